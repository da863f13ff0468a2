package com.dorrivel.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * Dialog in the middle of the screen, 4/5 of the screen wide. The (Activity, View) form shows a
 * view the caller built and wires. The seven-argument form builds a title, a message and two
 * buttons from dialog_bill_result: the left one (tv_dialog_bill_cancel) and the right one
 * (tv_dialog_bill_result); both close the dialog until setClick gives them work.
 */
public class CentreDialog extends Dialog {

    private TextView leftTv;
    private TextView rightTv;

    public CentreDialog(Activity activity, View view) {
        super(activity, R.style.dialog_style);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(activity.getResources().getDisplayMetrics().widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public CentreDialog(Activity activity, boolean cancelable, boolean canceledOnTouchOutside, String title, String message,
                        String leftText, String rightText) {
        this(activity, View.inflate(activity, R.layout.dialog_bill_result, null));
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_bill_content)).setText(message);
        leftTv = (TextView) findViewById(R.id.tv_dialog_bill_cancel);
        rightTv = (TextView) findViewById(R.id.tv_dialog_bill_result);
        leftTv.setText(leftText);
        rightTv.setText(rightText);
        leftTv.setVisibility(View.VISIBLE);
        setClick(null, null);
    }

    /**
     * First listener for the right (confirm) button, second for the left (cancel) one. Either may
     * be null; each button closes the dialog after its listener ran.
     */
    public void setClick(final View.OnClickListener rightClick, final View.OnClickListener leftClick) {
        rightTv.setOnClickListener(closing(rightClick));
        leftTv.setOnClickListener(closing(leftClick));
    }

    private View.OnClickListener closing(final View.OnClickListener click) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onClick(v);
                }
                if (isShowing()) {
                    dismiss();
                }
            }
        };
    }
}
