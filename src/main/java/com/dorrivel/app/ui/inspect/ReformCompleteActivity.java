/*
 * Shows the rectification-complete screen with its title and a visible save-draft button in the
 * title bar; no handler for that button is set up here.
 */
package com.dorrivel.app.ui.inspect;

import android.os.Bundle;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseActivity;

public class ReformCompleteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reform_complete);
        setText(titleTv, "整改完成");
        viewVisible(titleRightTv);
        setText(titleRightTv, "保存草稿");
    }
}
