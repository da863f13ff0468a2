/*
 * Shows rectification tasks in three tabs: to rectify, to accept and finished. Each tab is a
 * RectificationFragment whose "status" argument is 1, 2 or 3 and whose manager tag is "tag_" plus
 * the tab index. clickFrag is the single entry point, used by onCreate and the click handler. It
 * skips a repeated or too-large index, calls showFragment to swap fragments, then bolds the chosen
 * label and shows only its underline. showFragment finds fragments by tag, so any the manager
 * restored are reused rather than duplicated.
 */
package com.dorrivel.app.ui.my.tasks;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.my.tasks.fragment.RectificationFragment;
import com.dorrivel.core.act.base.BaseStatusBarActivity;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class RectificationListActivity extends BaseStatusBarActivity {

    @ViewInject(R.id.RectificationTV)
    private TextView RectificationTV;

    @ViewInject(R.id.acceptTV)
    private TextView acceptTV;

    @ViewInject(R.id.finishedTV)
    private TextView finishedTV;

    @ViewInject(R.id.line1)
    private View line1;

    @ViewInject(R.id.line2)
    private View line2;

    @ViewInject(R.id.line3)
    private View line3;

    /**
     * Tab indices; each maps to the tag "tag_<index>" and to the status index + 1.
     */
    public static final int RECTIFICATION = 0;
    public static final int ACCEPT = 1;
    public static final int FINISHED = 2;

    /**
     * Index of the tab on screen; it is -1 before the first call so that the first clickFrag
     * always proceeds.
     */
    private int lastIndex = -1;
    /**
     * Upper bound for accepted indices and for the tag scan in showFragment, which checks tag_0
     * through tag_3.
     */
    private int maxIndex = 3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_list);
        setText(titleTv, "整改任务列表");
        viewGone(titleRightIb, titleRightTv);
        clickFrag(RECTIFICATION);

    }
    /**********************************************************************
     * 监听点击事件
     */
    @Event(value = {R.id.RectificationLl, R.id.acceptLl,R.id.finishedLl})
    private void onClick(View v) {
        switch (v.getId()){
            case R.id.RectificationLl :clickFrag(RECTIFICATION);break;
            case R.id.acceptLl :clickFrag(ACCEPT);break;
            case R.id.finishedLl :clickFrag(FINISHED);break;
        }
    }


    /**
     * 切换Fragment
     */
    public void clickFrag(int index) {
        // Returns early for an index above maxIndex or for the tab already shown, so a repeated
        // click does nothing and lastIndex stays unchanged.
        if (index > maxIndex) {
            return;
        }
        if (index == lastIndex) {
            return;
        }
        // Recorded before the swap, so a later click on the same tab is ignored.
        lastIndex = index;

        showFragment(index);

        switch (index) {
            case RECTIFICATION:
                 RectificationTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                 acceptTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                 finishedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                 viewVisible(line1);
                 viewGone(line2);
                 viewGone(line3);
                break;
            case ACCEPT:
                acceptTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                RectificationTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                finishedTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewVisible(line2);
                viewGone(line1);
                viewGone(line3);
                break;
            case FINISHED:
                finishedTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                acceptTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                RectificationTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewVisible(line3);
                viewGone(line1);
                viewGone(line2);
                break;

        }
    }

    private void showFragment(int index) {
        Fragment fragment = null;
        FragmentManager fm = getFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();
        // Hides every existing fragment except the target, found by tag, so only one is visible
        // after the commit.
        for (int i = 0; i <= maxIndex; i++) {
            Fragment temp = fm.findFragmentByTag(getFragmentTag(i));
            if (temp != null) {
                if (i == index) {
                    fragment = temp;
                } else {
                    trans.hide(temp);
                }
            }
        }
        // A fragment already in the manager is only shown. Otherwise a new one is created, e.g.
        // FINISHED (2) gets status 3 and tag "tag_2".
        if (fragment != null) {
            trans.show(fragment);
        } else {
            switch (index) {
                case RECTIFICATION:
                    fragment = new RectificationFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    fragment.setArguments(bundle);
                    break;
                case ACCEPT:
                    fragment = new RectificationFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("status", 2);
                    fragment.setArguments(bundle1);
                    break;
                case FINISHED:
                    fragment = new RectificationFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("status", 3);
                    fragment.setArguments(bundle2);
                    break;


            }
            // Only indices with a case above get a fragment; any other index adds nothing.
            if (fragment != null) {
                trans.add(R.id.fragContainer, fragment, getFragmentTag(index));
            }
        }
        // commitAllowingStateLoss lets the swap proceed even after the activity state has been
        // saved, where commit would throw; such a change may be lost if the activity is recreated.
        trans.commitAllowingStateLoss();
    }

    /**
     * Tag scheme shared by lookup and add; changing it would leave restored fragments under old
     * tags unfound.
     */
    private String getFragmentTag(int index) {
        return "tag_" + index;
    }

}
