/*
 * Presents an image loaded by Glide from the constructor's path when the dialog is created,
 * together with agree and disagree buttons. Each button dismisses the dialog first and then
 * invokes the matching listener method, so the listener reacts while the dialog is already
 * closing.
 */
package com.dorrivel.app.ui.my.tasks.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivel.R;

public class SignedResultAlertDialog extends Dialog {
    private final Activity mActivity;
    private String file_path;
    private DialogListener dialogListener;

    public SignedResultAlertDialog(Context context,String file_path) {
        super(context, R.style.dialog_style);
        // The cast requires an Activity context, which is also what Glide uses to scope the image
        // request to that Activity's lifecycle.
        mActivity = (Activity) context;
        this.file_path = file_path;
    }


    private void init() {
        setContentView(R.layout.dialog_signed_result_layout);
        ImageView signed_image = findViewById(R.id.signed_image);
        Glide.with(mActivity).load(file_path).into(signed_image);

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

    /**
     * Must be called before either button is tapped; both click handlers call the listener without
     * a null check.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void disagree();

        void agree();
    }

}
