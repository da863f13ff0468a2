/*
 * Runs the photo-taking screen: opens the shared camera on a background thread and starts the
 * preview once the camera reports it is open. Each saved capture is handed to the drawing screen.
 * Results with request code 2 append the marked CameraFile to pics, then either stay for another
 * shot or return the whole list as JSON through returnPics. A shot fires only after both the
 * autofocus callback and a one-second timer have set their flags; whichever comes last triggers
 * CameraInterface.doTakePicture. The camera is released in onStop and reopened in onResume, except
 * on the first resume after onCreate, which opened it already.
 */
package com.dorrivel.app.ui.camera;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.names.PictureDrawBackType;
import com.dorrivel.app.ui.view.MenuView;
import com.dorrivel.app.utils.DirUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.MobileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class CameraActivity extends BaseStatusBarActivity implements CameraInterface.CamOpenOverCallback {

	/**
	 * Screen height over width, passed to the preview so sizes are picked by that aspect ratio.
	 */
	private float previewRate;
	private MenuView mv;
	private List<CameraFile> pics;
	
	@ViewInject(R.id.picNumTv)
	private TextView picNumTv;
	@ViewInject(R.id.surfaceView)
	private CameraSurfaceView surfaceView;
	@ViewInject(R.id.picsRl)
	private RelativeLayout picsRl;
	@ViewInject(R.id.cameraIb)
	private ImageButton cameraIb;
	@ViewInject(R.id.flashLightIb)
	private ImageButton flashLightIb;
	/**
	 * Set by the autofocus callback and by the timer; doTakePicture shoots only when both are
	 * true.
	 */
	private boolean isAutoFocus;
	/**
	 * True only between onCreate and the first onResume, so that resume does not open the camera a
	 * second time.
	 */
	private boolean isCreate;
	private boolean isTimeOk;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startCamera();
		setContentView(R.layout.act_camera);
		// For a 1080x1920 screen this gives 1920/1080 ≈ 1.78, which matches camera sizes such as
		// 1280x720 because the preview is rotated 90 degrees.
		previewRate = (float) MobileUtils.getScreenHight() / (float) MobileUtils.getScreenWidth();
		isCreate = true;
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		CameraInterface.getInstance().doStopCamera();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (!isCreate) {
			startCamera();
		}
		isCreate = false;
	}

	private void showUrls() {
		int size = CollectionUtils.size(pics);
		if (size == 0) {
			viewGone(picsRl);
		} else {
			viewVisible(picsRl);
			// Counts of 100 or more are shown as an ellipsis.
			if (size < 100) {
				setText(picNumTv, size);
				return;
			}
			setText(picNumTv, "...");
		}
	}
	
	@Event(R.id.flashLightIb)
	private void clickFlashLight(View view) {
		boolean isOpen = CameraInterface.getInstance().openFlashLight();
		flashLightIb.setBackgroundResource(isOpen ? R.drawable.icon_camera_flash_light_open : R.drawable.icon_camera_flash_light_close);
	}

	@Event(R.id.cameraIb)
	private void clickCamera(View view) {
		logI("=================clickCamear");
		// Focus and a one-second timer start together; the shot waits for both.
		CameraInterface.getInstance().autoFocus(autoFocusCallback);
		threadStart(1000, new Runnable() {
			@Override
			public void run() {
				isTimeOk = true;
				logI("=======timeOk");
				doTakePicture();
			}
		});
	}
	
	private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			isAutoFocus = success;
			// The flag is set true whatever success reports, so a failed focus still lets the shot
			// proceed.
			isAutoFocus = true;
			logI("=====onAutoFocus ok:" + success);
			doTakePicture();
		}
	};
	
	protected void doTakePicture() {
		logI("=======isAutoFocus:" + isAutoFocus);
		logI("=======isTimeOk:" + isTimeOk);
		if (isAutoFocus && isTimeOk) {
			// Both flags are reset before shooting, so one click takes one picture even though
			// both paths call doTakePicture.
			isAutoFocus = false;
			isTimeOk = false;
			CameraInterface.getInstance().doTakePicture();
		}
	}

	@Event(R.id.okCountTv)
	private void clickOk(View view) {
		returnPics();
	}
	
	private void selectModule() {
		if (mv == null) {
			mv = new MenuView(getActivity());
			mv.setTitle("请选择模块");
			mv.setItems(new String[] { "核查管理", "报修管理" });
			mv.setItemClickListener(new MenuView.MenuItemClickListener() {
				@Override
				public void onClick(int position, View v) {
					mv.hidden();
					if (position == 1) {
						isFinishWithoutAnim = true;
						ActLauncher.createWorkTaskAct(getActivity(), pics, null, null, null);
						finish();
						return;
					}
					if (position == 0) {
						isFinishWithoutAnim = true;
						ActLauncher.createInspectTaskAct(getActivity(), pics);
						finish();
						return;
					}
				}
			});
		}
		mv.show();
	}
	
	/** 将拍摄的照片返回到上一页面 */
	private void returnPics() {
		Intent intent = createNewIntent();
		intent.putExtra("pics", JSON.toJSONString(pics));
		setResultOk(intent);
		finish();
	}

	@Override
	public void cameraHasOpened() {
		// Called on the camera-opening thread, which is why the view change below is posted to the
		// UI thread.
		if (surfaceView != null) {
			SurfaceHolder holder = surfaceView.getSurfaceHolder();
			// Also called after a failed save, because the JPEG callback stopped the preview.
			CameraInterface.getInstance().doStartPreview(holder, previewRate);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					viewVisible(flashLightIb);
				}
			});
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (isResultOk(resultCode)) {
			switch (requestCode) {
			case 2:
				pictureDrawBack(data);
				return;
			}
		}
	}
	
	private void pictureDrawBack(Intent intent) {
		if (intent == null) {
			return;
		}
		// A missing type reads as -1, matches no case and is ignored.
		int type = intent.getIntExtra("type", -1);
		switch (type) {
		case PictureDrawBackType.OK:
			picBack(intent);
			showUrls();
			// OK records the photo and then returns the whole list to the caller right away.
			clickOk(null);
			return;
		case PictureDrawBackType.ADD:
			picBack(intent);
			showUrls();
			return;
		case PictureDrawBackType.RETAKE:
			// RETAKE adds nothing, so the discarded shot never enters pics.
			showUrls();
			return;
		}
	}
	
	private void picBack(Intent intent) {
		CameraFile cf = getIntentT(intent, "camera_file", CameraFile.class);
		if (cf != null) {
			// pics stays null until the first photo comes back.
			if (pics == null) {
				pics = new ArrayList<CameraFile>();
			}
			pics.add(cf);
		}
	}
	
	private void startCamera() {
		new Thread() {
			public void run() {
				// doOpenCamera calls cameraHasOpened on this thread before the ImageCtrl below is
				// installed.
				CameraInterface.getInstance().doOpenCamera(CameraActivity.this);
				CameraInterface.getInstance().setImageCtrl(new CameraInterface.ImageCtrl() {
					@Override
					public File getCachePath() {
						return DirUtils.getPicDir();
					}
					@Override
					public String getCacheName() {
						return ImageUtils.createImageName();
					}
					@Override
					public void takePictureCallBack(File file) {
						if (file != null) {
							flashLightIb.setBackgroundResource(R.drawable.icon_camera_flash_light_close);
							ActLauncher.pictureDrawAct(CameraActivity.this.getActivity(), 
								new CameraFile(file.getAbsolutePath()), CollectionUtils.size(pics) + 1);
						} else {
							// The photo was not saved: say so, and start the stopped preview again
							// for another shot.
							toast("储存失败，请稍候再试");
							cameraHasOpened();
						}
					}
				});
			};
		}.start();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open menu instead of leaving the screen.
		if (isKeyCodeBack(keyCode) && mv != null && mv.isShow()) {
			mv.hidden();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
