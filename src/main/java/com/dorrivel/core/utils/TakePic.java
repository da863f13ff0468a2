package com.dorrivel.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorrivel.app.utils.DirUtils;
import com.dorrivel.core.CoreApp;

import java.io.File;

/**
 * Starts the system camera (result code 1) or the gallery (result code 0) for its activity; the
 * picture comes back to that activity's onActivityResult. The camera writes into a new file of the
 * picture dir, which is kept in CoreApp and in the "take-pic" preferences, so a photo taken while
 * the process was killed is still found (TakePicActivity.onResume).
 */
public class TakePic {
    public static final int REQUEST_GALLERY = 0;
    public static final int REQUEST_CAMERA = 1;

    private final Activity act;
    private Uri cameraUri;
    private boolean needLocation;

    public TakePic(Activity act) {
        this.act = act;
    }

    /** Whether the drawing page should stamp the location on the photo. */
    public void needLocation(boolean needLocation) {
        this.needLocation = needLocation;
    }

    public void clickTakePic() {
        File file = new File(DirUtils.getPicDir(), ImageUtils.createImageName() + ".jpg");
        CoreApp.getApp().setTakePic(file);
        act.getSharedPreferences("take-pic", Context.MODE_PRIVATE).edit()
                .putBoolean("take-pic", true).putString("path", file.getAbsolutePath()).commit();
        cameraUri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        act.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void clickGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        act.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /** Uri the camera was asked to write to; null before clickTakePic. */
    public Uri getCamearUri() {
        return cameraUri;
    }
}
