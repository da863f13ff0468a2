/*
 * Binds the standard-check rows: each row shows the specialty name with the category, the standard
 * code, and two buttons. Each button carries its row's standard as a view tag, and onClick
 * dispatches on the view id to open the pass screen or the correction screen for that standard.
 * The class is left abstract; StandardFragment's subclass supplies the context, the list, paging
 * and hasMore.
 */
package com.dorrivel.app.ui.inspect.standard;

import android.view.View;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.model.Dict;
import com.dorrivel.app.model.InspectTaskStandard;
import com.dorrivel.app.ui.inspect.InspectTaskHomeActivity;
import com.dorrivel.app.ui.inspect.adapter.BaseInspectAdapter;
import com.dorrivel.app.utils.BaseDataUtils;

/**
 * 标准检查适配器
 */
public abstract class StandardAdapter extends BaseInspectAdapter<InspectTaskStandard> {
    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.checkTv:
                clickStandardOk(v);
                break;
            case R.id.correctTv:
                clickCorrect(v);
                break;
        }
    }

    /**
     * 事件：点击了检查合格
     */
    private void clickStandardOk(View v) {
        // Reads the standard that setVh stored on the button.
        InspectTaskStandard standard = (InspectTaskStandard) v.getTag();
        InspectTaskHomeActivity act = getActivity();
        ActLauncher.inspectStandardOkAct(act, standard, "", false);
    }

    /**
     * 事件：点击了检查不合格
     */
    private void clickCorrect(View v) {
        InspectTaskStandard standard = (InspectTaskStandard) v.getTag();
        InspectTaskHomeActivity act = getActivity();
        ActLauncher.inspectStandardCorrectAct(act, standard, "", false);
    }

    private InspectTaskHomeActivity getActivity() {
        // Assumes the context is an InspectTaskHomeActivity; any other context fails the cast.
        return (InspectTaskHomeActivity) getContext();
    }

    @Override
    protected void setVh(BaseInspectAdapter<InspectTaskStandard>.ViewHandler vh, InspectTaskStandard data) {
        Dict dict = BaseDataUtils.getDictByCode(data.getSpecialty());
        String specialtyName = getDictName(dict);
        setText(vh.titleTv, specialtyName + " - " + data.getInspstanCategory());
        setText(vh.codeTv, data.getInspstanCode());
        // The tags are reset on every bind because rows are recycled, so a click always reads the
        // standard currently shown in that row.
        vh.checkTv.setTag(data);
        vh.checkTv.setOnClickListener(getOnClickListener());
        vh.correctTv.setTag(data);
        vh.correctTv.setOnClickListener(getOnClickListener());
    }

    @Override
    protected int getLayout() {
        return R.layout.row_inspect_task_home_standard;
    }
}
