/*
 * Shows the new_add_accessory layout and sets its title to 添加附件 through the titleTv field
 * inherited from BaseActivity, then runs init.
 */
package com.quavifen.app.ui.complaint;

import android.os.Bundle;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseActivity;

/**
 * 添加附件
 */
public class AaddAccessoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_add_accessory);

        setText(titleTv, "添加附件");

        init();

    }



    private void init() {
    }
}
