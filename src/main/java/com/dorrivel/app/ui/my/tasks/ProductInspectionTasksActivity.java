/*
 * Shows product inspection tasks in two tabs, in progress and completed, and both tabs use the
 * same fragment class. The two fragments differ only by an "index" argument (0 or 1), which also
 * serves as their fragment-manager tag. onCreate first recovers or creates both fragments in
 * initFragment, and initView then shows the first tab. A tab click restyles the labels and
 * underlines and calls switchFragment, which adds a fragment the first time it is shown and
 * otherwise hides the current one and shows the target. currentFragment is the shared state that
 * every switch reads and updates.
 */
package com.dorrivel.app.ui.my.tasks;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.my.tasks.fragment.ProductInspectionFragment;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 品检任务页面
 */
public class ProductInspectionTasksActivity extends BaseStatusBarActivity {

    /**
     * Tab labels: after a click the selected one is black and bold and the other is gray and
     * normal.
     */
    @ViewInject(R.id.ExecutionTv)
    private TextView ExecutionTv;

    @ViewInject(R.id.CompletedTv)
    private TextView CompletedTv;

    @ViewInject(R.id.typeChooseLl)
    private LinearLayout typeChooseLl;

    /**
     * Underline for the in-progress tab; orangeLine2 underlines the completed tab, and a click
     * leaves exactly one of the two visible.
     */
    @ViewInject(R.id.orangeLine)
    private TextView orangeLine;
    @ViewInject(R.id.orangeLine2)
    private TextView orangeLine2;
    /**
     * Fragment for the in-progress tab (argument index 0); the next field holds the completed tab
     * (index 1).
     */
    private ProductInspectionFragment ProductInspectionFragment;
    private ProductInspectionFragment ProductInspectionFragment2;
    /**
     * Fragment last put on screen; switchFragment hides it before showing another, so it must
     * match what is actually visible.
     */
    private Fragment currentFragment;
    /**
     * These values serve as the "index" argument and, as the strings "0" and "1", as the tags used
     * to find the fragments again.
     */
    public static final int FRAG_Execution = 0;
    public static final int FRAG_Completed = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_inspection_tasks_activity);
        setText(titleTv, "品检任务");
        viewGone(titleRightTv, titleRightIb);
        initFragment();
        initView();
    }

    /**
     * Looks both fragments up by tag first, so that after recreation the manager's restored
     * instances are reused instead of duplicated. Only missing ones are created and given their
     * index, and they are not added yet.
     */
    private void initFragment() {
        //实例化Fragment
        ProductInspectionFragment = (ProductInspectionFragment) getFragmentManager().findFragmentByTag(String.valueOf(FRAG_Execution));
        ProductInspectionFragment2 = (ProductInspectionFragment) getFragmentManager().findFragmentByTag(String.valueOf(FRAG_Completed));
        if (ProductInspectionFragment == null) {
            ProductInspectionFragment = new ProductInspectionFragment();
            pageChange(ProductInspectionFragment, FRAG_Execution);
        }
        if (ProductInspectionFragment2 == null) {
            ProductInspectionFragment2 = new ProductInspectionFragment();
            pageChange(ProductInspectionFragment2, FRAG_Completed);
        }
        // If both were restored, the completed fragment wins because it is checked last. A
        // restored fragment becomes currentFragment so that the next switch can hide it.
        if (ProductInspectionFragment.isAdded()) {
            currentFragment = ProductInspectionFragment;
        }
        if (ProductInspectionFragment2.isAdded()) {
            currentFragment = ProductInspectionFragment2;
        }

    }


    /**
     * Stores the tab index in the fragment's arguments. switchFragment reads it back as the tag,
     * so every fragment must pass through here before it is first added.
     */
    private void pageChange(Fragment fragment, int index) {
        Bundle mBundle;
        //传递参数
        mBundle = new Bundle();
        mBundle.putInt("index", index);
        fragment.setArguments(mBundle);
    }

    private void initView() {
        // Always starts on the in-progress tab, even when the completed fragment was the restored
        // current one.
        switchFragment(ProductInspectionFragment);
    }

    /**
     * 点击进行中按钮
     */
    @Event(value = {R.id.ExecutionTv})
    private void clickExecutionTasks(View v) {
        hiddenTypeChoose();
        ExecutionTv.setTextColor(getResources().getColor(R.color.base_black));
        CompletedTv.setTextColor(getResources().getColor(R.color.base_gray));
        ExecutionTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        CompletedTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        switchFragment(ProductInspectionFragment);
        viewVisible(orangeLine);
        viewGone(orangeLine2);

    }

    private void hiddenTypeChoose() {
        viewGone(typeChooseLl);
    }

    /**
     * 点击已完成按钮
     */
    @Event(value = {R.id.CompletedTv})
    private void clickCompletedTasks(View v) {
        hiddenTypeChoose();
        CompletedTv.setTextColor(getResources().getColor(R.color.base_black));
        ExecutionTv.setTextColor(getResources().getColor(R.color.base_gray));
        CompletedTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ExecutionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        switchFragment(ProductInspectionFragment2);
        viewGone(orangeLine);
        viewVisible(orangeLine2);
    }


    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The first display adds the fragment under a tag derived from its index, e.g. index 1
        // gives tag "1", which initFragment searches for later.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment, targetFragment, String.valueOf(targetFragment.getArguments().getInt("index"))).commit();
        } else {
            // This branch is reached only for a fragment added by an earlier call or restored by the
            // manager; currentFragment is set in both cases.
            transaction.hide(currentFragment).show(targetFragment).commit();
        }
        // Updated after the transaction so the next switch hides this fragment.
        currentFragment = targetFragment;
    }
}
