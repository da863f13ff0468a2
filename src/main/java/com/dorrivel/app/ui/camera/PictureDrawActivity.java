/*
 * Shows a just-taken photo with a BrushView layered in drawRl for marking it, then reports back to
 * the camera screen. Saving flattens drawRl's drawing cache and stamps the current time near the
 * lower right. It then crops away the top and bottom bars by fixed dp heights, writes a JPEG and
 * returns the CameraFile, now holding the crop path, with the chosen type. Back and retake return
 * only a RETAKE type with no file.
 */
package com.dorrivel.app.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.names.PictureDrawBackType;
import com.dorrivel.app.utils.DirUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.model.WH;
import com.dorrivel.core.utils.BackgroundUtils;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.MobileUtils;

import core.model.Dater;

import java.io.File;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class PictureDrawActivity extends BaseStatusBarActivity {

	@ViewInject(R.id.drawRl)
	private RelativeLayout drawRl;
	@ViewInject(R.id.timeTv)
	private TextView timeTv;
	@ViewInject(R.id.picNumTv)
	private TextView picNumTv;
	@ViewInject(R.id.picsRl)
	private RelativeLayout picsRl;
	@ViewInject(R.id.picIv)
	private ImageView picIv;
	
	private BrushView brushView;
	private CameraFile cameraFile;
	private int num;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_picture_draw);
		
		 brushView = new BrushView(getActivity());
	     // The brush view is added over the photo inside drawRl, so the drawing cache below holds
	     // both.
	     drawRl.addView(brushView);
		
		cameraFile = getIntentT("camera_file", CameraFile.class);
		num = getIntent().getIntExtra("num", 0);
		
		// With bad extras the screen stays open without an image after the toast.
		if (cameraFile == null || num <= 0) {
			toast("数据错误，请稍后再试");
			return;
		}
		
		showUrls();
		
		BackgroundUtils.set(picIv, cameraFile.getOriImg());
	}
	
	private void showUrls() {
		if (num == 0) {
			viewGone(picsRl);
		} else {
			viewVisible(picsRl);
			if (num < 100) {
				setText(picNumTv, num);
			} else {
				setText(picNumTv, "...");
			}
		}
	}
	
	/** 返回 */
	@Event(R.id.backIb)
	private void clickReTake(View view) {
		toCameraPage(PictureDrawBackType.RETAKE);
	}

	/** 清除涂鸦 */
	@Event(R.id.eraseIb)
	private void clickErase(View view) {
		brushView.clear();
	}

	/** 拍摄 */
	@Event(R.id.cameraIb)
	private void clickCamra(View view) {
		toCameraPage1(PictureDrawBackType.ADD);
	}

	/** 选好了 */
	@Event(R.id.okCountTv)
	private void clickPicsOk(View view) {
		toCameraPage1(PictureDrawBackType.OK);
	}

	/** 保存图片 */
	@SuppressWarnings("deprecation")
	private void toCameraPage1(int type) {
		drawRl.setDrawingCacheEnabled(true);
		drawRl.buildDrawingCache();
		// The cache is drawRl as shown on screen: the photo with the strokes on top.
		Bitmap bd = drawRl.getDrawingCache();
		
		// 水印
		String time = Dater.formatNowTime("yyyy-MM-dd HH:mm:ss");
		int scW = MobileUtils.getScreenWidth();
		int scH = MobileUtils.getScreenHight();
		WH wh = getTextWH(time);
		Canvas canvas = new Canvas(bd);
		// drawText takes a baseline, so x puts the text's right edge about 20dp from the screen's
		// right edge, and y lifts it 70dp plus its height above the screen bottom.
		canvas.drawText(time, scW - wh.getW() - dpToPx(20), scH - dpToPx(70) - wh.getH(), getTextPaint());
		
		// 裁剪
		int top = MobileUtils.getStatusBarHeight() + dpToPx(45) + 1;
		int height = scH - top - 1 - dpToPx(58);
		Bitmap newBd = Bitmap.createBitmap(bd, 0, top, scW, height);
		try {
			File file = ImageUtils.saveBitmap(DirUtils.getPicDir(), 
					ImageUtils.createImageName(), "jpg", newBd);
			cameraFile.setClipImg(file.getAbsolutePath());
			Intent intent = new Intent();
			intent.putExtra("type", type);
			// Sent as the CameraFile's string form, which the camera screen reads back with
			// getIntentT.
			intent.putExtra("camera_file", cameraFile.toString());
			setResultOk(intent);
			finish();
		} catch (Exception e) {
			// On failure the screen stays open so the user can try again.
			toast("储存失败，请稍候再试");
		}
	}
	
	private WH getTextWH(String text) {
		Rect bounds = new Rect();
    	TextPaint paint = getTextPaint();
    	// Measured with the same paint used to draw the text, so the bounds match what is drawn.
    	paint.getTextBounds(text, 0, text.length(), bounds);
		return new WH(bounds.width(), bounds.height());
	}
	
	private TextPaint getTextPaint() {
    	TextPaint paint = new TextPaint();
    	paint.setColor(getResources().getColor(R.color.base_red));
    	paint.setTextSize(dpToPx(20));
    	return paint;
    }
	
	private void toCameraPage(int type) {
		Intent intent = new Intent();
		intent.putExtra("type", type);
		setResultOk(intent);
		finish();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (isKeyCodeBack(keyCode)) {
			// Hardware back behaves like the retake button.
			toCameraPage(PictureDrawBackType.RETAKE);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
