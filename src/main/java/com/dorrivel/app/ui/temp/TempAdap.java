/*
 * Abstract list adapter that lets subclasses pick a layout per position through getLayout. It
 * reuses a recycled row only when the row was inflated from that same layout, keeps an AdapterCtrl
 * holder in the row's tags, and fills the row in setView.
 */
package com.dorrivel.app.ui.temp;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseAdapter;

public abstract class TempAdap extends BaseAdapter {

    private SparseArray<AdapterCtrl> ctrls;

    public TempAdap(){

    }

    protected abstract int getLayout(int position);

    /** 设置view */
    @Override
    public View getView(int position, View view, ViewGroup parent) {

        int layout = getLayout(position);

        AdapterCtrl ctrl ;
        // 仅当缓存的布局与当前布局一致时复用convertView
        if (view != null && view.getTag(R.id.tag_ctrl) != null && view.getTag(R.id.tag_layout) != null
                && ((int)view.getTag(R.id.tag_layout)) == layout) {
            ctrl = (AdapterCtrl) view.getTag(R.id.tag_ctrl);
        } else {
            // Both tags are set on fresh rows so the reuse check above can match them next time.
            view = inflate(layout);
            ctrl = new AdapterCtrl();
            view.setTag(R.id.tag_ctrl, ctrl);
            view.setTag(R.id.tag_layout, layout);
        }

        // Position and view are refreshed on every call, because a reused holder still carries the
        // previous row's values.
        ctrl.setPosition(position);
        ctrl.setConvertView(view);

        setView(ctrl);

        return view;
    }

    /**
     * 设置item内容
     */
    private void setView(AdapterCtrl ctrl){

        // Every row's acceptTv gets empty text, whatever its position.
        ctrl.setTv(R.id.acceptTv, "");
    }

}
