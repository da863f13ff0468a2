/*
 * Shows a captured photo under a drawing layer, puts the current time and, when asked, a street
 * address into text views, and returns the result to the calling page. onCreate reads the
 * CameraFile, photo count and location flag from the intent, starts a location request, builds a
 * 500 by 500 thumbnail path, and waits for layout before loading it. Each time the container
 * height changes, showImage loads the thumbnail asynchronously and sizes drawRl to the screen
 * width, with its height capped at the container height. Every exit sets an OK result whose type
 * extra tells the caller what was chosen; the save paths first snapshot drawRl to a JPEG and
 * attach its path to the CameraFile.
 */
package com.dorrivel.app.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dorrivel.R;
import com.dorrivel.app.MLocation;
import com.dorrivel.app.model.CameraFile;
import com.dorrivel.app.names.PictureDrawBackType;
import com.dorrivel.app.utils.DirUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.model.WH;
import com.dorrivel.core.utils.ImageUtils;
import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.model.Dater;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class PictureDrawForSystemCameraActivity extends BaseStatusBarActivity
{

	@ViewInject(R.id.drawRl)
	private RelativeLayout drawRl;
	@ViewInject(R.id.bv)
	private BrushView brushView;

	@ViewInject(R.id.picsRl)
	private RelativeLayout picsRl;
	@ViewInject(R.id.picNumTv)
	private TextView picNumTv;
	/**
	 * Number of photos taken so far, from the num extra; zero or less is treated as bad input in
	 * onCreate.
	 */
	private int num;

	private CameraFile cameraFile;

	@ViewInject(R.id.picIv)
	private ImageView picIv;

	private String thumbnail;
	private boolean needLocation;

	@ViewInject(R.id.timeTv)
	private TextView timeTv;

	@ViewInject(R.id.locationTv)
	private TextView locationTv;
	@ViewInject(R.id.drawTotalRl)
	private RelativeLayout drawTotalRl;

	/**
	 * Last seen height of drawTotalRl in pixels; it starts at 0 and caps drawRl's height in
	 * showImage(Bitmap).
	 */
	private int drawH;

	/**
	 * Created only when the location extra is true, so onDestroy checks it for null.
	 */
	private MLocation mLocation;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_picture_draw);

		cameraFile = getIntentT("camera_file", CameraFile.class);
		num = getIntent().getIntExtra("num", 0);
		needLocation = getIntent().getBooleanExtra("location", false);
		if (needLocation)
		{
			locationTv.setVisibility(View.VISIBLE);

			mLocation = new MLocation();
			// The listener stops updates after the first fix, so the address text is set once,
			// whatever location type the fix reports.
			mLocation.start(new BDLocationListener()
			{
				@Override
				public void onReceiveLocation(BDLocation location)
				{
					int errorCode = location.getLocType();
					setText(locationTv, location.getAddrStr());
					mLocation.stopLoction();
				}
			});
		}
		// Location has already started by this point; on bad input the page stays open with only
		// the toast, no image load and no layout listener.
		if (cameraFile == null || num <= 0)
		{
			toast("数据错误，请稍后再试");
			return;
		}

		showUrls();
		thumbnail = ImageUtils.getDegreeZeroThumbnail(
				cameraFile.getOriImg(), 500, 500);
		// The height is only known after layout. The image is loaded again only when that height
		// changes: resizing drawRl lays the page out again, which would reload it without end.
		drawTotalRl.getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener()
						{
							@Override
							public void onGlobalLayout()
							{
								if (drawH == drawTotalRl.getHeight()) return;
								drawH = drawTotalRl.getHeight();
								showImage();
							}
						});

		// With location on, the time goes to timeTv and the address later fills locationTv;
		// without it, locationTv holds the time and timeTv is left as laid out.
		if (needLocation)
		{
			setText(timeTv, Dater.formatNowTime("yyyy-MM-dd HH:mm:ss"));
		}
		else
		{
			setText(locationTv, Dater.formatNowTime("yyyy-MM-dd HH:mm:ss"));
		}
	}

	private void showImage()
	{
		ImageOptions options = new ImageOptions.Builder()
				.setConfig(Bitmap.Config.ARGB_8888).build();
		// Loads asynchronously; every outcome other than a non-null drawable ends in
		// showImage(null), which paints picIv black.
		x.image().loadDrawable(thumbnail, options,
				new Callback.CommonCallback<Drawable>()
				{
					@Override
					public void onSuccess(Drawable drawable)
					{
						if (drawable != null)
						{
							// Only the bitmap is handed on, since its width and height decide
							// drawRl's size.
							showImage(((BitmapDrawable) drawable).getBitmap());
						}
						else
						{
							showImage(null);
						}
					}

					@Override
					public void onError(Throwable throwable, boolean b)
					{
						showImage(null);
					}

					@Override
					public void onCancelled(CancelledException e)
					{
						showImage(null);
					}

					@Override
					public void onFinished()
					{

					}
				});
	}

	/**
	 * Width is always the screen width and height follows the aspect ratio. Multiplying before
	 * dividing keeps integer precision. On a 1080 wide screen, a 500x375 bitmap gives 810, capped
	 * at drawH. A 375x500 bitmap gives 1440, also capped at drawH.
	 */
	protected void showImage(Bitmap bitmap)
	{
		if (bitmap != null)
		{
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			if (w > h)
			{
				int screenW = MobileUtils.getScreenWidth();
				int currentH = screenW * h / w;
				if (currentH > drawH)
				{
					currentH = drawH;
				}
				ViewUtils.setWH(drawRl, screenW, currentH);
			}
			else
			{
				int screenW = MobileUtils.getScreenWidth();
				int currentH = screenW * h / w;
				if (currentH > drawH)
				{
					currentH = drawH;
				}
				ViewUtils.setWH(drawRl, screenW, currentH);
			}
			// FIT_CENTER keeps the whole photo visible when the cap at drawH makes drawRl shorter
			// than the aspect ratio asks for.
			picIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
			picIv.setImageBitmap(bitmap);
		}
		else
		{
			picIv.setBackgroundColor(Color.parseColor("#000000"));
		}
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
			// Counts 1 to 99 show as the number; 100 or more show as three dots, so 120 prints
			// "...".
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

	@Event(R.id.reTakeTv)
	private void clickReTake(View view)
	{
		Intent intent = new Intent();
		intent.putExtra("type", PictureDrawBackType.RETAKE);
		setResultOk(intent);
		finish();
	}

	@Event(R.id.eraseIb)
	private void clickErase(View view)
	{
		brushView.clear();
	}

	@Event(R.id.cameraIb)
	private void clickCamra(View view)
	{
		toCameraPage1(PictureDrawBackType.ADD);
	}

	@Event(R.id.picsRl)
	private void clickPicsOk(View view)
	{
		toCameraPage1(PictureDrawBackType.OK);
	}

	private void toCameraPage1(int flag)
	{
		// The drawing cache renders drawRl as it is on screen, with everything drawn inside it, at
		// drawRl's current size.
		drawRl.setDrawingCacheEnabled(true);
		drawRl.buildDrawingCache();

		Bitmap map = drawRl.getDrawingCache();
		try
		{
			File file = ImageUtils.saveBitmap(DirUtils.getPicDir(),
					ImageUtils.createImageName(), "jpg", map);
			cameraFile.setClipImg(file.getAbsolutePath());
			Intent intent = new Intent();
			// The flag is ADD from the camera button or OK from the count badge; the CameraFile
			// goes back in its string form under camera_file.
			intent.putExtra("type", flag);
			intent.putExtra("camera_file", cameraFile.toString());
			setResultOk(intent);
			finish();
		}
		catch (Exception e)
		{
			// On any failure no result is set and the page stays open, so the user can try again.
			toast("储存失败，请稍候再试");
		}
	}

	/**
	 * Measures the tight pixel bounds of the text in the same red 20 dp paint used for drawing.
	 */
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
	protected void onDestroy()
	{
		// Stops location updates if they were started, even if a fix already stopped them.
		if (mLocation != null)
		{
			mLocation.stopLoction();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back also finishes with an OK result; the CANCEL type lets the caller tell it apart, and
		// returning true keeps the default back handling from running.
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
