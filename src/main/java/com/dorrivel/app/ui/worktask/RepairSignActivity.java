package com.dorrivel.app.ui.worktask;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorrivel.R;
import com.dorrivel.app.api.TasksAPI;
import com.dorrivel.app.api.callback.ModelCallBack;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.app.ui.camera.BrushView;
import com.dorrivel.app.ui.inspect.ctrl.ComplaintTaskSyncCtrl;
import com.dorrivel.app.utils.DirUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.TakePicActivity;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.TextUtils;

import java.io.File;
import java.util.ArrayList;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Landscape signature pad. With pk_checkproject set, the signature is uploaded and submitted for a
 * complaint. Without it, the file path is handed back through ShareUtil.
 */
public class RepairSignActivity extends TakePicActivity{

    private BrushView brushView;

    @ViewInject(R.id.drawRl)
    private RelativeLayout drawRl;
   private  String pk_checkproject;
    private  String sign;
    private ComplaintTaskSyncCtrl syncCtrl;

    /**
     * Fixes fontScale at 1 so the system font size cannot resize this layout. scaledDensity then
     * equals density, for example 3.0 and 3.0.
     */
    protected void initFontScale() {
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = (float) 1;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getResources().updateConfiguration(configuration, metrics);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initFontScale();
        setContentView(R.layout.act_repair_sign);
        brushView= new BrushView(getActivity());
        // Black strokes of width 10.
        brushView.setColor("#000000",10);
        drawRl.addView(brushView);
         sign = getIntent().getStringExtra("sign_pic");
        pk_checkproject = getIntent().getStringExtra("pk_checkproject");

        // An earlier signature path is drawn again so it can be kept or reset.
        if (TextUtils.isNotBlank(sign)) {
            brushView.setPicPath(sign);
        }

    }

    @Event(value = R.id.resetTv, type = View.OnClickListener.class)
    private void clickDelete(View v) {
        brushView.clear();
    }
    /**
     * Kept as a field so the finally block can recycle it.
     */
    Bitmap bmp = null;

    @Event(value = R.id.submitTv, type = View.OnClickListener.class)
    private void clickOk(View v) {

        // The signature is written to a file first, so it needs storage permission. 26 is the
        // request code.
        if(showPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,26)) {
            //投诉中的签字
            if (pk_checkproject != null) {
                try {
                    syncCtrl = new ComplaintTaskSyncCtrl(getActivity(), 5);
                    Intent intent = new Intent();
                    if (brushView != null && brushView.isHasSign()) {
                        // The drawing cache of drawRl captures the brush strokes as a bitmap.
                        drawRl.setDrawingCacheEnabled(true);
                        drawRl.buildDrawingCache();
                        bmp = drawRl.getDrawingCache();
                        String pkGuid = ImageUtils.createImageName();
                        File file = ImageUtils.saveBitmap(DirUtils.getPicDir(), pkGuid, "jpg", bmp);
                        logI("saveBitmap", file.toString());
                        CameraFile cf = new CameraFile();
                        cf.setClipImg(file.getAbsolutePath());
                        pics.add(cf);
                        syncCtrl.start(pics);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("储存失败，请稍候再试");
                }
            } else {
                try {
                    Intent intent = new Intent();
                    if (brushView != null && brushView.isHasSign()) {
                        // Turning the cache off and on drops any older cached image, so the
                        // capture shows the current strokes.
                        drawRl.setDrawingCacheEnabled(false);
                        drawRl.setDrawingCacheEnabled(true);
                        drawRl.buildDrawingCache();
                        bmp = drawRl.getDrawingCache();
                        String pkGuid = ImageUtils.createImageName();
                        File file = ImageUtils.saveBitmap(DirUtils.getPicDir(), pkGuid, "jpg", bmp);
                        ShareUtil.setRepairSign(RepairSignActivity.this, "repairsign", file.getAbsolutePath());
                    }
                    // Returns OK even when nothing was drawn; the stored path is then left
                    // unchanged.
                    setResultOk(intent);
                    finish();
                } catch (Exception e) {
                    toast("储存失败，请稍候再试");
                } finally {
                    // Runs on both success and failure, after the bitmap has been written to disk.
                    if (bmp != null && !bmp.isRecycled()) {
                        bmp.recycle();
                        System.gc();
                    }
                }
            }
        }else{
            toast("存储权限已被禁用，请在手机应用设置中开启！");
        }

    }
    @Override
    protected boolean isPortrait() {
        return false;
    }

    /**
     * Joins the uploaded paths with commas and drops the trailing one, so "a," and "b," become
     * "a,b". This needs at least one file: with none, substring(0, -1) throws.
     */
    public void syncComplete(ArrayList<FileInfo> paths) {
        String singpath="";
        for(FileInfo f:paths){
            singpath+=f.getFilePath()+",";
        }
         submit(singpath.substring(0,singpath.length()-1));
    }

    private void submit(String singPath) {
        new TasksAPI().getSign(pk_checkproject,0, singPath, new ModelCallBack<String>(){

            @Override
            public void callBack(int code, String msg, String data) {
               if(isCodeOk(code)){
                   toast("签字上传成功");
                   if(syncCtrl!=null){
                       syncCtrl.uploadDvHidden();
                   }
                   Intent mintetnt = new Intent();
                   // Result code 77, not RESULT_OK, tells the caller the upload succeeded.
                   setResult(77,mintetnt);
                   finish();
               }else{
                   toast(msg);
                   if(syncCtrl!=null){
                       syncCtrl.uploadDvHidden();
                   }
               }
            }
        });
    }
}
