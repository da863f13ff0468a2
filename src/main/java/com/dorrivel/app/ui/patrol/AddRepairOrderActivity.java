/*
 * Shows the repair-order layout and clears the inherited title text, after the base class's
 * onCreate has run.
 */
package com.dorrivel.app.ui.patrol;

import android.os.Bundle;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseActivity;

public class AddRepairOrderActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_repair_order);
        setText(titleTv, "");
    }
}
