/*
 * Shows a modal prompt asking the user to read and accept two agreement documents before going on.
 * The tip text has two tappable, orange ranges, and each opens AgreementActivity on a different
 * page. The agree and disagree buttons save the choice through ShareUtil under the key
 * privicy_choice and then hand control to the DialogListener. The content is built in onCreate, so
 * the listener can be set at any time before a button is tapped.
 */
package com.dorrivel.app.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.AgreementActivity;
import com.dorrivel.app.utils.ShareUtil;

public class PermissionAlertDialog extends Dialog {
    private final Activity mActivity;
    private DialogListener dialogListener;

    /**
     * The context is cast to Activity, so it must be an Activity or construction throws
     * ClassCastException. That activity starts the agreement screens and supplies the span color.
     */
    public PermissionAlertDialog(Context context) {
        super(context, R.style.dialog_style);
        mActivity = (Activity) context;
    }

    private void init() {

        setContentView(R.layout.dialog_permission_tip_layout);

        // The span offsets below are char indexes into this exact string. 16 to 24 covers the
        // first bracketed title with both brackets, and 25 to 31 covers the second, ending at the
        // string's length of 31. Any change to the wording must move these numbers.
        SpannableString t2 = new SpannableString("请您在使用亿管家前仔细阅读并同意《用户使用协议》和《隐私政策》");
        t2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, AgreementActivity.class);
                // page_selection tells AgreementActivity which document to show: 0 for this first
                // link, 1 for the second link below.
                intent.putExtra("page_selection", 0);
                mActivity.startActivity(intent);
            }
        }, 16, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t2.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.base_orange)), 16, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, AgreementActivity.class);
                intent.putExtra("page_selection", 1);
                mActivity.startActivity(intent);
            }
        }, 25, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        t2.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.base_orange)), 25, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tip = findViewById(R.id.tip);
        tip.setText(t2);
        // Without LinkMovementMethod the ClickableSpans are still drawn, but tapping them does
        // nothing.
        tip.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tv_disagree = findViewById(R.id.disagree);
        TextView tv_agree = findViewById(R.id.agree);
        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is saved before the listener runs, so it is kept whatever the
                // listener does next. The dialog never dismisses itself and leaves that to the
                // listener. The listener is called without a null check, so it must be set before
                // either button is tapped.
                ShareUtil.setPrivicyChoice(mActivity,"privicy_choice",false);
                dialogListener.disagree();
            }
        });

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.setPrivicyChoice(mActivity,"privicy_choice",true);
                dialogListener.agree();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void agree();

        void disagree();
    }
}
