package com.dorrivel.app.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager placed in a row of the home list: once a drag runs more sideways than up or down, the
 * list may no longer take the gesture, so horizontal swipes turn pages instead of scrolling the
 * list; vertical drags still scroll the list.
 */
public class MainViewPager extends ViewPager {

    private float downX;
    private float downY;

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY));
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
