/*
 * About screen that hides both right-hand title controls and shows the version name from
 * VersionUtils after a fixed label.
 */
package com.dorrivel.app.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.VersionUtils;

import org.xutils.view.annotation.ViewInject;

public class AboutActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.versionTv)
    private TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about);
        viewGone(titleRightTv, titleRightIb);
        setText(titleTv, "关于软件");

        // The label is joined as-is, so an empty version name leaves only the label text.
        setText(versionTv, "当前版本：" + VersionUtils.getVersionName());
    }
}
