/*
 * A dialog that lets the user pick grade A, B or C with a radio group and then confirm or decline
 * through two text buttons. The layout and listeners are set up in init, which onCreate calls, and
 * the selected grade is kept in label. Both buttons dismiss the dialog first and then call the
 * DialogListener: agree receives the grade and disagree receives nothing. setDialogListener must
 * be called before either button is tapped, since the click handlers use the listener without a
 * null check.
 */
package com.dorrivel.app.ui.visit.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * 回访弹退
 */
public class GradeAlertDialog extends Dialog {
    private final Activity mActivity;
    private String label;
    private GradeAlertDialog.DialogListener dialogListener;

    public GradeAlertDialog(Context context) {
        super(context, R.style.dialog_style);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) context;
    }

    private void init() {
        this.setContentView(R.layout.grade_layout);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_create_work_task);
        // This is the grade reported when the user confirms without changing the radio selection.
        label = "A";
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the three grade buttons leaves label unchanged.
                if(checkedId == R.id.rb_A){
                    label = "A";
                }else if (checkedId == R.id.rb_B){
                    label = "B";
                }else if(checkedId == R.id.rb_C){
                    label = "C";
                }
            }
        });
        TextView tv_disagree = (TextView) findViewById(R.id.disagree);
        TextView tv_agree = (TextView) findViewById(R.id.agree);
        tv_disagree.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Dismissing before the callback means the listener runs after the dialog has been
                // closed.
                dismiss();
                dialogListener.disagree();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                dialogListener.agree(label);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView in init, so they are looked up here rather
        // than in the constructor.
        init();
    }

    /**
     * 监听
     */
    public interface DialogListener {
        /**
         * 不同意回访
         */
        public void disagree();

        /**
         * 同意回访
         */
        public void agree(String grade);
    }

    /**
     * 提供设置监听器的方法
     */
    public void setDialogListener(GradeAlertDialog.DialogListener listener) {
        // The listener is stored and used by both buttons; it must be non-null before the user
        // taps either one.
        this.dialogListener = listener;
    }

}
