/*
 * Loads the reminder history for the id passed in the launching intent and shows it as a vertical
 * list. A no-data panel is shown instead when the list is empty or the request fails. onCreate
 * binds views, starts the request and wires the back button, and the list itself is built inside
 * the request callback.
 */
package com.dorrivel.app.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrivel.R;
import com.dorrivel.app.api.RemindersAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.RemindersHistoryBean;
import com.dorrivel.app.ui.adapter.RemindersHistoryAdapter;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class ReminderHistoryActivity extends BaseActivity {

    private ImageView cjHistoryReturn;
    private RecyclerView rec;
    @ViewInject(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_history);
        initView();
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        getData(id);
        cjHistoryReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData(String id) {
        RemindersAPI remindersAPI = new RemindersAPI();
        remindersAPI.remindersHistory(id, new ModelListCallBack<RemindersHistoryBean>() {
            @Override
            public void callBack(int code, String message, List<RemindersHistoryBean> data) {
                // With code 200 and a non-empty list, the adapter and a vertical layout manager
                // are attached and the no-data panel is hidden. A null or empty list shows the
                // panel.
                if (code == 200) {
                    if (data != null && data.size() > 0) {
                        RemindersHistoryAdapter remindersHistoryAdapter = new RemindersHistoryAdapter(getContext(), R.layout.item_reminders_history, data);
                        rec.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                        rec.setAdapter(remindersHistoryAdapter);
                        ll_no_data.setVisibility(View.GONE);
                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other code shows the no-data panel plus the server message as a toast.
                    ll_no_data.setVisibility(View.VISIBLE);
                    toast(message);
                }
            }
        });
    }

    /**
     * Binds only the back button and the list; ll_no_data is not bound here.
     */
    private void initView() {
        cjHistoryReturn = (ImageView) findViewById(R.id.cj_history_return);
        rec = (RecyclerView) findViewById(R.id.rec);
    }
}
