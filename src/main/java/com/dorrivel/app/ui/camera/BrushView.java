/*
 * Provides a touch drawing layer that records finger strokes into one Path and paints them,
 * optionally over a bitmap loaded from a picture file. Touch events grow the path and set flags,
 * setPicPath picks or drops the background file, and clear resets everything. onDraw decodes the
 * bitmap lazily at the view's size and paints it before the strokes. hasSign reports whether a
 * real stroke or a background picture is present. hasStroke remembers strokes alone, so removing
 * the picture can restore hasSign.
 */
package com.dorrivel.app.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.core.utils.BitmapUtil;
import com.dorrivel.core.utils.TextUtils;

import java.io.File;

public class BrushView extends View {

	/**
	 * One paint serves both the background bitmap and the strokes; its color and width apply to
	 * the whole path, so setColor also restyles earlier strokes at the next draw.
	 */
	private Paint brush = new Paint();
	/**
	 * Holds every stroke since the last clear; each ACTION_DOWN starts a new subpath with moveTo.
	 */
	private Path path = new Path();
	/**
	 * Point of the latest ACTION_DOWN, compared with later points to tell a drag from a tap.
	 */
	private float downX;
	private float downY;
	private File lastPic = null;
	/**
	 * Decoded from lastPic on first draw and recycled by clearBitmap, so a new file is decoded
	 * only after the old bitmap is dropped.
	 */
	private Bitmap bitmap;
	private boolean hasSign = false;
	private boolean hasStroke = false;
	
	public BrushView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
	}
	
	public BrushView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	init(context);
	}
	
	public BrushView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
	
	public BrushView(Context context) {
        super(context);
        init(context);
	}
	
	private void init(Context context) {
		brush.setAntiAlias(true);
		// Defaults are red at 5 px until setColor replaces them.
		brush.setColor(context.getResources().getColor(R.color.base_red));
		brush.setStyle(Paint.Style.STROKE);
		brush.setStrokeJoin(Paint.Join.ROUND);
		brush.setStrokeWidth(5f);
	}
	
	public void setColor(String color, float width) {
		// Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
		// name it does not know.
		brush.setColor(Color.parseColor(color));
		brush.setStrokeWidth(width);
	}
	
	public boolean isHasSign() {
		return hasSign;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float eventX = event.getX();
		float eventY = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = eventX;
			downY = eventY;
			path.moveTo(eventX, eventY);
			return true;
		case MotionEvent.ACTION_MOVE:
			path.lineTo(eventX, eventY);
			// Any nonzero offset counts as a stroke: down at (10,10) then a move to (10,11) sets
			// both flags, while a tap at one point leaves them unchanged.
			if (Math.abs(eventX - downX) > 0 || Math.abs(eventY - downY) > 0) {
				hasSign = true;
				hasStroke = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (Math.abs(eventX - downX) > 0 || Math.abs(eventY - downY) > 0) {
				hasSign = true;
				hasStroke = true;
			}
			break;
		default:
			return false;
		}
		postInvalidate();
		return false;
	}
	
	public void setPicPath(String path) {
		if (TextUtils.isEmpty(path)) {
			lastPic = null;
			// With the picture removed, the view counts as signed only if strokes were drawn.
			hasSign = hasStroke;
			clearBitmap();
		} else {
			hasSign = true;
			// Recycling first makes onDraw decode the newly chosen file rather than reuse the old
			// bitmap.
			clearBitmap();
			lastPic = new File(path);	
		}
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (lastPic != null) {
			try {
                // 根据file获取bitmap  
				if (bitmap == null) {
					// Decoded to the view's current width and height; any error in decoding or
					// drawing is swallowed, so the strokes below are still painted.
					bitmap = BitmapUtil.getBitmapFromFile(lastPic, getWidth(), getHeight(), 100);
				}
				canvas.drawBitmap(bitmap, 0, 0, brush);
			} catch (Throwable e) {}  
		} 
		canvas.drawPath(path, brush);
	}
	
	public void clear() {
		path.reset();
		lastPic = null;
		hasSign = false;
		hasStroke = false;
		clearBitmap();
		postInvalidate();
	}
	
	public void clearBitmap() {
		// The isRecycled check keeps recycle from being called twice on one bitmap.
		if (bitmap != null && !bitmap.isRecycled()) {
            // 回收并且置为null  
			bitmap.recycle();
			bitmap = null;
		}
	}
}
