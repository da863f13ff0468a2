/*
 * Activity with no behaviour of its own beyond BaseActivity's onCreate.
 */
package com.dorrivel.app.ui.temp;

import android.os.Bundle;

import com.dorrivel.core.act.base.BaseActivity;

public class TempActivity extends BaseActivity{



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
