/*
 * Shows the full-size original photo, turned upright by the angle ImageUtils.readPictureDegree
 * reports, with a BrushView created in code for drawing. When the user confirms, drawRl is
 * snapshotted, the current time is painted in red near the lower right, and bands are cut from the
 * top and bottom before the result is saved as a JPEG and attached to the CameraFile. Retake, back
 * and both save paths finish with an OK result whose type extra names the choice.
 */
package com.dorrivel.app.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.MobileUtils;

import core.model.Dater;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PictureDrawForSystemCameraActivityOld extends BaseStatusBarActivity
{

	@ViewInject(R.id.drawRl)
	private RelativeLayout drawRl;
	private BrushView brushView;

	@ViewInject(R.id.picsRl)
	private RelativeLayout picsRl;
	@ViewInject(R.id.picNumTv)
	private TextView picNumTv;
	private int num;

	private CameraFile cameraFile;

	@ViewInject(R.id.picIv)
	private ImageView picIv;

	@ViewInject(R.id.timeTv)
	private TextView timeTv;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_picture_draw);

		// Added as drawRl's last child, so it draws above children the layout already placed
		// there.
		brushView = new BrushView(getActivity());
		drawRl.addView(brushView);

		cameraFile = getIntentT("camera_file", CameraFile.class);
		num = getIntent().getIntExtra("num", 0);
		// On bad input the page stays open with only the toast and no image load.
		if (cameraFile == null || num <= 0)
		{
			toast("数据错误，请稍后再试");
			return;
		}
		showUrls();
		// CENTER_CROP fills picIv and trims whatever overflows, so the photo is not letterboxed.
		picIv.setScaleType(ImageView.ScaleType.CENTER_CROP);

		// Read once before the load and kept final so the callback can use it.
		final int degree = ImageUtils.readPictureDegree(cameraFile.getOriImg());
		ImageOptions options = new ImageOptions.Builder().setConfig(Bitmap.Config.ARGB_8888).build();
		x.image().loadDrawable(cameraFile.getOriImg(), options, new Callback.CommonCallback<Drawable>()
		{
			@Override
			public void onSuccess(Drawable drawable)
			{
				if (drawable != null)
				{
					if (degree != 0)
					{
						// Rotates into a new bitmap; a 90 or 270 degree turn swaps width and
						// height, so a 4000x3000 photo becomes 3000x4000.
						Bitmap oldBitmap = ((BitmapDrawable) drawable).getBitmap();
						Matrix matrix = new Matrix();
						matrix.postRotate(degree);
						oldBitmap = Bitmap.createBitmap(oldBitmap,
								0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(),
								matrix, true);
						picIv.setImageBitmap(oldBitmap);
					}
					else
					{
						picIv.setImageDrawable(drawable);
					}
				}
				else
				{
					// A null drawable, an error or a cancel all fall back to default_avatar.
					picIv.setImageResource(R.drawable.default_avatar);
				}
			}

			@Override
			public void onError(Throwable throwable, boolean b)
			{
				picIv.setImageResource(R.drawable.default_avatar);
			}

			@Override
			public void onCancelled(CancelledException e)
			{
				picIv.setImageResource(R.drawable.default_avatar);
			}

			@Override
			public void onFinished()
			{

			}
		});
	}

	private void showUrls()
	{
		if (num == 0)
		{
			viewGone(picsRl);
		}
		else
		{
			viewVisible(picsRl);
			// Counts 1 to 99 show as the number; 100 or more show as three dots.
			if (num < 100)
			{
				setText(picNumTv, num);
			}
			else
			{
				setText(picNumTv, "...");
			}
		}
	}

	@Event(R.id.reTakeLl)
	private void clickReTake(View view)
	{
		Intent intent = new Intent();
		intent.putExtra("type", PictureDrawBackType.RETAKE);
		setResultOk(intent);
		finish();
	}

	@Event(R.id.eraseLl)
	private void clickErase(View view)
	{
		brushView.clear();
	}

	@Event(R.id.camraLl)
	private void clickCamra(View view)
	{
		toCameraPage1(PictureDrawBackType.ADD);
	}

	@Event(R.id.picsLl)
	private void clickPicsOk(View view)
	{
		toCameraPage1(PictureDrawBackType.OK);
	}

	private void toCameraPage1(int flag)
	{
		drawRl.setDrawingCacheEnabled(true);
		drawRl.buildDrawingCache();

		Bitmap map = drawRl.getDrawingCache();

		// The stamp is placed with screen sizes, not drawRl's: on a 1080 px wide screen with 20 dp
		// as 60 px and text 400 px wide, the text starts at x 620, and its baseline sits 70 dp
		// plus the text height above the screen bottom.
		String time = Dater.formatNowTime("yyyy-MM-dd HH:mm:ss");
		int w = MobileUtils.getScreenWidth();
		int h = MobileUtils.getScreenHight();
		WH wh = getTextWH(time);
		// Draws straight onto the cached bitmap, so the time is part of the crop taken below.
		Canvas canvas = new Canvas(map);
		canvas.drawText(time, w - wh.getW() - dpToPx(20), h - dpToPx(70) - wh.getH(), getTextPaint());

		// With a 72 px status bar and 45 dp as 135 px, y is 208; on a 2160 px screen with 58 dp as
		// 174 px, the kept height is 2160 - 208 - 1 - 174 = 1777.
		int y = MobileUtils.getStatusBarHeight() + dpToPx(45) + 1;

		// createBitmap needs this area to lie within the cached bitmap, so drawRl must be at least
		// the screen's width and height.
		map = Bitmap.createBitmap(map, 0, y
						, w, h - y - 1 - dpToPx(58)
				);

		try
		{
			File file = ImageUtils.saveBitmap(DirUtils.getPicDir(), ImageUtils.createImageName(), "jpg", map);
			cameraFile.setClipImg(file.getAbsolutePath());
			Intent intent = new Intent();
			intent.putExtra("type", flag);
			intent.putExtra("camera_file", cameraFile.toString());
			setResultOk(intent);
			finish();
		}
		catch (Exception e)
		{
			// On any failure no result is set and the page stays open for another try.
			toast("储存失败，请稍候再试");
		}
	}

	private WH getTextWH(String time)
	{
		Rect rect = new Rect();
		TextPaint textPaint = getTextPaint();
		textPaint.getTextBounds(time, 0, time.length(), rect);
		return new WH(rect.width(), rect.height());
	}

	private TextPaint getTextPaint()
	{
		TextPaint textPaint = new TextPaint();
		textPaint.setColor(getResources().getColor(R.color.base_red));
		textPaint.setTextSize(dpToPx(20));
		return textPaint;
	}

	private void toCameraPage(int flag)
	{
		Intent intent = new Intent();
		intent.putExtra("type", flag);
		setResultOk(intent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back finishes with an OK result carrying CANCEL; returning true keeps the default back
		// handling from running.
		if (isKeyCodeBack(keyCode))
		{
			Intent intent = new Intent();
			intent.putExtra("type", PictureDrawBackType.CANCEL);
			setResultOk(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
