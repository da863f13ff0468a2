/*
 * Builds the new-complaint form, where most field rows are bound by xUtils @Event to handlers that
 * open the city-picker activity. The source row instead shows a wheel picker with two fixed
 * labels. Its starting item is read from a stored SortSetting keyed by clickType, and its bar
 * buttons come back to onClick. On completion, the chosen label is written into clickTv. A
 * returned activity result fills the city text from its city extra.
 */
package com.quavifen.app.ui.complaint.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.SortSetting;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.core.db.Db;
import com.quavifen.app.model.ComplaintCategory;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class NewAddFragment extends BaseComplaintFragment implements View.OnClickListener {

    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.cityLl)
    private LinearLayout cityLl;
    @ViewInject(R.id.cityTv1)
    private TextView cityTv1;
    @ViewInject(R.id.sourceTv1)
    private TextView sourceTv1;

    private TypesWheel daibanWv;
    private TextView clickTv;
    /**
     * Identifies which picker is open, and doubles as the SortSetting key, so the source picker
     * uses key "0".
     */
    private int clickType;
    /**
     * Index-aligned with the wheel items: the wheel index chosen in clickBarComplete selects the
     * label from this array.
     */
    private String[] allTypes = {"呼叫中心", "示例公司总部"};

    @Event(value = R.id.cityLl)
    private void clickAddCityClass(View view) {
        ActLauncher.newCityAct(getActivity());
    }

    @Event(value = R.id.projectLl)
    private void clickAddProjectClass(View view) {
        ActLauncher.newCityAct(getActivity());
    }

    @Event(value = R.id.sourceLl)
    private void clickSourceClass(View view) {
        // clickType and clickTv must be set before the wheel opens, because clickBarComplete reads
        // both later.
        clickType = 0;
        clickTv = sourceTv1;
        String[] types = new String[2];
        // Copies both labels into a fresh array for the wheel; a bound above 2 would run past
        // allTypes.
        for (int i = 0; i < 2; i++)
            types[i] = allTypes[i];
        // The wheel is inflated into rootView once and reused; its bar clicks come to onClick.
        if (daibanWv == null) {
            RelativeLayout wv = (RelativeLayout) View.inflate(getActivity(), R.layout.yn_wheel_type, null);
            rootView.addView(wv);
            daibanWv = new TypesWheel(wv, types);
            daibanWv.setBarVisibile(true);
            daibanWv.setBarOnClickListener(getOnClickListener());
        } else
            daibanWv.setItems(types);
        daibanWv.showWheelView();
        // Looks up the stored setting for key "0" and starts the wheel on its index, or on item 0
        // when nothing is found.
        SortSetting sortSetting = getSortSetting("" + clickType);
        daibanWv.setCurrentItem(sortSetting != null ? sortSetting.getSoreType() : 0);
    }

    private SortSetting getSortSetting(String moudelType) {
        try {
            // findById is keyed by the string module type; a DbException becomes null, which
            // callers treat as no stored choice.
            return Db.getDb().findById(SortSetting.class, moudelType);
        } catch (DbException e) {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barCancelTv:
                clickBarCancel(v);
                break;
            case R.id.barCompleteTv:
                clickBarComplete(v);
                break;
        }
    }

    private void clickBarComplete(View v) {
        // The wheel index picks the label, so choosing the second item (index 1) writes
        // allTypes[1] into sourceTv1.
        int index = daibanWv.getCurrentIndex();
        SortSetting sortSetting = new SortSetting();
        logI("===========clickType:" + clickType);
        logI("===========currentIndex:" + index);
        sortSetting.setModuleType("" + clickType);
        sortSetting.setSoreType(index);
        setText(clickTv, allTypes[index]);
        daibanWv.hiddenWheelView();
    }

    private void clickBarCancel(View v) {
        // Only hides the wheel, leaving clickTv's text unchanged.
        daibanWv.hiddenWheelView();
    }

    @Event(value = R.id.troubleLl)
    private void clickStyleClass(View view) {
        ActLauncher.newCityAct(getActivity());
    }

    @Event(value = R.id.categoryLl)
    private void clickCategoryClass(View view) {
        ActLauncher.newCityAct(getActivity());
    }

    @Event(value = R.id.accessoryLl)
    private void clickAccessoryClass(View view) {
        ActLauncher.newCityAct(getActivity());
    }

    @Event(value = R.id.leaderLl)
    private void clickLeaderClass(View view) {
        ActLauncher.newCityAct(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any activity that returns RESULT_OK has its city extra
        // written into cityTv1.
        if (resultCode == Activity.RESULT_OK) {
            cityTv1.setText(data.getStringExtra("city"));
        }
    }

    private View.OnClickListener getOnClickListener() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        // Uses the new-add row layout as this fragment's whole view.
        return R.layout.row_complaint_new_add;
    }

    @Override
    public void updateCats(SparseArray<ComplaintCategory> cats) {

    }

}
