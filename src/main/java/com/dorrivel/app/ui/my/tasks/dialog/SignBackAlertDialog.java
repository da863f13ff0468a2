/*
 * Collects free text from an input field. Disagree dismisses the dialog and calls disagree, while
 * agree passes the field's current text to agree without dismissing. Because agree leaves the
 * dialog open, the listener decides when to close it. setDialogListener has to be called before
 * either button is used.
 */
package com.dorrivel.app.ui.my.tasks.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivel.R;

public class SignBackAlertDialog extends Dialog {
    private final Activity mActivity;
    private DialogListener dialogListener;

    public SignBackAlertDialog(Context context) {
        super(context, R.style.dialog_style);
        mActivity = (Activity) context;
    }

    private void init() {
        setContentView(R.layout.dialog_signed_back);

        EditText signed_EditText = findViewById(R.id.signed_EditText);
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
                // The text is passed as typed, so an empty field gives an empty string, not null.
                dialogListener.agree( signed_EditText.getText().toString());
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

        void agree(String content);
    }
}
