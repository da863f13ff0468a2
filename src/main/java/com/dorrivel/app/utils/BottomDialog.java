package com.dorrivel.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorrivel.R;

/**
 * Dialog that shows the caller's view across the full width at the bottom of the screen.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Activity activity, View view) {
        super(activity, R.style.dialog_style);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
