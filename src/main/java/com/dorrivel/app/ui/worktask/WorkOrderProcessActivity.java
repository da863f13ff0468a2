/*
 * Shows the work order process screen: a list filled by OrderProcessAdapter with pull to refresh
 * and load more switched off, plus accept and refuse buttons bound through xUtils Event
 * annotations.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseActivity;
import com.dorrivel.core.act.base.BaseAdapter;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * @action 工单流程
 */
public class WorkOrderProcessActivity extends BaseActivity {

    @ViewInject(R.id.lv)
    private XListView lv;

    private OrderProcessAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_work_order_process);
        setText(titleTv, "工单流程");
        OrderProcessAdapter a = adapter = new OrderProcessAdapter();
        lv.setAdapter(a);

        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
    }

    /**
     * 接受
     *
     * @param v
     */
    @Event(R.id.acceptBtn)
    private void clickAccept(View v) {

    }

    /**
     * 拒绝
     *
     * @param v
     */
    @Event(R.id.refuseBtn)
    private void clickRefuse(View v) {

    }

    private class OrderProcessAdapter extends BaseAdapter {

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Each call inflates a new row from the layout without reusing the passed-in view or
            // binding any data, so every row looks the same.
            return inflate(R.layout.row_work_order_process);
        }

        @Override
        public Context getContext() {
            return WorkOrderProcessActivity.this.getActivity();
        }

        @Override
        public int getCount() {
            // Fixed count, so the list always shows ten rows.
            return 10;
        }
    }
}
