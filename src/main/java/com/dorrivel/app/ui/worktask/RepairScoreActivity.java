package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.app.utils.ShareUtil;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;

import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

/**
 * Lists the "satisfyLevel" dictionary. Tapping an entry stores that Dict's string form through
 * ShareUtil under "repairscore" and returns OK with an empty intent.
 */
public class RepairScoreActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.lv)
    private XListView lv;

    private RepairScoreAdapter adapter;
    private List<Dict> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_repair_score);
        setText(titleTv, "满意度");
        list = BaseDataUtils.getDictByParent("satisfyLevel");
        // The list is fixed, so pull-to-refresh and load-more are both off.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        adapter = new RepairScoreAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    // XListView counts its header as position 0, so the adapter index is one less.
                    // A tap on the header gives -1, throws, and the catch makes it do nothing.
                    Dict dict = list.get(position -1);
                    Intent mIntent = createNewIntent();
                    ShareUtil.setRepairScore(RepairScoreActivity.this, "repairscore",dict.toString());
                    setResultOk(mIntent);
                    finish();
                }catch (Exception e){

                }

            }
        });
    }

    private class RepairScoreAdapter extends BaseAdapter {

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
            // A ViewHandler is kept in the row's tag so reused rows skip findViewById.
            ViewHandler vh;
            if (convertView == null) {
                convertView = inflate(R.layout.row_repair_score);
                vh = new ViewHandler();
                vh.scoreTv = (TextView) convertView.findViewById(R.id.scoreTv);
                convertView.setTag(vh);
            } else {
                vh = (ViewHandler) convertView.getTag();
            }

            Dict dict = list.get(position);
            setText(vh.scoreTv, getDictName(dict));
            return convertView;
        }

        private class ViewHandler {
            public TextView scoreTv;
        }
    }
}
