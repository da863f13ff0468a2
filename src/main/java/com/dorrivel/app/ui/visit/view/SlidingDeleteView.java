package com.dorrivel.app.ui.visit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Row that slides left to show a delete button. Its single child is a horizontal LinearLayout
 * holding the screen-wide row and then the delete button; on release the row snaps open (button
 * shown) when dragged past half the button's width, else closed. Disabled rows do not slide.
 */
public class SlidingDeleteView extends HorizontalScrollView {

    private boolean enable = true;

    public SlidingDeleteView(Context context) {
        this(context, null);
    }

    public SlidingDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** false closes the row and stops it sliding. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) {
            setDeleteViewGone();
        }
    }

    /** Slides the row back so the delete button is out of sight. */
    public void setDeleteViewGone() {
        smoothScrollTo(0, 0);
    }

    private int getDeleteWidth() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable) {
            return false;
        }
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // replaces the fling the release may have started
            int deleteWidth = getDeleteWidth();
            smoothScrollTo(getScrollX() * 2 >= deleteWidth ? deleteWidth : 0, 0);
        }
        return handled;
    }
}
