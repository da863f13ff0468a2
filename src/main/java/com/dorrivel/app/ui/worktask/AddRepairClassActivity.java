/*
 * Lets the user walk down a tree of repair classes, one level per screen. Each screen receives the
 * classes at its level, a breadcrumb text of the parent names, the project id and a rated worktime
 * from above. Tapping a class with no children, or any class when is_end is 1, returns that class.
 * Tapping any other class opens the same screen for its children. A result arriving under request
 * code 19 is passed straight back, so a pick made deeper down can travel up through each screen
 * that opened it.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.RepairClass;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.List;

import me.maxwin.view.XListView;

import org.xutils.view.annotation.ViewInject;

public class AddRepairClassActivity extends BaseStatusBarActivity{
    @ViewInject(R.id.lv)
    private XListView lv;
    @ViewInject(R.id.tv)
    private TextView tv;
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.tvLl)
    private LinearLayout tvLl;
    private ClassAdapter adapter;
    private List<RepairClass> list;
    /**
     * When this is 1, every tap returns the tapped class instead of opening its children.
     */
    private int isEnd;
    /**
     * Breadcrumb of ancestor names, with each name followed by ">". When it is empty, the header
     * row is hidden.
     */
    private String parentClass;
    private String pid;
    /**
     * A value of 0 means no worktime has been set higher up the tree.
     */
    private int ratedWorktime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_repair_class);
        setText(titleTv, "维修种类");
        viewGone(titleRightTv,titleRightIb);
        isEnd = getIntent().getIntExtra("is_end", 0);
        list = getIntentTs("repair_clase_list", RepairClass.class);
        parentClass = getIntent().getStringExtra("repari_class_paient");
        pid = getIntent().getStringExtra("project_id");
        ratedWorktime = getIntent().getIntExtra("rated_worktime",0);
        if (TextUtils.isEmpty(parentClass)) {
            viewGone(tvLl);
        } else {
            viewVisible(tvLl);
            setText(tv,parentClass);
        }
        // The list is fixed for this screen, so pull-to-refresh and load-more are both turned off.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(false);
        adapter = new ClassAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    final int position, long id) {
                try {
                    // position is offset by the list header
                    RepairClass rc = list.get(position - 1);
                    logI("===============pid:" + pid);
                    logI("===============repairClass.getPkClassId():" + rc.getPkClassId());
                    // Child classes are looked up by project id and the tapped class's id; an
                    // empty result makes the tapped class a leaf.
                    List<RepairClass> rcdList = BaseDataUtils.getRepairClassList(pid, rc.getPkClassId());
                    CollectionUtils.log(rcdList);
                    // The first nonzero worktime from the top of the tree wins. If 0 came in and
                    // the tapped class has 4, then 4 is used. If 3 came in and the class has 5,
                    // then 3 is kept.
                    int worktime = ratedWorktime;
                    if (worktime == 0) {
                        worktime = rc.getRatedWorktime();
                    }
                    // A leaf or forced pick returns the class and the resolved worktime, then
                    // closes this screen.
                    if (isEnd == 1 || CollectionUtils.isEmpty(rcdList)) {
                        Intent intent = createNewIntent();
                        intent.putExtra("repair_class", rc.toString());
                        intent.putExtra("rated_worktime", worktime);
                        setResultOk(intent);
                        finish();
                    } else {
                        // The child screen gets the breadcrumb extended by the tapped class's
                        // name. A breadcrumb of "Pipes>" and a tap on "Valves" gives
                        // "Pipes>Valves>". The child also gets is_end 0 and the worktime resolved
                        // here.
                        ActLauncher.addRepairClassAct(getActivity(), pid, parentClass + getRepairClassName(rc) + ">", rcdList, 0, worktime);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(isResultOk(resultCode)){
            switch (requestCode){
                case 19:
                    // The deeper screen's result intent is forwarded unchanged, so the chosen
                    // class and worktime reach the original caller.
                    setResultOk(data);
                    finish();
                    break;
            }
        }
    }

    private class ClassAdapter extends BaseAdapter {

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
            // A row view is inflated once and then reused, with its TextView kept in the tag to
            // avoid repeated lookups.
            if(convertView == null){
                convertView = inflate(R.layout.row_repair_class);
                vh = new ViewHandler();
                vh.classTv = (TextView)convertView.findViewById(R.id.classTv);
                convertView.setTag(vh);
            }else{
                vh = (ViewHandler) convertView.getTag();
            }
            // Adapter positions start at 0 with no header, unlike the click positions above.
            RepairClass rc = list.get(position);
            setText(vh.classTv, getRepairClassName(rc));
            return convertView;
        }

        private class ViewHandler{
            public TextView classTv;
        }
    }
}
