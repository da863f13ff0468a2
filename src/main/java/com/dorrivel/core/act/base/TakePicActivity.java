/*
 * Base activity for screens that collect photos. takePic opens either a TakePicView or the TakePic
 * helper, depending on needPhotoAndTakePic. Results arrive in onActivityResult and are staged in
 * addPics; clickPicOk moves staged photos into pics and redraws the AddPhotoView, which reads and
 * replaces pics through its getList and setList overrides. A "take-pic" shared preferences flag
 * with a stored path lets onResume process a capture from a file, and pics is kept across
 * recreation through the saved instance state.
 */
package com.dorrivel.core.act.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.dorrivel.R;
import com.dorrivel.app.MLocation;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.names.PictureDrawBackType;
import com.dorrivel.app.ui.view.AddPhotoView;
import com.dorrivel.app.ui.view.TakePicView;
import com.dorrivel.app.utils.DirUtils;
import com.dorrivel.core.CoreApp;
import com.dorrivel.core.utils.BitmapUtil;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.TakePic;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class TakePicActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.photoLl)
    private LinearLayout photoLl;
    protected List<CameraFile> addPics;
    /**
     * Starts as an empty list but may be replaced wholesale by setList or by state restore.
     */
    protected List<CameraFile> pics = new ArrayList<>();
    protected AddPhotoView addPhotoView;
    protected TakePicView takePicView;
    private TakePic takePic;
    private boolean flag;
    private boolean needLocation = false;//是否需要传当前位置
    /**
     * The location a screen last started, if any. onDestroy stops it so its listener does not
     * outlive the screen.
     */
    protected MLocation mLocation;
    /**
     * true代表需要照相机调用自己的照相机和相册选照片
     * false代表照相机走系统的  相册走系统的
     */
    protected boolean needPhotoAndTakePic = false;


    /**
     * The view or helper is created on first use and reused; needLocation is passed on every call
     * so later isNeedLocation changes take effect.
     */
    public void takePic() {
        if (needPhotoAndTakePic) {
            if (takePicView == null) {
                takePicView = new TakePicView(getActivity());
            }
            takePicView.show();
        } else {
            if (takePic == null) {
                takePic = new TakePic(getActivity());
            }
            takePic.needLocation(needLocation);
            takePic.clickTakePic();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("pics")) {
                // Restores the list written by onSaveInstanceState, replacing the initial empty
                // one.
                pics = savedInstanceState.getParcelableArrayList("pics");
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pics != null) {
            // Copied into an ArrayList because putParcelableArrayList needs one, while pics is
            // only typed as List.
            outState.putParcelableArrayList("pics", new ArrayList<>(pics));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //拍照防止被系统回收
        SharedPreferences sp = getSharedPreferences("take-pic", Context.MODE_PRIVATE);
        // When the flag is set with a path, the file is handed to CoreApp and processed as a
        // camera result; a flag without a path is simply cleared.
        if (sp.getBoolean("take-pic", false)) {
            String path = sp.getString("path", null);
            if (TextUtils.isEmpty(path)) {
                sp.edit().putBoolean("take-pic", false).commit();
            } else {
                CoreApp.getApp().setTakePic(new File(path));
                // Flag and path are cleared before picBack so a later resume cannot process the
                // same file again; picBack does not read its intent, so null is passed.
                sp.edit().putBoolean("take-pic", false).putString("path", null).commit();
                picBack(null);
            }

        }
    }

    @Override
    protected void onRestart() {
        // onRestart runs before onStart and onResume, so a stopped screen that restarts clears the
        // flag before onResume checks it; the recovery there acts only when the activity is
        // created anew.
        super.onRestart();
        SharedPreferences sp = getSharedPreferences("take-pic", Context.MODE_PRIVATE);
        if (sp != null) {
            sp.edit().putBoolean("take-pic", false).putString("path", null).commit();
        }
    }

    protected void initAddPhotoView() {
        // The view reads and replaces this activity's pics field rather than holding its own list,
        // so later appends in clickPicOk show up.
        addPhotoView = new AddPhotoView(getActivity(), photoLl) {
            @Override
            public List<CameraFile> getList() {
                return pics;
            }

            @Override
            public void setList(List<CameraFile> list) {
                pics = list;
            }
        };
        addPhotoView.showPicsLl();
    }

    protected void initAddPhotoView(boolean canDelte) {
        // Same binding to pics, with canDelte passed through to the view.
        addPhotoView = new AddPhotoView(getActivity(), photoLl, canDelte) {
            @Override
            public List<CameraFile> getList() {
                return pics;
            }

            @Override
            public void setList(List<CameraFile> list) {
                pics = list;
            }
        };
        addPhotoView.showPicsLl();
    }

    protected void isNeedLocation(boolean needLocation) {
        this.needLocation = needLocation;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancel, is ignored.
        if (isResultOk(resultCode)) {
            switch (requestCode) {
                // Reads the picture path from the intent, makes an upright thumbnail and a reduced
                // bitmap saved as a jpg in the picture directory, stages the CameraFile and
                // commits at once; any exception is only printed, so a failed step adds nothing.
                case 0://调用自己的照相机的
                    try {
                        // 将保存在本地的图片取出并缩小后显示在界面上
                        String picPath = ImageUtils.getPicPathFormIntent(data, false);
                        String thumbnailPath = ImageUtils.getDegreeZeroThumbnail(picPath);
                        logI("===========setPic:" + picPath);

                        CameraFile cameraFile = new CameraFile();
                        cameraFile.setOriImg(picPath);
                        cameraFile.setThumbnail(thumbnailPath);
                        Bitmap bitmap = BitmapUtil.getBitmapFromFile(new File(picPath), 200, 200, 100);
                        String clipPath = ImageUtils.saveBitmap(DirUtils.getPicDir(), ImageUtils.createImageName
                                (), "jpg", bitmap).getAbsolutePath();
                        cameraFile.setClipImg(clipPath);
                        if (addPics == null) {
                            addPics = new ArrayList<>();
                        }
                        addPics.add(cameraFile);
                        CollectionUtils.log(addPics);
                        clickPicOk();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Camera results go through picBack, which may open the edit screen first.
                case TakePic.REQUEST_CAMERA://拍照回条
                    picBack(data);
                    break;
                // Request code 2 is handled as a picture-edit result.
                case 2:
                    picDrawBack(data);
                    break;
            }
        }
    }


    /**
     * 拍照回条
     */
    private void picBack(Intent data) {
        //不需要编辑就回条上传图片
        boolean isToDrawPage = ImageUtils.toDrawPage(getActivity(), addPics, needLocation);
        // When ImageUtils.toDrawPage reports that no edit screen was opened, the staged photos are
        // committed now.
        if (!isToDrawPage) {
            clickPicOk();
        }
    }

    /**
     * 图片编辑回调
     */
    private void picDrawBack(Intent data) {
        // A missing "type" extra defaults to CANCEL, which discards staged photos.
        int type = data.getIntExtra("type", PictureDrawBackType.CANCEL);
            switch (type) {
                case PictureDrawBackType.RETAKE:
                    takePic();
                    break;
                // Stages the edited photo and opens the camera again, so several photos can be
                // taken before they are committed.
                case PictureDrawBackType.ADD:
                    CameraFile cameraFile = getIntentT(data, "camera_file", CameraFile.class);
                    if (addPics == null) {
                        addPics = new ArrayList<>();
                    }
                    addPics.add(cameraFile);
                    takePic();
                    break;
                // Stages the last photo, then commits everything staged.
                case PictureDrawBackType.OK:
                    CameraFile cameraFile2 = getIntentT(data, "camera_file", CameraFile.class);
                    if (addPics == null) {
                        addPics = new ArrayList<>();
                    }
                    addPics.add(cameraFile2);
                    CollectionUtils.log(addPics);
                    logI("================drawBackTypeOk");
                    clickPicOk();

                    break;
                // Drops staged photos only; photos already in pics are kept.
                case PictureDrawBackType.CANCEL:
                    if (addPics != null) {
                        addPics.clear();
                    }
                    break;
            }


    }

    /**
     * 照相机点击完成
     */
    protected void clickPicOk() {
        // Nothing staged means nothing to do; otherwise addPhotoView must already have been
        // created by initAddPhotoView.
        if (CollectionUtils.isEmpty(addPics)) {
            return;
        }
        if (pics == null) {
            pics = new ArrayList<>();
        }
        pics.addAll(addPics);
        addPics.clear();
        addPhotoView.showPicsLl();
    }

    @Override
    protected void onDestroy() {
        // Stopping the location update before super.onDestroy keeps its listener from outliving
        // the screen.
        if (mLocation != null) {
            mLocation.stopLoction();
        }
        super.onDestroy();
        // Clears the capture flag and path so a later instance does not process them.
        SharedPreferences sp = getSharedPreferences("take-pic", Context.MODE_PRIVATE);
        if (sp != null) {
            sp.edit().putBoolean("take-pic", false).putString("path", null).commit();
        }
    }
}
