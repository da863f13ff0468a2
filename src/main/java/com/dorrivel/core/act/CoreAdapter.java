/*
 * Base adapter: subclasses supply getContext, getCount and getView, and keep their own data.
 * getItem returns null and item ids are positions. isLastItem uses getCount, so a trailing "more"
 * row counts as the last row.
 */
package com.dorrivel.core.act;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.core.utils.MobileUtils;
import com.dorrivel.core.utils.ViewUtils;

import core.utils.LogUtils;

/**
 * Base of the app's list adapters (through core.act.base.BaseAdapter). Subclasses give the
 * Context their rows inflate with and the rows; the helpers match MainCoreActivity's.
 */
public abstract class CoreAdapter extends android.widget.BaseAdapter {

    public abstract Context getContext();

    @Override
    public Object getItem(int position) {
        // Always null; subclasses index their own lists directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Compared against getCount, so a trailing "more" or no-item row is the last item.
     */
    public boolean isLastItem(int position) {
        return position == getCount() - 1;
    }

    protected View inflate(int layout) {
        // Inflated with no parent, so the layout root's parameters are not resolved against a
        // parent view.
        return LayoutInflater.from(getContext()).inflate(layout, null, false);
    }

    public void setText(TextView view, Object value) {
        ViewUtils.setText(view, value);
    }

    public void setText(TextView view, String value) {
        ViewUtils.setText(view, value);
    }

    public void viewVisible(View... views) {
        ViewUtils.viewVisible(views);
    }

    public void viewGone(View... views) {
        ViewUtils.viewGone(views);
    }

    public void viewInvisible(View view) {
        ViewUtils.viewInvisible(view);
    }

    protected void logI(String msg) {
        LogUtils.i(msg);
    }

    protected int dpToPx(double dp) {
        return MobileUtils.dpToPx(dp);
    }
}
