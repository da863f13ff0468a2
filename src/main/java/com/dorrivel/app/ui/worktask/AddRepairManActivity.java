/*
 * Picks an assisting repair worker for a project. The project's repair staff is loaded into
 * allList, which is kept whole, and into list, which is what the adapter shows. Each change to the
 * search box rebuilds list from allList by username substring. Tapping a row returns that single
 * user and closes the screen. The OK button instead returns selectUsers, the list passed in by the
 * caller, as a JSON array.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.R;
import com.dorrivel.app.model.BaseUser;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class AddRepairManActivity extends BaseStatusBarActivity{
    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.searchEt)
    private EditText searchEt;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    private RepairManAdapter adapter;
    /**
     * The rows currently shown; after an empty search it refers to the same object as allList.
     */
    private List<BaseUser> list;
    private List<BaseUser> allList;
    /**
     * Starts from the "users" extra. The adapter uses it to choose each row's check icon, and OK
     * returns it.
     */
    private List<BaseUser> selectUsers;
    private String pid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_repair_man);
        viewGone(titleRightTv,titleRightIb);
        setText(titleTv,"添加协助人员");
        selectUsers = getIntentTs("users", BaseUser.class);
        if(selectUsers == null){
            // A missing extra yields an empty selection, so OK then returns "[]".
            selectUsers =new ArrayList<>();
        }
        pid = getIntent().getStringExtra("project_id");
        // Staff are fetched by project id, once for each list.
        allList = BaseDataUtils.getRepairMan(pid);
        list = BaseDataUtils.getRepairMan(pid);
        // Null results are replaced with empty lists so that search and the adapter always have a
        // list to work with.
        if(allList == null){
            allList = new ArrayList<>();
        }
        if(list == null){
            list = new ArrayList<>();
        }
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        adapter = new RepairManAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                try{
                    // position is offset by the list header
                    BaseUser user = list.get(position - 1);
                    Intent intent = new Intent();
                    // Only the tapped user is returned, as its string form under "user";
                    // selectUsers is not included.
                    intent.putExtra("user",user.toString());
                    setResultOk(intent);
                    finish();
                }catch (Exception e){
                }
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change, including deletes back to empty, which
                // restores the full list.
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    protected void search(String key) {
        if(TextUtils.isEmpty(key)){
            // An empty key shows all staff by pointing list at allList itself.
            list = allList;
            adapter.notifyDataSetChanged();
        }else{
            list = new ArrayList<>();
            logI("------------all size:" + CollectionUtils.size(allList));
            for(int i = 0 ; i < CollectionUtils.size(allList) ; i++){
                BaseUser user = allList.get(i);
                // The match is a case-sensitive substring test on the username, so "ab" matches
                // "Xabc" but not "XABc".
                if(user.getUserName().contains(key)){
                    list.add(user);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Event(R.id.okTv)
    private void clickSubmit(View v){
        Intent intent = createNewIntent();
        intent.putExtra("users", JSON.toJSONString(selectUsers));
        setResultOk(intent);
        finish();
    }

    private class RepairManAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return CollectionUtils.size(list);
        }

        @Override
        public Context getContext() {
            return getActivity();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHandler vh = null;
            if(convertView == null){
                convertView = inflate(R.layout.row_add_repair_man);
                vh = new ViewHandler();
                vh.nameTv = (TextView)convertView.findViewById(R.id.nameTv);
                vh.chooseIv = (ImageView)convertView.findViewById(R.id.chooseIv);
                convertView.setTag(vh);
            }else{
                vh = (ViewHandler) convertView.getTag();
            }
            BaseUser user = list.get(position);
            setText(vh.nameTv,user.getUserName());
            // Whether a user counts as selected depends on List.contains, which compares with
            // BaseUser.equals.
            if(selectUsers!=null && selectUsers.contains(user)){
                vh.chooseIv.setBackgroundResource(R.drawable.icon_checked);
            }else{
                vh.chooseIv.setBackgroundResource(R.drawable.icon_unchecked);
            }

            viewGone(vh.chooseIv);
            return convertView;
        }

        private class ViewHandler{
            public TextView nameTv;
            public ImageView chooseIv;
        }
    }
}
