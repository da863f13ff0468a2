/*
 * Lays out a grid of square picture slots inside a vertical LinearLayout, using one RelativeLayout
 * per row, and fills each slot through subclass hooks. showPicsLl asks getSize for the count. It
 * reuses rows and image views already in the container, creates any that are missing, and hides
 * those past the count instead of removing them. Subclasses decide whether pictures get delete
 * icons and bind each slot through setPicIv and setDeleteIv. getImageViewPic helps them pick a
 * thumbnail path.
 */
package com.dorrivel.core.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrivel.R;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

/**
 * 多张图片显示控件
 *
 */
public abstract class PhotoLineView {
    /**
     * Slots per row, used to size each picture and to place that many per row.
     */
    private int rowNum = 0;//每行的图片个数
    /**
     * Protected, so subclasses can create views and load images with it.
     */
    protected Context context;
    /**
     * Container whose children are the row layouts; its existing children are reused on each
     * showPicsLl pass.
     */
    private LinearLayout photoLl;
    private int spacing;
    /**
     * Side of each square picture in pixels, fixed at construction.
     */
    private int perW;

    public PhotoLineView(Context context, LinearLayout photoLl, int rowNum, int spacing) {
        this.context = context;
        this.rowNum = rowNum;
        this.photoLl = photoLl;
        this.spacing = spacing;
        // Leaves one spacing before, between and after the pictures. With a 1080 pixel screen,
        // spacing 20 and rowNum 4, this gives (1080 - 100) / 4 = 245. Integer division drops any
        // remainder, and rowNum must be positive.
        perW = (MobileUtils.getScreenWidth() - this.spacing * (rowNum + 1)) / rowNum;
    }

    //设置图片
    public void showPicsLl() {
        int size = getSize();
        int rowSize = SizeUtils.size(size, rowNum);
        // Loops over the larger of the rows needed and the rows already present, so surplus rows
        // left from an earlier, longer list get hidden.
        int maxVisibilityRowSize = photoLl.getChildCount() > rowSize ? photoLl.getChildCount() : rowSize;
        for (int k = 0; k < maxVisibilityRowSize; k++) {
            RelativeLayout rowView = (RelativeLayout) photoLl.getChildAt(k);
            if (k >= rowSize) {
                if (rowView != null) {
                    viewGone(rowView);
                }
            } else {
                // A missing row is created and appended; rows are visited in order, so it lands at
                // index k.
                if (rowView == null) {
                    rowView = new RelativeLayout(context);
                    photoLl.addView(rowView);
                    ViewUtils.setWH(rowView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                viewVisible(rowView);

                for (int i = 0; i < rowNum; i++) {
                    ImageView picIv = null;
                    ImageView deleteIv = null;
                    if (isShowDelete()) {
                        // With delete icons, each picture is followed by its icon, so with an even
                        // child count slot i sits at children 2i and 2i+1.
                        if (rowView.getChildCount() % 2 == 0) {
                            picIv = (ImageView) rowView.getChildAt(2 * i);
                            deleteIv = (ImageView) rowView.getChildAt(2 * i + 1);
                        } else {
                            picIv = (ImageView) rowView.getChildAt(2 * i >= rowView.getChildCount() - 1 ? 2 * i + 1 : 2 * i);
                            deleteIv = (ImageView) rowView.getChildAt(2 * i + 1 < rowView.getChildCount() ? 2 * i + 1 : 2 * i);
                        }
                    } else {
                        picIv = (ImageView) rowView.getChildAt(i);
                    }
                    // rowNum slots per row, so with four, row 1, slot 2 is picture 6.
                    int picIndex = k * rowNum + i;
                    if (picIndex >= size) {
                        if (picIv != null) {
                            viewGone(picIv);
                        }
                        if (deleteIv != null) {
                            viewGone(deleteIv);
                        }
                    } else {
                        // Creating the picture before its delete icon keeps the picture-then-icon
                        // order that the index math above relies on.
                        if (picIv == null) {
                            picIv = new ImageView(context);
                            rowView.addView(picIv);
                            // Left edge is spacing*(i+1) + perW*i; with spacing 20 and perW 245,
                            // slot 2 starts at 60 + 490 = 550.
                            ViewUtils.setWHLeftTop(picIv, perW, perW, spacing * (i + 1) + perW * i, spacing);
                            picIv.setId(R.id.picIv);
                        } else {
                            viewVisible(picIv);
                        }
                        // Also called for reused views, so the subclass must rebind every part of
                        // the slot on each pass.
                        setPicIv(picIv, picIndex, size);
                        if (isShowDelete()) {
                            if (deleteIv == null) {
                                deleteIv = new ImageView(context);
                                rowView.addView(deleteIv);
                                // Centres the 80 pixel icon on the picture's top-right corner.
                                // With the numbers above, slot 0's corner is at (265, 20), so the
                                // icon sits at left 225, top -20.
                                ViewUtils.setWHLeftTop(deleteIv, 80, 80, (spacing + perW) * (i + 1) - 40, spacing - 40);
                                deleteIv.setBackgroundResource(R.drawable.icon_pic_del);
                                deleteIv.setId(R.id.deletePicIv);
                            } else {
                                viewVisible(deleteIv);
                            }
                            setDeleteIv(deleteIv, picIndex, size);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the view's tag already equals this file, so callers can skip reloading.
     * Otherwise it returns the file's thumbnail, or, when that is empty, one derived from its clip
     * image.
     */
    protected String getImageViewPic(ImageView picIv, CameraFile file) {
        String pic = null;
        if(!file.equals((CameraFile) picIv.getTag())) {
            pic = file.getThumbnail();
            if (TextUtils.isEmpty(pic))
                pic = ImageUtils.getDegreeZeroThumbnailForAddPhoto(file.getClipImg());
        }
        return pic;
    }

    private void viewGone(View view) {
        ViewUtils.viewGone(view);
    }

    private void viewVisible(View view) {
        ViewUtils.viewVisible(view);
    }

    public abstract boolean isShowDelete();

    public abstract int getSize();

    //设置图片
    public abstract void setPicIv(ImageView picIv, int index, int size);

    public abstract void setDeleteIv(ImageView deleteIv, int index, int size);
}
