/*
 * Hosts two instances of the same project-list fragment, one for in-progress projects (argument
 * index 0) and one for completed ones (index 1), and switches between them with two tab labels.
 * initFragment reuses a fragment already registered under its index tag or creates one and gives
 * it arguments through pageChange. initView then adds both, leaving the in-progress one visible
 * and tracked in currentFragment. Each fragment reports its list size, and the shared task title
 * is shown only when the reporting list is non-empty.
 */
package com.dorrivel.app.ui.my.tasks;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.ProductInspectionListBean;
import com.dorrivel.app.ui.my.tasks.fragment.InspectionProjectFragment;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 受检项目
 */
public class InspectionProjectActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.title)
    private TextView title;//任务标题

    @ViewInject(R.id.CompletedTv)
    private TextView CompletedTv;
    @ViewInject(R.id.ExecutionTv)
    private TextView ExecutionTv;
    @ViewInject(R.id.orangeLine2)
    private TextView orangeLine2;
    @ViewInject(R.id.orangeLine)
    private TextView orangeLine;
    /**
     * 任务列表 0执行中，1完成
     */
    public static final int FRAG_Execution = 0, FRAG_Completed = 1;

    private InspectionProjectFragment InspectionProjectFragment;
    private InspectionProjectFragment InspectionProjectFragment2;

    /**
     * The fragment now on screen; switchFragment hides it before showing or adding the next one.
     */
    private Fragment currentFragment;
    private ProductInspectionListBean product_inspectionlist;
    /**
     * Read from the "task_state" extra (default 0) and only forwarded to the task details screen.
     */
    private int  tasks_state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspection_project_activity);
        setText(titleTv, "受检项目");
        viewGone(titleRightIb);
        Intent intent = getIntent();
        product_inspectionlist = (ProductInspectionListBean) intent.getSerializableExtra("product_inspectionlist");
        tasks_state = intent.getIntExtra("task_state",0);
        setText(titleRightTv, "任务详情");
        initFragment();
        initView();
    }

    private void initFragment() {
        // The tag lookup returns a fragment the manager still holds, for example after the
        // activity is recreated, so arguments are set only on new instances.
        InspectionProjectFragment = (InspectionProjectFragment) getFragmentManager().findFragmentByTag(String.valueOf(FRAG_Execution));
        if (InspectionProjectFragment == null) {
            InspectionProjectFragment = new InspectionProjectFragment();
            pageChange(InspectionProjectFragment, 0);
        }
        InspectionProjectFragment2 = (InspectionProjectFragment) getFragmentManager().findFragmentByTag(String.valueOf(FRAG_Completed));
        if (InspectionProjectFragment2 == null) {
            InspectionProjectFragment2 = new InspectionProjectFragment();
            pageChange(InspectionProjectFragment2, 1);
        }
    }

    private void pageChange(Fragment fragment, int index) {
        Bundle bundle = new Bundle();
        // switchFragment reads this index back as the fragment's tag, so it has to match the FRAG_
        // values used by the lookups in initFragment.
        bundle.putInt("index", index);

        bundle.putSerializable("product_inspectionlist",product_inspectionlist);


        fragment.setArguments(bundle);

    }

    private void initView() {
        // Adding the completed fragment first and then the in-progress one hides the first, so the
        // in-progress tab is visible at start and currentFragment points to it.
        switchFragment(InspectionProjectFragment2);
        switchFragment(InspectionProjectFragment);

        InspectionProjectFragment.setOnExecutevalue(new InspectionProjectFragment.onExecutevalue() {
            @Override
            public void toExecutevalue(int size) {
                // Both fragments' callbacks write the same title view, so whichever reports last
                // decides whether the title is visible.
                if (size > 0){
                    title.setText("("+product_inspectionlist.getQuality_check_no()+")"+product_inspectionlist.getQuality_check_name());
                    title.setVisibility(View.VISIBLE);
                }else{
                    title.setVisibility(View.GONE);
                }
            }
        });
        InspectionProjectFragment2.setFiniValue(new InspectionProjectFragment.onFiniValue() {
            @Override
            public void tofiniValue(int size) {
                if (size > 0){
                    title.setText("("+product_inspectionlist.getQuality_check_no()+")"+product_inspectionlist.getQuality_check_name());
                    title.setVisibility(View.VISIBLE);
                }else {
                    title.setVisibility(View.GONE);
                }
            }
        });
    }

    @Event(R.id.ExecutionTv)
    private void clickExecutionTasks(View view) {
        //执行中
        ExecutionTv.setTextColor(getResources().getColor(R.color.base_black));
        CompletedTv.setTextColor(getResources().getColor(R.color.base_gray));

        ExecutionTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        CompletedTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        switchFragment(InspectionProjectFragment);
        viewVisible(orangeLine);
        viewGone(orangeLine2);
    }

    @Event(R.id.CompletedTv)
    private void clickCompletedTasks(View view) {
        //完成
        CompletedTv.setTextColor(getResources().getColor(R.color.base_black));
        ExecutionTv.setTextColor(getResources().getColor(R.color.base_gray));

        CompletedTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ExecutionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        switchFragment(InspectionProjectFragment2);
        viewGone(orangeLine);
        viewVisible(orangeLine2);
    }
    @Event(R.id.titleRightTv)
    private void clickFilterShow(View view) {
        // Opens the task details with the passed bean and the task state from the intent.
        ActLauncher.InspectionTasksDetailsProjectAct(getActivity(), product_inspectionlist, tasks_state);
    }

    /**
     * The first time, the fragment is added and the current one hidden. After that, hide/show
     * keeps each fragment's state. The current fragment is hidden only when one is set.
     */
    private void switchFragment(Fragment fragment) {

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            // The tag comes from the index argument set in pageChange, which is how initFragment
            // finds the fragment again.
            transaction.add(R.id.fragment, fragment, String.valueOf(fragment.getArguments().getInt("index"))).commit();
        } else {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            transaction.show(fragment).commit();
        }
        currentFragment = fragment;
    }
}
