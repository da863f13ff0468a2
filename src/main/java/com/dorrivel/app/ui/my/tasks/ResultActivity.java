/*
 * Shows up to three choices for a result, marks the one passed in as "checked", and returns the
 * tapped choice to the caller. onCreate reads the intent extras to pick the title and which rows
 * appear, and setCheck then draws the mark. Click redraws the mark, puts 1, 2 or 3 under "result",
 * sets result code 190 and closes.
 */
package com.dorrivel.app.ui.my.tasks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ResultActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.tv1)
    private TextView tv1;
    @ViewInject(R.id.tv2)
    private TextView tv2;
    @ViewInject(R.id.tv3)
    private TextView tv3;
    @ViewInject(R.id.tv1_icon)
    private TextView tv1Icon;
    @ViewInject(R.id.tv2_icon)
    private TextView tv2Icon;
    @ViewInject(R.id.tv3_icon)
    private TextView tv3Icon;
    private int checked;//已经选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_result);
        int type = getIntent().getIntExtra("type", 0);
        checked = getIntent().getIntExtra("checked", -1);
        int isRedLine = getIntent().getIntExtra("isRedLine", 0);
        // Type 0 keeps only the first two rows. Type 1 labels them pass and fail and adds a
        // not-applicable row unless isRedLine is non-zero. Any other type keeps the layout as it
        // is.
        if (type == 0) {
            setText(titleTv, "整改结果");
            viewGone(tv3, tv3Icon);
        } else if (type == 1) {
            setText(titleTv, "选择检查结果");
            setText(tv1, "合格");
            tv1.setTextColor(getResources().getColor(R.color.color_09A661));
            setText(tv2, "不合格");
            tv2.setTextColor(getResources().getColor(R.color.color_E20101));
            if (isRedLine == 0) {
                setText(tv3, "不涉及");
                tv3.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                viewGone(tv3);
            }
        }
        viewGone(titleRightIb, titleRightTv);
        setCheck(checked);
    }

    /**
     * Shows the mark icon of row 1, 2 or 3 and hides the other two. A value of -1 hides all three,
     * and any other value leaves the icons untouched.
     */
    private void setCheck(int check) {
        if (check == -1) {
            viewGone(tv1Icon, tv2Icon, tv3Icon);
        } else {
            if (check == 1) {
                viewVisible(tv1Icon);
                viewGone(tv2Icon, tv3Icon);
            } else if (check == 2) {
                viewVisible(tv2Icon);
                viewGone(tv1Icon, tv3Icon);
            } else if (check == 3) {
                viewVisible(tv3Icon);
                viewGone(tv1Icon, tv2Icon);
            }
        }
    }

    @Event({
            R.id.tv1,
            R.id.tv2,
            R.id.tv3,
    })
    private void Click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv1:
                setCheck(1);
                intent.putExtra("result", 1);
                break;
            case R.id.tv2:
                setCheck(2);
                intent.putExtra("result", 2);
                break;
            case R.id.tv3:
                setCheck(3);
                intent.putExtra("result", 3);
                break;
        }
        // Result code 190 with the extra "result" is the reply the caller reads; for example,
        // tapping the second row returns result 2.
        setResult(190, intent);
        finish();
    }

}
