package com.dorrivel.app.ui.worktask;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.api.ReportAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.MainModule;
import com.dorrivel.app.model.Statistics;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ViewInject;

import recyclelistview.RecyclerAdapter;
import recyclelistview.RvDividerItemDecoration;
import recyclelistview.SecondaryListAdapter;

/**
 * Report screen. The statistics requests run one after another, and the grouped list is built only
 * in the last callback.
 */
public class ReportActivityNew extends BaseActivity {
    private List<String> groups = new ArrayList<>(); // 组列表
    private RecyclerAdapter adapter;


    private final String status1 = "核查任务情况";
    private final String status2 = "报事工单情况";
    private final String status3 = "投诉工单情况";
    private final String status4 = "维修工单情况";

    /**
     * The build loop looks up each group's children in mapChild by these keys.
     */
    private final int KeyTask = 0;
    private final int KeyProblem = 2;
    private final int KeyComplain = 3;
    private final int KeyWorktask = 1;

    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;

    @ViewInject(R.id.rv)
    private RecyclerView rv;

    /**
     * Shared empty child list for requests that fail.
     */
    private List<Statistics> nullList = new ArrayList<Statistics>();

    private List<SecondaryListAdapter.DataTree<String, Statistics>> datas = new ArrayList<>();
    private Map<Integer, List<Statistics>> mapChild = new HashMap<>();
    private List<MainModule> mainModules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_report_new);


        setText(titleTv, "报表统计");

        // 依次加载各项统计
        loadTask();
        mainModules = UserUtils.getMainModule2();
        // Fills groups from the user's modules. This list decides how many groups the final tree
        // shows.
        judgeRightType(mainModules);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        rv.addItemDecoration(new RvDividerItemDecoration(this, 1));

        adapter = new RecyclerAdapter(this);
        adapter.setData(datas);
        rv.setAdapter(adapter);
    }

    private void loadTask() {//核查任务
        loadingShow();
        setText(loadingContentTv, "正在加载");
        new ReportAPI().getTaskStatistics(new ModelListCallBack<Statistics>() {
            @Override
            public void callBack(int c, String m, List<Statistics> data) {

                if (isCodeOk(c))
                    mapChild.put(KeyTask, data);
                else
                    mapChild.put(KeyTask, nullList);

                // The next request starts whether or not this one succeeded.
                loadProblem();
            }
        });
    }

    private void loadProblem() {// 问题上报
        new ReportAPI().getProblemStatistics(new ModelListCallBack<Statistics>() {
            @Override
            public void callBack(int c, String m, List<Statistics> data) {

                if (isCodeOk(c))
                    mapChild.put(KeyProblem, data);
                else
                    mapChild.put(KeyProblem, nullList);

                loadComplain();
            }
        });
    }

    private void loadComplain() {// 投诉工单
        new ReportAPI().getComplainStatistics(new ModelListCallBack<Statistics>() {
            @Override
            public void callBack(int c, String m, List<Statistics> data) {

                if (isCodeOk(c))
                    mapChild.put(KeyComplain, data);
                else
                    mapChild.put(KeyComplain, nullList);

                loaddWorktask();
            }
        });
    }

    private void loaddWorktask() {// 维修工单
        new ReportAPI().getWorktaskStatistics(new ModelListCallBack<Statistics>() {
            @Override
            public void callBack(int c, String m, List<Statistics> data) {
                if (isCodeOk(c))
                    mapChild.put(KeyWorktask, data);
                else
                    mapChild.put(KeyWorktask, nullList);

                // One tree node per group, with children from mapChild under that group's key.
                for (int i = 0; i < groups.size(); i++) {
                    List<Statistics> bean = mapChild.get(keyOf(groups.get(i)));

                    datas.add(new SecondaryListAdapter.DataTree<>(groups.get(i), bean));
                }

                adapter.notifyNewData(datas);

                // Hidden in both branches, which ends the loading view started in loadTask.
                loadingHidden();
            }
        });
    }

    private int keyOf(String group) {
        if (status1.equals(group)) return KeyTask;
        if (status2.equals(group)) return KeyProblem;
        if (status3.equals(group)) return KeyComplain;
        return KeyWorktask;
    }

    /**
     * Module types 0, 1, 3 and 7 each add a group, and any other type is ignored. Groups follow
     * the order of the module list.
     */
    private void judgeRightType(List<MainModule> list) {// 按可用模块添加分组
        for (int i = 0; i < list.size(); i++) {
            int modelID = list.get(i).getType();
            switch (modelID) {
                case 0:
                    groups.add(status1);
                    break;
                case 1:
                    groups.add(status4);
                    break;
                case 3:
                    groups.add(status2);
                    break;
                case 7:
                    groups.add(status3);
                    break;
            }
        }
    }
}
