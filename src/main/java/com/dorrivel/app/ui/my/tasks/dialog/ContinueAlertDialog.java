/*
 * Asks the user to agree or disagree through two buttons. Each button dismisses the dialog first
 * and then calls the matching listener method, agree or disagree. The listener must be set before
 * either button is pressed, because neither handler checks it for null.
 */
package com.dorrivel.app.ui.my.tasks.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;

public class ContinueAlertDialog extends Dialog {
    private final Activity mActivity;
    private DialogListener dialogListener;

    public ContinueAlertDialog(Context context) {
        super(context, R.style.dialog_style);
        // Requires an Activity context; passing any other Context throws ClassCastException from
        // this cast.
        mActivity = (Activity) context;
    }

    private void init() {
        setContentView(R.layout.dialog_continue_layout);

        TextView disagree = findViewById(R.id.disagree);
        TextView agree = findViewById(R.id.agree);

        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                dialogListener.disagree();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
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
        void disagree();

        void agree();
    }
}
