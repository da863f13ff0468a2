/*
 * Photo-collecting base activity that always uses the TakePic helper. A camera result is wrapped
 * in a CameraFile and sent to an edit screen; the result for request code 2 then retakes, stages
 * and shoots again, stages and commits, or discards the staged photos. Committed photos live in
 * pics, shown by an AddPhotoView that reads and replaces that field.
 */
package com.dorrivel.core.act.base;

import android.content.Intent;
import android.widget.LinearLayout;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.names.PictureDrawBackType;
import com.dorrivel.app.ui.view.AddPhotoView;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.TakePic;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class TakePicActivityOld extends BaseStatusBarActivity {
    @ViewInject(R.id.photoLl)
    private LinearLayout photoLl;
    protected List<CameraFile> addPics;
    protected List<CameraFile> pics;
    private AddPhotoView addPhotoView;
    private TakePic takePic;
    public void takePic(){
        if(takePic==null){
            takePic=new TakePic(getActivity());
        }
        takePic.clickTakePic();
    }

    protected void initAddPhotoView(){
        // The view reads and writes this activity's pics field, so commits in clickPicOk show up
        // on the next showPicsLl.
        addPhotoView=new AddPhotoView(getActivity(),photoLl) {
            @Override
            public List<CameraFile> getList() {
                return pics;
            }
            @Override
            public void setList(List<CameraFile> list) {
                pics=list;
            }
        };
        addPhotoView.showPicsLl();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if(isResultOk(resultCode)){
            switch (requestCode){
                case TakePic.REQUEST_CAMERA://拍照回条
                    picBack(data);
                    break;
                case 2:
                    picDrawBack(data);
                    break;
            }
        }
    }


    /**
     * 拍照回条
     */
    private void picBack(Intent data){
        // Only the original image path is set here; further fields come back from the edit step.
        String oriImg = ImageUtils.getPicPathFormIntent(data, true);
        CameraFile cameraFile=new CameraFile();
        cameraFile.setOriImg(oriImg);
        // pos is the 1-based number of this photo among those staged: with 2 already in addPics it
        // is 3.
        int pos=1;
        if(addPics!=null){
            pos=pos+addPics.size();
        }
        ActLauncher.pictureDrawForSystemCameraAct(getActivity(),cameraFile,pos,false);
    }

    /**
     * 图片编辑回调
     */
    private void picDrawBack(Intent data){
        // A missing "type" extra defaults to CANCEL, which discards staged photos.
        int type=data.getIntExtra("type",PictureDrawBackType.CANCEL);
        switch (type){
            case PictureDrawBackType.RETAKE:
                takePic();
                break;
            // Stages the edited photo and reopens the camera, so several photos can be gathered
            // before committing.
            case PictureDrawBackType.ADD:
                CameraFile cameraFile = getIntentT(data, "camera_file", CameraFile.class);
                if(addPics==null){
                    addPics=new ArrayList<>();
                }
                addPics.add(cameraFile);
                takePic();
                break;
            // Stages the last photo and commits the whole batch.
            case PictureDrawBackType.OK:

                CameraFile cameraFile2 = getIntentT(data, "camera_file", CameraFile.class);
                if(addPics==null){
                    addPics=new ArrayList<>();
                }
                addPics.add(cameraFile2);
                CollectionUtils.log(addPics);
                logI("================drawBackTypeOk");
                clickPicOk();

                break;
            // Drops staged photos only; committed pics stay.
            case PictureDrawBackType.CANCEL:
                if(addPics!=null){
                    addPics.clear();
                }
                break;
        }

    }

    /**
     * 照相机点击完成
     */
    protected  void clickPicOk(){
        logI("========clickPicOk");
        // With nothing staged it returns early; otherwise addPhotoView must have been set by
        // initAddPhotoView first.
        if(CollectionUtils.isEmpty(addPics)){
            return;
        }
        if(pics==null){
            pics=new ArrayList<>();
        }
        pics.addAll(addPics);
        CollectionUtils.log(pics);
        addPics.clear();
        addPhotoView.showPicsLl();
    }
}
