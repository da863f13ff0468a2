/*
 * Shows a two-level list in which each group row has a title and an arrow, and each sub-item row
 * shows a Statistics entry as a percentage, a progress bar, an icon and a hidden explanation
 * panel. setData stores the list and passes it to the base adapter, which then calls the holder
 * factories and the bind methods with indexes into that same list. Each sub-item's flag code picks
 * its explanation text, icon and progress drawable through three switch helpers. Tapping a
 * progress bar toggles its panel and files it in viewsmap under its group, so collapsing that
 * group can hide every panel opened in it.
 */
package recyclelistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivel.R;
import com.dorrivel.app.model.Statistics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class RecyclerAdapter extends SecondaryListAdapter<RecyclerAdapter.GroupItemViewHolder, RecyclerAdapter.SubItemViewHolder> {
    /**
     * One DataTree per group, holding a String group label and Statistics sub-items; groupPosition
     * and childPosition in the bind methods index into this list, so it must be the same list
     * given to notifyNewData.
     */
    private List<SecondaryListAdapter.DataTree<String, Statistics>> dts = new ArrayList<>();
    /**
     * Maps a group position to the hidden panels opened by tapping progress bars in that group;
     * ProgressBarClick fills it and onGroupItemClick reads it on collapse.
     */
    private Map<Integer, List<LinearLayout>> viewsmap = new HashMap<> ();


    /**
     * The context is later used by Glide and to load progress drawables while binding sub-items,
     * so it must not be null.
     */
    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept as given, not copied, and the same reference goes to the base
     * class so both index the same rows; because the parameter is a raw List, elements that are
     * not DataTree<String, Statistics> fail later with a ClassCastException during binding.
     */
    public void setData(List dts) {
        this.dts = dts;
        notifyNewData(dts);

    }

    private Context context;

    @Override
    public RecyclerView.ViewHolder groupItemViewHolder(ViewGroup p) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving the attaching to RecyclerView.
        View contentView = LayoutInflater.from(p.getContext()).inflate(R.layout.report_parent_item, p, false);
        return new GroupItemViewHolder(contentView);
    }

    @Override
    public RecyclerView.ViewHolder subItemViewHolder(ViewGroup p) {
        View contentView = LayoutInflater.from(p.getContext()).inflate(R.layout.report_child_item, p, false);
        return new SubItemViewHolder(contentView);
    }

    @Override
    public void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        // Expects a holder built by groupItemViewHolder; a holder of another type throws a
        // ClassCastException here.
        GroupItemViewHolder gvh = (GroupItemViewHolder) holder;
        gvh.parent_tv.setText(dts.get(groupPosition).getGroupItem());
    }

    /**
     * Flag codes: the first digit is the category (1 to 4) and the second the item within it.
     * Because these are final fields set to literals, they count as constants and can serve as
     * switch case labels in the helpers below.
     */
    private final String VERIFICATION_TASK_1="11",VERIFICATION_TASK_2="12",VERIFICATION_TASK_3="13",VERIFICATION_TASK_4="14";
    private final String REPORT_TASK_1="21",REPORT_TASK_2="22",REPORT_TASK_3="23";
    private final String COMPLAINT_TASK_1="31",COMPLAINT_TASK_2="32";
    private final String REPAIR_TASK_1="41",REPAIR_TASK_2="42",REPAIR_TASK_3="43",REPAIR_TASK_4="44";
    /**
     * Explanation texts for the hidden panel, one per flag code, chosen by judgeHideShowTv.
     */
    private final String VERIFICATION_TASK_1_SHOW="最近一次签到项目下核查完成的任务数量/总核查任务数";
    private final String VERIFICATION_TASK_2_SHOW="已操作整改任务数<非拍一张>/总核查任务数";
    private final String VERIFICATION_TASK_3_SHOW="已经完成的整改任务/已操作整改任务数";
    private final String VERIFICATION_TASK_4_SHOW="当日同步任务数/当日总同步任务数";
    private final String REPORT_TASK_1_SHOW="已完成报事任务数/报事类总完成任务数";
    private final String REPORT_TASK_2_SHOW="已完成咨询类任务数/咨询类总完成任务数";
    private final String REPORT_TASK_3_SHOW="已完成建议类任务数/建议类总完成任务数";
    private final String COMPLAINT_TASK_1_SHOW="回访满意+强制/无效归档的投诉任务数/授理投诉总数";
    private final String COMPLAINT_TASK_2_SHOW="超时投诉工单数/总投诉工单数";
    private final String REPAIR_TASK_1_SHOW="当日接单情况不包括拒单/总抢单+被派单情况包括拒单";
    private final String REPAIR_TASK_2_SHOW="抢单方式完成的工单数/个人总完成工单数";
    private final String REPAIR_TASK_3_SHOW="被派单方式完成的工单数/个人总完成工单数";
    private final String REPAIR_TASK_4_SHOW="已完成工单总数/项目总工单数";

    @Override
    public void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, final int groupPosition, final int childPosition) {
        Statistics subItem = dts.get(groupPosition).getSubItems().get(childPosition);/*赋值bean*/
        final SubItemViewHolder svh = (SubItemViewHolder) holder;/*holder*/
        svh.item_tv.setText(subItem.getWhole());
        svh.item_tv_baifenbi.setText(subItem.getPercentage());
        svh.item_tv.setText(subItem.getExplain());
        // Every bind resets text, icon, drawable, progress and visibility, because holders are
        // recycled and would otherwise keep the previous sub-item's state.
        svh.hideShow.setText(judgeHideShowTv(subItem.getFlag()));
        Glide.with(context).load(judgeShowQaun(subItem.getFlag())).into(svh.quan);

        // For "66.7%", splitting on "%" gives "66.7", and ceil turns it into 67; a value with no
        // "%" still parses, since element 0 is then the whole string. Non-numeric text throws
        // NumberFormatException.
        int percent = (int) Math.ceil(Double.valueOf(subItem.getPercentage().split("%")[0]));
        // The drawable is chosen per category, and it is set before the progress value.
        svh.item_progreessBar.setProgressDrawable(context.getResources().getDrawable(judgeProgressBar(subItem.getFlag())));
        svh.item_progreessBar.setProgress(percent);
        // The panel always starts hidden on bind, so a recycled row never shows as open even if
        // viewsmap still lists its panel.
        svh.hideLL.setVisibility(View.GONE);
        // New listeners replace those of the previous binding; ProgressBarClick captures the
        // current groupPosition so the panel is filed under the right group.
        svh.hideLL.setOnClickListener(new LLOnclick(svh.hideLL));
        svh.item_progreessBar.setOnClickListener(new ProgressBarClick(svh.hideLL,groupPosition));
    }
    /**
     * Toggles one row's hidden panel and, when opening it, records the panel under its group in
     * viewsmap.
     */
    class ProgressBarClick implements View.OnClickListener {
       LinearLayout hideLayout;
        int groupPosition;;

        public ProgressBarClick(LinearLayout hideLayout,int groupPosition) {
            this.hideLayout = hideLayout;
            this.groupPosition=groupPosition;
        }

        @Override
        public void onClick(View view) {
            // Closing leaves the panel in viewsmap; a later collapse just sets GONE on an already
            // hidden panel, which changes nothing.
            if (hideLayout.getVisibility() == View.VISIBLE){
                hideLayout.setVisibility(View.GONE);

            }else{
                hideLayout.setVisibility(View.VISIBLE);
                // Gets or creates the list for this group before filing the panel.
                List<LinearLayout> groupList = viewsmap.get(groupPosition);
                if (groupList == null) {
                    groupList = new ArrayList<>();
                    viewsmap.put(groupPosition, groupList);
                }
                // A recycled holder may still be listed under the group it showed before.
                for (List<LinearLayout> list : viewsmap.values()) {
                    list.remove(hideLayout);
                }
                // Adding after the removal loop leaves the panel in exactly one list, its current
                // group's; adding first would let the loop remove it again.
                groupList.add(hideLayout);

            }
        }
    }
    /**
     * The flag picks the arrow icon. On collapse, every panel recorded for the group is hidden, so
     * re-expanded rows show closed.
     */
    @Override
    public void onGroupItemClick(Boolean expanded, GroupItemViewHolder holder, final int groupPosition) {
        if (expanded) {
            holder.parent_check.setImageResource(R.drawable.up_submenu);
        } else {
            holder.parent_check.setImageResource(R.drawable.submenu);

            List<LinearLayout> viewslist=viewsmap.get(groupPosition);

            if (viewslist!=null ){
                for (LinearLayout hideslist : viewslist) {
                    hideslist.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onSubItemClick(SubItemViewHolder holder, final int groupPosition, final int childPosition) {
    }

    /**
     * Holds the group title and the arrow image that onGroupItemClick swaps.
     */
    static public class GroupItemViewHolder extends RecyclerView.ViewHolder {
        public TextView parent_tv;
        public ImageView parent_check;

        public GroupItemViewHolder(View p) {
            super(p);
            parent_tv = (TextView) p.findViewById(R.id.parent_title);
            parent_check = (ImageView) p.findViewById(R.id.parent_check);
        }
    }

    /**
     * Tapping the open panel itself hides it again; viewsmap is left unchanged.
     */
    private class LLOnclick implements View.OnClickListener {
        private LinearLayout hideLayout;

        public LLOnclick(LinearLayout hideLayout) {
            this.hideLayout = hideLayout;
        }

        @Override
        public void onClick(View v) {
            hideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the sub-item row's views once per holder, so binding only sets values.
     */
    static public class SubItemViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar item_progreessBar;
        public TextView item_tv, item_tv_baifenbi;
        public LinearLayout hideLL;
        public TextView hideShow;
        public ImageView quan;
        public SubItemViewHolder(View view) {
            super(view);
            this.item_progreessBar = (ProgressBar) view.findViewById(R.id.item_progreessBar);
            this.item_tv = (TextView) view.findViewById(R.id.item_tv);
            this.item_tv_baifenbi = (TextView) view.findViewById(R.id.item_tv_baifenbi);
            this.hideLL = (LinearLayout) view.findViewById(R.id.hideLL);
            this.hideShow = (TextView) view.findViewById(R.id.hideShow);
            this.quan = (ImageView) view.findViewById(R.id.quan);

        }
    }

    /**
     * Maps a flag code to its explanation text, and an unknown code yields an empty string. A
     * switch on a String compares with equals, so a null flag throws NullPointerException.
     */
    private String judgeHideShowTv(String flag) {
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
     * Picks the category icon for a flag, with task6 for unknown codes; a null flag throws as in
     * judgeHideShowTv.
     */
    private int judgeShowQaun(String flag) {
        switch (flag) {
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
     * Picks the category progress drawable, with my_progressbar for unknown codes; the log line
     * runs once per sub-item bind.
     */
    private int judgeProgressBar(String flag) {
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
     * 修改ProgressBar背景
     *
     * @param bar
     * @param drawableRes
     */
    public static void setProgressDrawable(ProgressBar bar, int drawableRes) {
        Drawable d = bar.getResources().getDrawable(drawableRes);

        // setProgressDrawableTiled exists only from API 21, so older versions take the reflective
        // branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Older versions have no public tiling call, so the hidden tileify method is used
            Object[] args = new Object[2];
            args[0] = d;
            args[1] = false;
            // The two values in args must stay in the order (Drawable, boolean) because getMethod
            // looks up tileify with exactly that signature. If the lookup or call fails, getMethod
            // returns null, and the bar is given a null drawable.
            Drawable newDrawable = getMethod("tileify", bar, args);
            bar.setProgressDrawable(newDrawable);
        } else {
            bar.setProgressDrawableTiled(d);
        }
    }

    /**
     * Looks up a method by name with the fixed signature (Drawable, boolean), whatever param
     * holds, invokes it on that, and returns its result cast to Drawable. Any exception, such as a
     * missing method, failed access or mismatched arguments, is printed and null is returned.
     */
    private static Drawable getMethod(String methodName, Object that, Object[] param) {
        Drawable result = null;
        try {
            // getDeclaredMethod also finds private members, but only those declared on ProgressBar
            // itself, not inherited ones.
            Method method = ProgressBar.class.getDeclaredMethod(methodName, Drawable.class, boolean.class);
            // Needed to call a method that is not public; without it invoke throws
            // IllegalAccessException.
            method.setAccessible(true);
            result = (Drawable) method.invoke(that, param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
