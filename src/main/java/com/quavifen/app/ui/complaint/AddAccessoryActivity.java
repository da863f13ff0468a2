/*
 * Shows the add_accessory layout titled 添加附件. It declares its own titleTv, which the xUtils
 * @ViewInject annotation binds to R.id.titleTv, and setText writes to that field.
 */
package com.quavifen.app.ui.complaint;

import android.os.Bundle;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseActivity;

import org.xutils.view.annotation.ViewInject;

/**
 * 添加附件
 */
public class AddAccessoryActivity extends BaseActivity {


    @ViewInject(R.id.titleTv)
    private TextView titleTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_accessory);

        setText(titleTv, "添加附件");


    }


}
