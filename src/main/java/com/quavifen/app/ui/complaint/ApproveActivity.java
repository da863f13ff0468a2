/*
 * Approval screen where the user picks 可回访 or 不可回访 from a wheel and sees the choice in
 * accessoryTv2; ll_addPerson opens the add-attachment screen. Tapping ll_counts builds the wheel
 * inside rootView, preselects the index stored in the database under the SortSetting key "0", and
 * shows the wheel. The wheel's bar buttons call back into onClick. 完成 writes allTypes[index] into
 * clickTv and hides the wheel, and 取消 only hides it.
 */
package com.quavifen.app.ui.complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.SortSetting;
import com.dorrivel.app.ui.view.wheel.TypesWheel;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.dorrivel.core.db.Db;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 审批
 */
public class ApproveActivity extends BaseStatusBarActivity implements View.OnClickListener{
    private String[] allTypes = {"可回访", "不可回访"};

    private TypesWheel daibanWv;
    private TextView clickTv;
    private int clickType;
    @ViewInject(R.id.rootView)
    private RelativeLayout rootView;
    @ViewInject(R.id.titleTv)
    private TextView titleTv;
    @ViewInject(R.id.accessoryTv2)
    private TextView accessoryTv2;//是否回访

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_approve);


        setText(titleTv, "审批");
    }

    @Event({R.id.ll_counts})
    private void clickCountersign(View view) {
        clickType = 0;//0:是否回访
        clickTv = accessoryTv2;

        String[] types = new String[2];
        for (int i = 0; i < 2; i++) {
            types[i] = allTypes[i];
        }
        // The wheel is inflated and added to rootView only on the first tap. Later taps reuse it
        // through setItems, so repeated taps do not stack extra views.
        if (daibanWv == null) {
            daibanWv = createTypeWheel(types);
        } else {
            daibanWv.setItems(types);
        }
        daibanWv.showWheelView();
        SortSetting sortSetting = getSortSetting(clickType + "");
        // A missing row, or a database error swallowed in getSortSetting, falls back to index 0.
        daibanWv.setCurrentItem(sortSetting != null ? sortSetting.getSoreType() : 0);
    }

    @Event({R.id.ll_addPerson})
    private void addAccessory(View view) {//添加附件
        ActLauncher.addAccessory(getActivity());
    }

    /**
     * Looks up the SortSetting whose id is the module-type string. A DbException is swallowed and
     * yields null.
     */
    private SortSetting getSortSetting(String type) {
        SortSetting sortSetting = null;
        try {
            sortSetting = Db.getDb().findById(SortSetting.class, type);
        } catch (DbException e) {
        }

        return sortSetting;
    }

    /**
     * 创建类型选择器
     */
    private TypesWheel createTypeWheel(String[] types) {
        RelativeLayout view = (RelativeLayout) inflate(R.layout.yn_wheel_type);
        rootView.addView(view);
        TypesWheel wheel = new TypesWheel(view, types);
        wheel.setBarVisibile(true);
        wheel.setBarOnClickListener(getOnClickListener());
        return wheel;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barCompleteTv://完成
                clickBarComplete(v);
                break;
            case R.id.barCancelTv://取消
                clickBarCancel(v);
                break;
        }
    }
    private void clickBarComplete(View view) {
        int index = daibanWv.getCurrentIndex();
        SortSetting sortSetting = new SortSetting();
        logI("===========clickType:" + clickType);
        logI("===========currentIndex:" + index);
        sortSetting.setModuleType(clickType + "");
        sortSetting.setSoreType(index);
        // index comes from a wheel that holds the two allTypes entries, so 0 shows 可回访 and 1 shows
        // 不可回访.
        setText(clickTv, allTypes[index]);
        daibanWv.hiddenWheelView();

    }
    private void clickBarCancel(View view) {
        daibanWv.hiddenWheelView();
    }
    /**
     * The wheel's bar buttons route to this activity's onClick, which dispatches on the view id.
     */
    private View.OnClickListener getOnClickListener() {
        return this;
    }
}
