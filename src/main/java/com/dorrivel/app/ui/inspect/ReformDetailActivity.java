/*
 * Shows a task detail screen titled accordingly, whose submit button opens the
 * rectification-complete screen through ActLauncher, using this activity as the launching context.
 */
package com.dorrivel.app.ui.inspect;

import android.os.Bundle;
import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.core.act.base.BaseActivity;

import org.xutils.view.annotation.Event;

public class ReformDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reform_detail);
        setText(titleTv, "任务详情");
    }

    @Event(R.id.reformSubmitBt)
    private void clickBt(View v) {
        ActLauncher.reformCompleteAct(getActivity());
    }
}
