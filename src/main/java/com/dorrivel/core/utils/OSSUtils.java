package com.dorrivel.core.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.model.FileInfo;
import com.dorrivel.core.CoreApp;

import core.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Object storage uploads, blocking (call them off the main thread). Each file goes by multipart
 * POST to {storage}/oss/upload with the file part "file" and the text field "dir"; the reply is
 * {"code":0,"msg":..,"data":{"fileName","filePath","fileSize","fileType"}}.
 */
public class OSSUtils {

    /**
     * Uploads each picture (a CameraFile: its clipped image, else its original; or a path) under
     * dir and returns the List of FileInfo of the files that uploaded, in order. Callers compare
     * its size with the pictures' to see whether all went.
     */
    public static <T> T uploadFilesSync(String dir, List pics) {
        List<FileInfo> infos = new ArrayList<>();
        if (pics != null) {
            for (Object pic : pics) {
                String path;
                if (pic instanceof CameraFile) {
                    CameraFile cf = (CameraFile) pic;
                    path = TextUtils.isNotBlank(cf.getClipImg()) ? cf.getClipImg() : cf.getOriImg();
                } else {
                    path = String.valueOf(pic);
                }
                FileInfo info = uploadFileSync(dir, path);
                if (info != null) {
                    infos.add(info);
                }
            }
        }
        return (T) infos;
    }

    /** The uploaded file's info, or null when the file is missing or the upload failed. */
    public static FileInfo uploadFileSync(String dir, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            LogUtils.i("oss upload: no file " + path);
            return null;
        }
        RequestParams params = new RequestParams(CoreApp.getApp().getStorage() + "/oss/upload");
        params.setMultipart(true);
        params.addBodyParameter("dir", dir == null ? "" : dir);
        params.addBodyParameter("file", new File(path));
        try {
            String result = x.http().postSync(params, String.class);
            JSONObject reply = JSON.parseObject(result);
            if (reply != null && reply.getIntValue("code") == 0 && reply.getJSONObject("data") != null) {
                return reply.getJSONObject("data").toJavaObject(FileInfo.class);
            }
            LogUtils.i("oss upload failed: " + result);
        } catch (Throwable e) {
            LogUtils.w("oss upload failed: " + path, e);
        }
        return null;
    }

    /** Same upload, used for quality-check and complaint pictures. */
    public static FileInfo myUploadFileSync(String dir, String path) {
        return uploadFileSync(dir, path);
    }
}
