/*
 * Draws two stroked arcs on one square, inset oval: a full grey track first, then an orange arc
 * with round caps that starts at -90 degrees (12 o'clock) and sweeps 3.6 degrees per progress
 * point. setProgress stores the value and invalidates the view, and onDraw recomputes the oval
 * from the current size.
 */
package com.dorrivel.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with a progress of 0 to 100.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 6 dp converted to pixels, for example 18 px at density 3.0.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF5300"));
    }

    /** Values outside 0..100 are clamped. */
    public void setProgress(int progress) {
        // The clamp keeps the sweep within one full turn, for example 150 becomes 100 and -5
        // becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke, because a stroke is centered on the oval's edge
        // and would otherwise be cut off at the view bounds.
        float half = backPaint.getStrokeWidth() / 2;
        // Picks the largest centered square, for example a 300x200 view gives size 200, left 50
        // and top 0.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Writing 360f first keeps the division in floating point: progress 33 gives 118.8 degrees
        // instead of being truncated.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
