/*
 * Lets the user enter a new visitee name and phone and hands both back to the caller. On submit,
 * if either field is empty a toast appears and the screen stays open. Otherwise the launching
 * intent gets "name" and "phone" extras and is returned with result code 6.
 */
package com.dorrivel.app.ui.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dorrivel.R;
import com.dorrivel.core.act.base.BaseActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChangeCustomerActivity extends BaseActivity {

    @ViewInject(R.id.et_name)
    private EditText et_name;
    @ViewInject(R.id.et_tel)
    private EditText et_tel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_customer);
        setText(titleTv, "受访人变更");
    }

    @Event({R.id.txt_submit})
    private void clickSubmit(View view) {
        int id = view.getId();
        if (id == R.id.txt_submit) {
            if (et_name.getText().toString().isEmpty()|et_tel.getText().toString().isEmpty()){
                toast("请输入受访人姓名或电话");
                return;
            }
            // Reuses the launching intent, so any extras it arrived with go back along with the
            // name and phone.
            Intent intent=getIntent();
            intent.putExtra("name",et_name.getText().toString());
            intent.putExtra("phone",et_tel.getText().toString());
            setResult(6,intent);
            finish();
        }

    }
}
