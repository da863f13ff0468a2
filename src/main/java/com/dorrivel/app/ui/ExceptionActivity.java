/*
 * Shows the error text passed in the "exception" extra under an error title. An example is the
 * stack trace report built by EqDetailActivity.
 */
package com.dorrivel.app.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.ViewInject;

public class ExceptionActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.tv)
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_exception);

        setText(titleTv, "异常");

        String trace = getIntent().getStringExtra("exception");
        setText(tv, trace);
    }

}
