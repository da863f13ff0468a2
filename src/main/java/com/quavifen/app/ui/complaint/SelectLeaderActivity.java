/*
 * Declares an activity that only calls the base onCreate, setting no layout and reading no input.
 */
package com.quavifen.app.ui.complaint;

import android.os.Bundle;

import com.dorrivel.core.act.base.BaseActivity;

/**
 * 选择人员
 */
public class SelectLeaderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
