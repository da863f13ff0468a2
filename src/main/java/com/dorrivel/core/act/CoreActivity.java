package com.dorrivel.core.act;

import android.view.View;

import com.dorrivel.core.act.base.MainCoreActivity;
import com.dorrivel.core.utils.ViewUtils;

/**
 * Base of the app's activities (through BaseActivity and BaseFragmentActivity). The view, text,
 * log, input, result and dialog helpers and the Umeng page statistics live in MainCoreActivity,
 * which the home screen's base BaseMainActivity extends too.
 */
public class CoreActivity extends MainCoreActivity {

    public void viewVisible(View... views) {
        ViewUtils.viewVisible(views);
    }
}
