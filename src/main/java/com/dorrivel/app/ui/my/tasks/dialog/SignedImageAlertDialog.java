/*
 * Shows the image at the path given to the constructor, loaded through Glide into the layout's
 * image view when the dialog is created. It has one button, which dismisses the dialog and then
 * calls the listener's disagree method. The constructor needs an Activity context because of the
 * cast. The listener must be set before the button is tapped, since the handler calls it
 * unchecked.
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

public class SignedImageAlertDialog extends Dialog {
    private final Activity mActivity;
    private String file_path;
    private DialogListener dialogListener;

    public SignedImageAlertDialog(Context context, String file_path) {
        super(context, R.style.dialog_style);
        mActivity = (Activity) context;
        this.file_path = file_path;
    }

    private void init() {
        setContentView(R.layout.dialog_signed_layout);
        ImageView signed_image = findViewById(R.id.signed_image);
        Glide.with(mActivity).load(file_path).into(signed_image);
        TextView disagree = findViewById(R.id.disagree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                dialogListener.disagree();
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
    }


}
