/*
 * Lets the user pick one payer from a serialized PayerListBean list passed under "list", and
 * returns that payer's name, phone and client id. The chosen index is tracked in changePosition.
 * It is seeded from the first checked entry (or 0), updated by the adapter callback, and applied
 * to the check flags when the button is pressed.
 */
package com.dorrivel.app.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.dorrivel.R;
import com.dorrivel.app.model.PayerListBean;
import com.dorrivel.app.ui.bill.adapter.ChangePersonAdapter;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChangePersonActivity extends BaseActivity {
    @ViewInject(R.id.rv_person)
    RecyclerView rvPerson;
    private ChangePersonAdapter personAdapter;
    private List<PayerListBean> lists;
    private int changePosition = 0;


    @ViewInject(R.id.bt)
    Button bt;
    private String contactName;
    private String contactTel;
    private String clientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_person);
        Intent intent = getIntent();
        lists = (List<PayerListBean>) intent.getSerializableExtra("list");
        personAdapter = new ChangePersonAdapter(this, lists);
        rvPerson.setLayoutManager(new LinearLayoutManager(this));
        rvPerson.setAdapter(personAdapter);
        boolean isCheck = true;
        // The first checked entry wins; later checked ones stay as they are until the button
        // resets all flags.
        for(int i = 0;i <  lists.size();i++){
            if(lists.get(i).isCheck()){
                changePosition = i;
                isCheck = false;
                break;
            }
        }
        // 没有选中项时默认选中第一项
        if(isCheck)lists.get(0).setCheck(true);
        personAdapter.setItemCalllBack(new ChangePersonAdapter.CheckItemCallBack() {
            @Override
            public void ItemData(boolean isChecked, int position) {
                // Only records the index; the check flags change when the button is pressed.
                changePosition = position;
            }
        });

        personAdapter.notifyDataSetChanged();
    }


    @Event(R.id.bt)
    private void Click(View view) {
        // Clears every other row's flag so only changePosition stays checked.
        for (int i = 0; i < lists.size(); i++) {
            if(i == changePosition){
                lists.get(i).setCheck(true);
            }else{
                lists.get(i).setCheck(false);
            }
        }
        contactName = lists.get(changePosition).getClientName();
        contactTel = lists.get(changePosition).getPhone();
        clientId = lists.get(changePosition).getClientId();
        personAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("contactName",contactName);
        intent.putExtra("contactTel",contactTel);
        intent.putExtra("clientId",clientId);
        // Result code 200 carries contactName, contactTel and clientId back to the launching
        // screen.
        setResult(200,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult returns RESULT_CANCELED, so the caller gets no selection.
        finish();
    }
}
