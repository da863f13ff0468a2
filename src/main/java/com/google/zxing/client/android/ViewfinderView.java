/*
 * Draws, on every onDraw, a translucent black mask over the whole view except a centred square,
 * then orange corner brackets on that square. The square is recomputed from the current view size
 * each time, so it follows any resize.
 */
package com.google.zxing.client.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The app's own scan overlay (over zxing core): darkens the camera preview outside a centred
 * square in which the code is to be held, and marks that square's corners.
 */
public class ViewfinderView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint();
    /**
     * Reused across draws to avoid allocating inside onDraw; its bounds always come from the
     * latest width and height.
     */
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x60 is 96 of 255, roughly 38 percent opaque.
        maskPaint.setColor(Color.argb(0x60, 0, 0, 0));
        cornerPaint.setColor(Color.parseColor("#FF5300"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Side is three fifths of the shorter edge: a 1080x1920 view gives side 648, left 216, top
        // 636, so frame spans (216, 636) to (864, 1284).
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        // Four bands cover everything outside the square: full-width above and below, and the left
        // and right strips level with it.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        // Each corner gets one horizontal and one vertical bar; with side 648, len is 64 and thick
        // is max(2, 8) = 8 pixels.
        int len = side / 10;
        int thick = Math.max(2, side / 80);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, cornerPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, cornerPaint);
    }
}
