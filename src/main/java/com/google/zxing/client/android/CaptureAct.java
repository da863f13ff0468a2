/*
 * Opens the camera only once the preview surface exists, shows the preview rotated a quarter turn,
 * and asks the camera for one frame at a time. Each frame goes through the zxing reader. A hit
 * releases the camera and finishes with the text. A miss asks for the next frame. The camera field
 * is shared by the surface callbacks, the frame callback and releaseCamera, and is null whenever
 * no camera is held.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.dorrivel.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * The app's own scan screen over zxing core (layout capture). It reads codes from the camera
 * preview, frame by frame, and returns the first text read as extra "qrcode" with RESULT_OK.
 */
public class CaptureAct extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Reused for every frame; decode resets it after each attempt so nothing from one frame
     * carries into the next.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture);

        SurfaceView preview = (SurfaceView) findViewById(R.id.preview_view);
        // Opening the camera waits for surfaceCreated, since setPreviewDisplay needs a holder
        // whose surface exists.
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Rotates only what is shown; the bytes handed to onPreviewFrame keep the sensor's own
            // orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // One-shot: only the next frame is delivered, and onPreviewFrame re-arms it, so frames
            // are never decoded concurrently.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Frees a half-opened camera and nulls the field, so later callbacks see no camera.
            releaseCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /** Tries one preview frame (YUV, its luminance first); without a code the next frame is asked for. */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        Camera.Size size = cam.getParameters().getPreviewSize();
        // The crop spans the whole frame, unreversed: a 640x480 preview gives a 640x480 luminance
        // source from (0, 0).
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
        if (text != null) {
            returnResult(text);
        } else if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private String decode(LuminanceSource source) {
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void returnResult(String text) {
        // Camera is freed before finishing, so the opener gets its result with the camera already
        // closed.
        releaseCamera();
        Intent data = new Intent();
        data.putExtra("qrcode", text);
        setResult(RESULT_OK, data);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            // Clearing the callback first keeps a queued frame from reaching a released camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
