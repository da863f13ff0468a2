/*
 * Lays out photo thumbnails through PhotoLineView, which is given 4 and 15 dp in pixels, and ends
 * them with an add tile. Subclasses own the photo list through getList and setList. Taps on a
 * thumbnail open ImagePager at that photo, and taps on the add tile start picture taking. Taps on
 * a delete icon remove that photo and redraw the thumbnails, and add(Intent) appends photos
 * returned in the "pics" extra. All clicks go through this object's onClick, which tells the cases
 * apart by view id.
 */
package com.dorrivel.app.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.BackgroundUtils;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ModelUtils;
import com.dorrivel.core.utils.TakePic;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;
import com.dorrivel.core.view.PhotoLineView;

import java.util.ArrayList;
import java.util.List;

public abstract class AddPhotoView extends PhotoLineView implements View.OnClickListener {

    private boolean isCamera = false;
    private boolean isShowDel = true;

    public AddPhotoView(Context context, LinearLayout layout) {
        super(context, layout, 4, MobileUtils.dpToPx(15));
    }

    public AddPhotoView(Context context, LinearLayout layout,boolean isCamera) {
        super(context, layout, 4, MobileUtils.dpToPx(15));
        this.isCamera = isCamera;
    }

    public AddPhotoView(Context context,boolean isShowDel, LinearLayout layout) {
        super(context, layout, 4, MobileUtils.dpToPx(15));
        this.isShowDel = isShowDel;
    }

    /** 返回图片显示个数 */
    public int getSize() {
        // One cell per photo plus the add tile, so with 3 photos the size is 4 and index 3 is the
        // add tile.
        return CollectionUtils.size(getList()) + 1;
    }

    /** 设置picIv */
    public void setPicIv(ImageView iv, int index, int size) {
        // The last index is the add tile rather than a photo.
        if (index == size - 1) {
            if (isCamera) {
                iv.setImageResource(R.drawable.add_camera);
            } else {
                iv.setImageResource(R.drawable.add_camera);
            }
            // A null plain tag marks the add tile, and clickPic relies on this.
            iv.setTag(null);
            // 可删除时才显示添加按钮
            if (isShowDelete()) {
                iv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the tile's space in the layout, unlike GONE.
                iv.setVisibility(View.INVISIBLE);
            }
        } else {
            // Indexes below size - 1 map directly to list positions.
            CameraFile file = getList().get(index);
            String url = getImageViewPic(iv,file);
            if (TextUtils.isNotBlank(url)) {
                // 设置img
                BackgroundUtils.set(iv, url,R.drawable.default_avatar);
                iv.setTag(file);
            }
        }

        // Every thumbnail shares this id, and tag_index tells which item was tapped.
        iv.setId(R.id.picIv);
        iv.setTag(R.id.tag_index, index);
        iv.setOnClickListener(getOnClickListener());
    }

    /** 设置删除IV */
    public void setDeleteIv(ImageView iv, int index, int size) {
        if (index == size - 1) {
            // The add tile has no delete icon, and GONE frees its space.
            ViewUtils.viewGone(iv);
        } else {
            iv.setId(R.id.deletePicIv);
            iv.setTag(R.id.tag_index, index);
            iv.setOnClickListener(getOnClickListener());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deletePicIv :
                clickDeletePic(v);
                break;
            case R.id.picIv :
                clickPic(v);
                break;
        }
    }

    /** 删除图片 */
    private void clickDeletePic(View v) {
        int index = (Integer) v.getTag(R.id.tag_index);
        List<CameraFile> list = getList();
        // An index outside the current list is ignored.
        if (CollectionUtils.isNotBlank(list) && index < list.size()) {
            list.remove(index);
            // The list is stored back and the thumbnails are redrawn so each view's tag_index
            // matches the shortened list again.
            setList(list);
            showPicsLl();
        }
    }

    /** 点击图片 */
    private void clickPic(View view) {
        CameraFile picFile = (CameraFile) view.getTag();
        if (picFile == null) {
            clickAddPic();
        } else {
            int index = (Integer) view.getTag(R.id.tag_index);

            List<CameraFile> list = getList();
            int size = list.size();

            // Every photo's clip image URL is collected in list order, so the tapped index opens
            // the pager on the same photo.
            String[] urls = new String[size];
            for (int i = 0; i < size; i++) {
                CameraFile file = list.get(i);
                urls[i] = file.getClipImg();
            }

            ActLauncher.imagePagerAct(getActivity(), urls, index);
        }

    }

    /** 点击添加图片 */
    private void clickAddPic() {
        Activity activity = getActivity();
        // A TakePicActivity host takes the picture itself, and any other activity goes through a
        // TakePic helper; onClickAddPic runs after either path.
        if (activity instanceof TakePicActivity) {
            ((TakePicActivity) activity).takePic();
        } else {
            TakePic takePic = new TakePic(getActivity());
            takePic.clickTakePic();
        }
        onClickAddPic();
    }

    /** 获取Activity */
    private Activity getActivity() {
        // Assumes the context passed to the constructor is an Activity.
        return (Activity) context;
    }

    public abstract void setList(List<CameraFile> list);

    public abstract List<CameraFile> getList();

    /** 添加图片 */
    public void add(Intent data) {
        List<CameraFile> pics = ModelUtils.getIntentTs(data, "pics", CameraFile.class);
        // A missing or empty result leaves the list and the view untouched.
        if (CollectionUtils.isNotBlank(pics)) {
            // 选择成功
            List<CameraFile> list = getList();
            if (list == null) {
                // A null list from the subclass is replaced before the new photos are appended.
                list = new ArrayList<CameraFile>();
            }

            list.addAll(pics);
            setList(list);

            showPicsLl();
        }
    }

    /** 点击添加图片 */
    protected void onClickAddPic() {}

    /** 是否显示删除按钮 */
    public boolean isShowDelete() {
        return isShowDel;
    }

    /** 获取View.OnclickListener */
    private View.OnClickListener getOnClickListener() {
        return this;
    }

}
