/*
 * Shows the return-visit screen: onCreate loads the complaint_visit layout and sets the title, and
 * the class has no other behaviour.
 */
package com.quavifen.app.ui.complaint;

import android.os.Bundle;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseActivity;

//回访
public class VisitActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_visit);
        setText(titleTv,"回访");
    }
}
