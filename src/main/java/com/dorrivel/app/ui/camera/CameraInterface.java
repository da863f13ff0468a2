/*
 * Wraps one process-wide android.hardware.Camera behind a lazily created singleton. Calls are
 * expected in the order doOpenCamera, doStartPreview with a surface, then autoFocus and
 * doTakePicture, and finally doStopCamera to release. isPreviewing gates focus and capture, so
 * both do nothing outside a running preview. A capture goes through mJpegPictureCallback, which
 * decodes the JPEG, stops the preview, rotates the image 90 degrees and saves it where the
 * ImageCtrl says. The saved file, or null, is reported back through the same ImageCtrl. Preview
 * and picture sizes are chosen by aspect ratio from the camera's supported lists.
 */
package com.dorrivel.app.ui.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.view.SurfaceHolder;

import com.dorrivel.core.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraInterface {  
    private Camera mCamera;  
    private Camera.Parameters mParams;  
    /**
     * True only after startPreview has succeeded and until a stop; the JPEG callback also clears
     * it because the camera halts the preview after a capture.
     */
    private boolean isPreviewing = false;  
    private float mPreviwRate = -1f;  
    private static CameraInterface mCameraInterface;
    /**
     * Must be set before a picture arrives, or the JPEG callback throws.
     */
    private ImageCtrl imageCacheSetting;
    
    public interface CamOpenOverCallback {  
        public void cameraHasOpened(); 
    }  
    
    public interface ImageCtrl {
    	
    	public File getCachePath();
    	
    	public String getCacheName();
    	
    	public void takePictureCallBack(File file);
    	
    }
  
    private CameraInterface() {}  

    /**
     * 单例工厂方法 
     * @return
     */
    public static synchronized CameraInterface getInstance() {  
        // The method is synchronized, so threads calling at once share one instance.
        if(mCameraInterface == null) {  
        	mCameraInterface = new CameraInterface();  
        }  
        return mCameraInterface;  
    }  
  
    /**
     * 设置拍照图片的储存配置
     * @param callback
     */
    public void setImageCtrl(ImageCtrl callback) {
    	imageCacheSetting = callback;
    }
    
    /**
     * 打开Camera 
     * @param callback
     */
    public void doOpenCamera(CamOpenOverCallback callback) {
        // Camera.open() opens the first back-facing camera and returns null on a device without
        // one; the callback then runs on the calling thread.
        mCamera = Camera.open();  
        callback.cameraHasOpened();  
    }

    /**
     * 停止预览
     */
    public void doStopPreview() {
    	if (isPreviewing) {
			isPreviewing = false;
			mCamera.stopPreview();
		}
    }
    
    /**
     * 启动预览
     * @param surfaceHolder
     * @param previewRate
     */
    public void doStartPreview(SurfaceHolder surfaceHolder, float previewRate) {  
    	// A running preview is stopped first so the new parameters can be applied.
    	if (isPreviewing) {
			mCamera.stopPreview();
			isPreviewing = false;
		}
        if (mCamera != null) {
        	mParams = mCamera.getParameters();  
        	mParams.setPictureFormat(ImageFormat.JPEG);  
            // 800 is the minimum width; see getPropPictureSize for how ties and misses resolve.
            Size pictureSize = getPropPictureSize(mParams.getSupportedPictureSizes(), previewRate, 800);  
            mParams.setPictureSize(pictureSize.width, pictureSize.height);  
            Size previewSize = getPropPreviewSize(mParams.getSupportedPreviewSizes(), previewRate, 800);  
            mParams.setPreviewSize(previewSize.width, previewSize.height);  
            // Rotates the preview to portrait; saved pictures are rotated separately in the JPEG
            // callback.
            mCamera.setDisplayOrientation(90);  
            List<String> focusModes = mParams.getSupportedFocusModes();  
            // Continuous video focus is chosen only when the camera lists it; otherwise the
            // default mode is kept.
            if (focusModes.contains("continuous-video")) {  
            	mParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);  
            }  
            mCamera.setParameters(mParams);  
            try {
                mCamera.setPreviewDisplay(surfaceHolder);  
                mCamera.startPreview(); 
            } catch (IOException e) {
            	e.printStackTrace();
            	// On failure isPreviewing stays false, so focus and capture requests are ignored.
            	return;
            }
            isPreviewing = true;  
            mPreviwRate = previewRate;  
            // Reread after applying, since the camera may adjust values it was given.
            mParams = mCamera.getParameters();  
        }  
    }  
  
    /** 停止照相机*/
    public void doStopCamera() {  
        if (null != mCamera) {  
        	// Stops and releases; setting mCamera to null makes the null checks in the other
        	// methods skip work until the next open.
        	mCamera.setPreviewCallback(null);  
        	mCamera.stopPreview();  
        	isPreviewing = false;  
        	mPreviwRate = -1f;  
        	mCamera.release();  
        	mCamera = null;  
        }  
    }  
  
    public void autoFocus(AutoFocusCallback callback) {
    	if (isPreviewing && mCamera != null) {
			mCamera.autoFocus(callback);
		}
    }
    
    /**
     * 拍摄照片
     */
    public void doTakePicture() {  
        if (isPreviewing && (mCamera != null)) {  
            // Any focus still running is cancelled before the picture is taken.
            mCamera.cancelAutoFocus();   
            mCamera.takePicture(mShutterCallback, null, mJpegPictureCallback);  
        }
    }  
 
    /**
     * 快门回调
     */
    ShutterCallback mShutterCallback = new ShutterCallback() {  
           
        public void onShutter() {
        	// nothing
        }  
    };  
    
    /**
     * 原始图像信号
     */
    PictureCallback mRawCallback = new PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {
        	// nothing
        }  
    };  
    
    /**
     * 将JPEG图像旋转后写入储存目录
     */
    PictureCallback mJpegPictureCallback = new PictureCallback() {
        public void onPictureTaken(byte[] data, Camera camera) {  
        	Bitmap b = null;
            if (null != data) {  
                b = BitmapFactory.decodeByteArray(data, 0, data.length);  
                // The preview is stopped after a picture; another shot needs doStartPreview again.
                mCamera.stopPreview();  
                isPreviewing = false;  
            }
            if (null != b) {  
            	// Turned 90 degrees to match the portrait preview set by setDisplayOrientation.
            	Bitmap rotaBitmap = ImageUtils.rotateBitmap(90.0f, b);
            	if (imageCacheSetting == null) {
					throw new RuntimeException("请设置储存拍照图片的文件夹");
				}
            	try {
            		File file = ImageUtils.saveBitmap(imageCacheSetting.getCachePath(), 
            				imageCacheSetting.getCacheName(), "jpg", rotaBitmap);
            		// A failed save reaches the caller as a null file.
            		imageCacheSetting.takePictureCallBack(file);
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception while saving is reported to the caller as a null file.
					imageCacheSetting.takePictureCallBack(null);
				}
            }
        }  
    };  
      
    /**
     * Orders sizes by width only; equal widths compare equal, and Collections.sort is stable, so
     * their listed order is kept.
     */
    private Comparator<Size> comparator = new Comparator<Size>() {
		@Override
		public int compare(Size size1, Size size2) {
			if(size1.width == size2.width){
				return 0;
			}else if(size1.width > size2.width){
				return 1;
			}else{
				return -1;
			}
		}
	};
    
    /**
     * 从容器中选出宽度大于等于指定大小且比率符合指定比率的Item，没有则取第一个
     * @param sizes
     * @param previewRate
     * @param width
     * @return
     */
    public Size getPropPreviewSize(List<Size> sizes, float previewRate, int width) {  
    	// Sorts the camera's list in place, smallest width first.
    	Collections.sort(sizes, comparator);
    	int i = 0;  
        for (Size size : sizes) {  
            // The first match wins: for rate 1.78 with sizes 640x480, 1280x720 and 1920x1080, 640
            // is too narrow and 1280x720 (1.778) is chosen.
            if ((size.width >= width) && equalRate(size, previewRate)) {  
                break;  
            }  
            i++;  
        }  
        // With no match, i equals the size and the narrowest size is returned; an empty list makes
        // get(0) throw.
        return sizes.get(i == sizes.size() ? 0 : i);
    }  
  
    /**
     * 从容器中选出宽度大于等于指定大小且比率符合指定比率的Item，没有则取第一个
     * @param sizes
     * @param previewRate
     * @param width
     * @return
     */
    public Size getPropPictureSize(List<Size> sizes, float previewRate, int width) {  
    	Collections.sort(sizes, comparator);
    	int i = 0;  
        for (Size size : sizes) {  
            // Same choice as for the preview: the narrowest size at least this wide whose ratio
            // matches.
            if ((size.width >= width) && equalRate(size, previewRate)) {  
                break;  
            }  
            i++;  
        }  
        return sizes.get(i == sizes.size() ? 0 : i);
    }  
  
    /**
     * 根据宽高比判断是否是指定的宽高比
     * @param s
     * @param rate
     * @return
     */
    public boolean equalRate(Size s, float rate) {  
        float r = (float) (s.width) / (float) (s.height);  
        // The tolerance is 0.03: 1280/720 = 1.778 matches a rate of 1.76 but not 1.70.
        return (Math.abs(r - rate) <= 0.03);  
    }  
    
    /**
     * 切换闪光灯常亮状态，返回切换后是否打开
     * @return
     */
    public boolean openFlashLight() {
    	Parameters param = mCamera.getParameters();
    	// Any mode other than torch, such as auto, counts as off and is switched to torch.
    	boolean isOpen = Camera.Parameters.FLASH_MODE_TORCH.equals(param.getFlashMode());
    	if (isOpen) {
			param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		} else {
			param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
		}
    	mCamera.setParameters(param);
    	return !isOpen;
    }
    
}
