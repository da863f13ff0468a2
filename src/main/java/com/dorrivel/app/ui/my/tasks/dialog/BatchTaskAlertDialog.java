/*
 * Shows a two-choice prompt for batch tasks. The close icon only dismisses the dialog. Each of the
 * two text options dismisses it and then reports its fixed index to the registered listener.
 * setListener must be called before either option is tapped, because the handlers call the
 * listener without a null check.
 */
package com.dorrivel.app.ui.my.tasks.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;

public class BatchTaskAlertDialog extends Dialog {
    private BatchTaskAlertDialogListener listener;

    public BatchTaskAlertDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_batch_task_layout);

        ImageView iv_cancel = findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_qualified = findViewById(R.id.tv_qualified);
        tv_qualified.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Index 0 stands for the qualified option and index 1 for the not-involved option;
                // the listener receives only this number.
                listener.onBatchTaskAlertWithIndex(0);
            }
        });

        TextView tv_not_involved = findViewById(R.id.tv_not_involved);
        tv_not_involved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onBatchTaskAlertWithIndex(1);
            }
        });
    }

    public void setListener(BatchTaskAlertDialogListener listener) {
        this.listener = listener;
    }

    public interface BatchTaskAlertDialogListener {
        void onBatchTaskAlertWithIndex(int selectIndex);
    }
}
