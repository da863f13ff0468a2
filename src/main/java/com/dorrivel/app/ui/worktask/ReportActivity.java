/*
 * Shows report statistics as an expandable list, with one group for each permitted module and one
 * progress row for each statistic. onCreate turns the user's modules into group titles, then
 * starts a chain of four requests that run one after another. Each callback stores its list in
 * mapChild under a fixed key and starts the next request, and the last callback hides the loading
 * view. The adapter reads mapChild on demand through keyOf, so a group shows no rows until its key
 * has been filled. Each row's flag picks its hint text, icon and bar drawable, and tapping a bar
 * toggles a hint panel that is tracked per group in viewsmap so that collapsing the group hides
 * it.
 */
package com.dorrivel.app.ui.worktask;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivel.R;
import com.dorrivel.app.api.ReportAPI;
import com.dorrivel.app.api.callback.ModelListCallBack;
import com.dorrivel.app.model.MainIconModule;
import com.dorrivel.app.model.Statistics;
import com.dorrivel.app.utils.UserUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;
import org.xutils.view.annotation.ViewInject;

/**
 * 报表统计
 */
public class ReportActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.expandableReport)
    private ExpandableListView expandableReport;
    @ViewInject(R.id.loadingContentTv)
    private TextView loadingContentTv;
    private ReportAdapter reportAdapter;
    /**
     * Group titles in module order. The adapter is given this same list object, so keyOf and the
     * adapter index the same titles.
     */
    private List<String> listGroups = new ArrayList<String>();
    /**
     * Group titles. keyOf compares against these exact strings, so editing one here changes which
     * mapChild key its group reads.
     */
    private final String status1="核查任务情况",status2="报事工单情况",status3="投诉工单情况",status4="维修工单情况";
    /**
     * Keys are the Key constants, found from each group title by keyOf, not the order in which
     * the requests run.
     */
    private Map<Integer, List<Statistics>> mapChild = new HashMap<Integer, List<Statistics>>();
    /**
     * The keys are fixed for each kind of statistic, and their numeric order differs from the
     * request order: task 0, problem 2, complain 3, worktask 1.
     */
    private final int KeyTask = 0;
    private final int KeyProblem = 2;
    private final int KeyComplain = 3;
    private final int KeyWorktask = 1;
    private List<MainIconModule> mainModules;
    /**
     * One empty list shared by every key whose request failed, so each failed group reports zero
     * children. Anything added to it would show up in all failed groups.
     */
    private List<Statistics> nullList=new ArrayList<Statistics>();//共用

    /**
     * Hint panels made visible by ProgressBarClick, keyed by group position rather than by
     * mapChild key, and read back by the collapse listener.
     */
    private Map<Integer, List<LinearLayout>> viewsmap=new HashMap<Integer, List<LinearLayout>>();

    /**
     * Statistic flags as returned by getFlag. The first digit is the category that judgeShowQaun
     * and judgeProgressBar switch on: 1x verification, 2x report, 3x complaint, 4x repair.
     */
    private final String VERIFICATION_TASK_1="11", VERIFICATION_TASK_2="12", VERIFICATION_TASK_3="13",VERIFICATION_TASK_4="14",REPORT_TASK_1="21",
            REPORT_TASK_2="22", REPORT_TASK_3="23", COMPLAINT_TASK_1="31",
            COMPLAINT_TASK_2="32", REPAIR_TASK_1="41", REPAIR_TASK_2="42",REPAIR_TASK_3="43",REPAIR_TASK_4="44";
    /**
     * Hint text for each flag, written as a numerator/denominator description of the ratio.
     * judgeHideShowTv pairs each one with its flag.
     */
    private final String VERIFICATION_TASK_1_SHOW="最近一次签到项目下核查完成的任务数量/考核总任务",
            VERIFICATION_TASK_2_SHOW="发现任务数<非拍一张>/考核总任务", VERIFICATION_TASK_3_SHOW="已经完成的整改任务/已操作整改任务数",
            VERIFICATION_TASK_4_SHOW="当日同步任务数/当日总同步任务数",
            REPORT_TASK_1_SHOW="已完成报事任务数/报事类总完成任务数", REPORT_TASK_2_SHOW="已完成咨询类任务数/咨询类总完成任务数",
            REPORT_TASK_3_SHOW="已完成建议类任务数/建议类总完成任务数", COMPLAINT_TASK_1_SHOW="回访满意+强制/无效归档的投诉任务数/授理投诉总数",
            COMPLAINT_TASK_2_SHOW="超时投诉工单数/总投诉工单数", REPAIR_TASK_1_SHOW="当日接单情况不包括拒单/总抢单+被派单情况包括拒单",
            REPAIR_TASK_2_SHOW="抢单方式完成的工单数/个人总完成工单数",REPAIR_TASK_3_SHOW="被派单方式完成的工单数/个人总完成工单数",
            REPAIR_TASK_4_SHOW="已完成工单总数/项目总工单数";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_report);
        setText(titleTv, "报表统计");
        viewGone(titleRightTv, titleRightIb);
        // The titles must exist before the adapter is built. loadTask only starts the first
        // request, and the results land in mapChild later, from the callbacks.
        mainModules = UserUtils.getMainModule3();
        judgeRightType(mainModules);
        loadTask();
        reportAdapter = new ReportAdapter(listGroups);
        expandableReport.setAdapter(reportAdapter);
        expandableReport.setChildDivider(null);
        // Hides the panels recorded in viewsmap for this group position. The list entries are
        // kept, so reopening a panel later does not add it twice.
        expandableReport.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {//当收起的时候隐藏总的view
                List<LinearLayout> list = viewsmap.get(groupPosition);
                if(list!=null) {
                    for (LinearLayout one : list) {
                        one.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Accordion behaviour: expanding a group collapses every other group, so through this
        // handler at most one group is open at a time.
        expandableReport.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The arrow is set here so the tap shows at once. getGroupView sets it again from
                // isExpanded whenever the group row is rebound.
                ImageView imageView = (ImageView) v.findViewById(R.id.parent_check);
                boolean isExpanded=expandableReport.isGroupExpanded(groupPosition);
                if(isExpanded){
                    expandableReport.collapseGroup(groupPosition);
                    imageView.setImageResource(R.drawable.up_submenu); //当二级列表关闭的时候，箭头应指示为上
                }else{
                    for (int i=0;i<listGroups.size();i++)
                    {
                        if(i==groupPosition){
                            expandableReport.expandGroup(groupPosition);
                        }else{
                            expandableReport.collapseGroup(i);//关闭其他    
                        }    
                    }
                    imageView.setImageResource(R.drawable.submenu); //当二级列表打开的时候，箭头应指示为下
                }
                return true;//要返回ture把事件消耗掉
            }
        });
    }
    /**
     * Adds one title for each module whose type is 0, 1, 3 or 7, in module order. Other types add
     * nothing, and a repeated type adds its title twice. Example: modules of type 3 then 0 give
     * the groups status2 then status1.
     */
    private void judgeRightType(List<MainIconModule> mainModules){
        for(int i=0;i<mainModules.size();i++){
            switch (mainModules.get(i).getType()){
                case 3:
                    listGroups.add(this.status2);break;
                case 0:
                    listGroups.add(this.status1);break;
                case 7:
                    listGroups.add(this.status3);break;
                case 1:
                    listGroups.add(this.status4);break;
            }
        }
    }
    /**
     * Maps a group position to its mapChild key by the group's title. Any title other than status1
     * to status3 falls through to KeyWorktask, which is the key for status4. Example: status3 at
     * position 0 gives KeyComplain (3).
     */
    private int keyOf(int groupPosition) {
        String group = listGroups.get(groupPosition);
        if (status1.equals(group)) return KeyTask;
        if (status2.equals(group)) return KeyProblem;
        if (status3.equals(group)) return KeyComplain;
        return KeyWorktask;
    }
    /**
     * Starts the chain. Each callback stores its list, or nullList when the code is not ok, and
     * only then starts the next request. So the four loads run strictly in sequence, and
     * loadingHidden runs only after the last one.
     */
    private void loadTask() {
        loadingShow();
        setText(loadingContentTv, "正在加载");
        new ReportAPI().getTaskStatistics(new ModelListCallBack<Statistics>() {
            @Override
            public void callBack(int code, String errMsg, List<Statistics> models) {
                // A failed request still stores a list, so the key is present and the chain goes
                // on.
                if (isCodeOk(code))
                    mapChild.put(KeyTask, models);
                else
                    mapChild.put(KeyTask, nullList);
                loadProblem();
            }
        });
    }
    /**
     * Second link in the chain: it fills KeyProblem and then starts loadComplain.
     */
    private void loadProblem() {
        new ReportAPI().getProblemStatistics(new ModelListCallBack<Statistics>() {
            @Override
            public void callBack(int code, String errMsg, List<Statistics> models) {
                if (isCodeOk(code))
                    mapChild.put(KeyProblem, models);
                else
                    mapChild.put(KeyProblem, nullList);
                loadComplain();
            }
        });
    }
    /**
     * Third link in the chain: it fills KeyComplain and then starts loaddWorktask.
     */
    private void loadComplain() {
        new ReportAPI().getComplainStatistics(new ModelListCallBack<Statistics>() {
            @Override
            public void callBack(int code, String errMsg, List<Statistics> models) {
                if (isCodeOk(code))
                    mapChild.put(KeyComplain, models);
                else
                    mapChild.put(KeyComplain, nullList);
                loaddWorktask();
            }
        });
    }
    /**
     * Last link in the chain. The loading view therefore stays up until all four responses, ok or
     * not, have arrived.
     */
    private void loaddWorktask() {
        new ReportAPI().getWorktaskStatistics(new ModelListCallBack<Statistics>() {
            @Override
            public void callBack(int code, String errMsg, List<Statistics> models) {
                if (isCodeOk(code))
                    mapChild.put(KeyWorktask, models);
                else
                    mapChild.put(KeyWorktask, nullList);
                loadingHidden();
            }
        });
    }

    /**
     * Takes groups from the shared title list and children from mapChild through keyOf.
     */
    private class ReportAdapter extends BaseExpandableListAdapter {
        List<String> mlistGroups = new ArrayList<String>();
        LayoutInflater inflater = null;

        public ReportAdapter(List<String> mlistGroups2) {
            this.mlistGroups = mlistGroups2;
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getGroupCount() {
            return mlistGroups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Children come from the mapChild entry whose key matches the group title, whatever
            // order judgeRightType put the titles in. A key not yet loaded counts as zero children.
            return mapChild.get(keyOf(groupPosition)) == null ? 0 : mapChild.get(keyOf(groupPosition)).size();
        }

        @Override
        public String getGroup(int groupPosition) {
            return mlistGroups.get(groupPosition);
        }

        /**
         * Called only for positions below getChildrenCount, which is zero for a key that has not
         * loaded yet, so the map lookup here finds a list.
         */
        @Override
        public Statistics getChild(int groupPosition, int childPosition) {
            return mapChild.get(keyOf(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Every child id is 0 and hasStableIds is false, so the list does not use ids to track
            // rows.
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ParentViewHolder holder = null;
            // View-holder pattern: the first bind inflates the row and caches its views in the
            // tag, and recycled rows reuse that cache.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.report_parent_item, null);
                holder = new ParentViewHolder();
                holder.parent_tv = ((TextView) convertView.findViewById(R.id.parent_title));
                holder.parent_check = (ImageView) convertView.findViewById(R.id.parent_check);
                convertView.setTag(holder);
            } else {
                holder = (ParentViewHolder) convertView.getTag();
            }
            holder.parent_tv.setText(getGroup(groupPosition));
            holder.parent_check.setImageResource(isExpanded ? R.drawable.submenu : R.drawable.up_submenu);
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder = null;
            // Same holder caching as the group rows, here for the six child views.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.report_child_item, null);
                holder = new ChildViewHolder();
                holder.item_progreessBar = (ProgressBar) convertView.findViewById(R.id.item_progreessBar);
                holder.item_tv = (TextView) convertView.findViewById(R.id.item_tv);
                holder.item_tv_baifenbi = (TextView) convertView.findViewById(R.id.item_tv_baifenbi);
                holder.hideLL = (LinearLayout) convertView.findViewById(R.id.hideLL);
                holder.hideShow = (TextView) convertView.findViewById(R.id.hideShow);
                holder.quan=(ImageView) convertView.findViewById(R.id.quan);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            // getChild is looked up again for each field, and every lookup returns the same
            // Statistics.
            holder.item_tv_baifenbi.setText(getChild(groupPosition, childPosition).getWhole());
            holder.item_tv.setText(getChild(groupPosition, childPosition).getExplain());
            // An unknown flag gives an empty hint. A null flag throws NullPointerException from
            // the string switch in judgeHideShowTv.
            holder.hideShow.setText(judgeHideShowTv(getChild(groupPosition, childPosition).getFlag()));
            Glide.with(getActivity()).load(judgeShowQaun(getChild(groupPosition, childPosition).getFlag())).into(holder.quan);
            // Text such as "66.4%" is cut at the first "%", parsed as 66.4 and rounded up to 67.
            // Text that does not start with a number makes Double.valueOf throw
            // NumberFormatException.
            int progress=(int) Math.ceil(Double.valueOf(getChild(groupPosition, childPosition).getPercentage().split("%")[0]));//向上取整
            holder.item_progreessBar.setProgressDrawable(getResources().getDrawable(judgeProgressBar(getChild(groupPosition, childPosition).getFlag())));
            holder.item_progreessBar.setProgress(progress);
            // A recycled row may still show a panel opened for another row. So each bind starts
            // the panel hidden and attaches new listeners bound to this row's panel and group.
            holder.hideLL.setVisibility(View.GONE);
            holder.hideLL.setOnClickListener(new LLOnclick(holder.hideLL));
            holder.item_progreessBar.setOnClickListener(new ProgressBarClick(holder.hideLL,groupPosition));
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Rows are not selectable. Taps are handled by the listeners on the bar and the panel.
            return false;
        }

        class ChildViewHolder {
            public TextView item_tv;
            public ProgressBar item_progreessBar;
            public TextView item_tv_baifenbi;
            public LinearLayout hideLL;
            public TextView hideShow;
            public ImageView quan;
        }

        class ParentViewHolder {
            public TextView parent_tv;
            public ImageView parent_check;
        }
    }

    /**
     * 映射
     *
     */
    private String judgeHideShowTv(String flag) {
        // Any flag not listed returns an empty string.
        switch (flag) {
            case VERIFICATION_TASK_1:
                return VERIFICATION_TASK_1_SHOW;
            case VERIFICATION_TASK_2:
                return VERIFICATION_TASK_2_SHOW;
            case VERIFICATION_TASK_3:
                return VERIFICATION_TASK_3_SHOW;
            case VERIFICATION_TASK_4:
                return VERIFICATION_TASK_4_SHOW;
            case REPORT_TASK_1:
                return REPORT_TASK_1_SHOW;
            case REPORT_TASK_2:
                return REPORT_TASK_2_SHOW;
            case REPORT_TASK_3:
                return REPORT_TASK_3_SHOW;
            case COMPLAINT_TASK_1:
                return COMPLAINT_TASK_1_SHOW;
            case COMPLAINT_TASK_2:
                return COMPLAINT_TASK_2_SHOW;
            case REPAIR_TASK_1:
                return REPAIR_TASK_1_SHOW;
            case REPAIR_TASK_2:
                return REPAIR_TASK_2_SHOW;
            case REPAIR_TASK_3:
                return REPAIR_TASK_3_SHOW;
            case REPAIR_TASK_4:
                return REPAIR_TASK_4_SHOW;
            default:
                return "";
        }
    }
    /**
     * Picks the row icon by flag category, and task6 for any other flag.
     */
    private int judgeShowQaun(String flag){
        switch (flag){
            case VERIFICATION_TASK_1:
            case VERIFICATION_TASK_2:
            case VERIFICATION_TASK_3:
            case VERIFICATION_TASK_4:
                return R.drawable.task1;
            case REPORT_TASK_1:
            case REPORT_TASK_2:
            case REPORT_TASK_3:
                return R.drawable.task3;
            case COMPLAINT_TASK_1:
            case COMPLAINT_TASK_2:
                return R.drawable.task4;
            case REPAIR_TASK_1:
            case REPAIR_TASK_2:
            case REPAIR_TASK_3:
            case REPAIR_TASK_4:
                return R.drawable.task2;
            default:
                return R.drawable.task6;
        }
    }
    /**
     * Tapping an open panel hides it. The panel stays in viewsmap, and ProgressBarClick's contains
     * check keeps it from being listed twice.
     */
    private class LLOnclick implements View.OnClickListener {
        private LinearLayout mhideLL;

        public LLOnclick(LinearLayout mhideLL) {
            this.mhideLL = mhideLL;
        }

        @Override
        public void onClick(View view) {
            mhideLL.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles a row's hint panel. When showing it, the panel is recorded once under its group
     * position so that collapsing the group can hide it.
     */
    class ProgressBarClick implements View.OnClickListener {
        LinearLayout mll;
        int group;

        public ProgressBarClick(LinearLayout mll,int group) {
            this.mll = mll;
            this.group=group;
        }

        @Override
        public void onClick(View view) {
            if (mll.getVisibility() == View.VISIBLE) {
                mll.setVisibility(View.GONE);
            } else {
                mll.setVisibility(View.VISIBLE);
                List<LinearLayout> list = viewsmap.get(group);
                if (list == null) {
                    list = new ArrayList<LinearLayout>();
                    viewsmap.put(group, list);
                }
                if (!list.contains(mll)) {
                    list.add(mll);
                }
            }
        }
    }
    /**
     * 对进度条的颜色改变
     */
    private int judgeProgressBar(String flag) {
        // Logs each flag as rows are bound, then picks the bar drawable by category. Any other
        // flag gets my_progressbar.
        LogUtil.i("flag="+flag);
        switch (flag) {
            case VERIFICATION_TASK_1:
            case VERIFICATION_TASK_2:
            case VERIFICATION_TASK_3:
            case VERIFICATION_TASK_4:
                return R.drawable.my_progressbar1;
            case REPORT_TASK_1:
            case REPORT_TASK_2:
            case REPORT_TASK_3:
                return R.drawable.my_progressbar3;
            case COMPLAINT_TASK_1:
            case COMPLAINT_TASK_2:
                return R.drawable.my_progressbar2;
            case REPAIR_TASK_1:
            case REPAIR_TASK_2:
            case REPAIR_TASK_3:
            case REPAIR_TASK_4:
                return R.drawable.my_progressbar4;
            default:
                return R.drawable.my_progressbar;
        }
    }

    /**
     * API 21 以下没有 setProgressDrawableTiled，通过反射调用 tileify 适配
     */
    public static void setProgressDrawable(ProgressBar pb, int num) {
        // The drawable comes from the bar's own resources, so no Activity context is needed and
        // the method can be static.
        Drawable drawable = pb.getResources().getDrawable(num);
        // Below API 21, tileify is called with false. If the reflective call fails, getMethod
        // returns null, and that null is what gets set as the progress drawable.
        if (Build.VERSION.SDK_INT < 21) {
            pb.setProgressDrawable(getMethod("tileify",pb, new Object[]{  drawable,false }));
        } else {
            pb.setProgressDrawableTiled(drawable);
        }
    }
    /**
     * Looks up a method declared on ProgressBar with the fixed parameter types (Drawable,
     * boolean), so methodName must name a method of that shape. Any lookup or invoke exception is
     * printed and gives null.
     */
    private static Drawable getMethod(String methodName,Object target,Object[] args) {
        Drawable result = null;
        try {
            Method method = ProgressBar.class.getDeclaredMethod(methodName, new Class[]{Drawable.class, Boolean.TYPE});
            // Allows a method that is not public to be invoked.
            method.setAccessible(true);
            result=(Drawable) method.invoke(target, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
