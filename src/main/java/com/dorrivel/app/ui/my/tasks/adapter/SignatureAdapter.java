/*
 * Feeds an XListView with signature records. Each row shows the project and its optional level,
 * the check name, the score, counts of three outcomes, the source, the checker and the update
 * time. getCount goes through SizeUtils.listHasMoreOrNoItemSize, and getView returns the
 * row_inspect_no_item placeholder whenever the list is empty. Data rows are recycled through a
 * ViewHandler stored as the tag on convertView.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.SignatureBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class SignatureAdapter extends BaseAdapter {

    private Context mContext;

    private ArrayList<SignatureBean> dataList = new ArrayList<SignatureBean>();




    /**
     * The context is taken from the list view and later returned by getContext for BaseAdapter's
     * helpers.
     */
    public SignatureAdapter(XListView lv) {
        super();
        this.mContext = lv.getContext();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        // The count comes from the SizeUtils helper with a false flag rather than from
        // dataList.size(), so getView has to handle an empty list itself.
        return SizeUtils.listHasMoreOrNoItemSize(dataList, false);
    }


    /**
     * A null list is ignored; an empty list clears the rows, and the placeholder is then shown.
     */
    public void setData(List<SignatureBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 无数据时呈现空列表项
        if(CollectionUtils.size(dataList) == 0) {
            return inflate(R.layout.row_inspect_no_item);
        }
        ViewHandler handler;
        // Only views that carry a ViewHandler tag are reused. The placeholder row has no tag, so
        // it falls through to a fresh inflate.
        if (convertView != null && convertView.getTag() != null) {
            handler = (ViewHandler) convertView.getTag();
        } else {
            View mainLayout = inflate(R.layout.signature_item);
            handler = new ViewHandler();
            handler.name_tv = (TextView) mainLayout.findViewById(R.id.name_tv);
            handler.project_tv = (TextView) mainLayout.findViewById(R.id.project_tv);
            handler.project_title = (TextView) mainLayout.findViewById(R.id.project_title);
            handler.grade_tv = (TextView) mainLayout.findViewById(R.id.grade_tv);
            handler.checked_tv = (TextView) mainLayout.findViewById(R.id.checked_tv);
            handler.source_tv = (TextView) mainLayout.findViewById(R.id.source_tv);
            handler.time_tv = (TextView) mainLayout.findViewById(R.id.time_tv);

            convertView = mainLayout;

            convertView.setTag(handler);
        }
        // Example: a project "Bridge" with Dj "2" shows "Bridge 2级"; with an empty Dj it shows
        // "Bridge" alone.
        handler.project_tv.setText(dataList.get(position).getProject_name_() +(TextUtils.isEmpty(dataList.get(position).getDj())?"":" "+dataList.get(position).getDj()+"级"));
        setText(handler.project_title,dataList.get(position).getQuality_check_name());
        // Concatenating with "" turns the score into text, whatever its type.
        setText(handler.grade_tv,""+dataList.get(position).getScore());
        // Example: Hg 3, Bhg 1 and Bsj 0 give "合格3  不合格1  不涉及0", with two spaces between the
        // parts.
        setText(handler.checked_tv,"合格"+dataList.get(position).getHg()+"  不合格"+dataList.get(position).getBhg()+"  不涉及"+dataList.get(position).getBsj());
        setText(handler.source_tv,dataList.get(position).getZyx());
        setText(handler.name_tv,dataList.get(position).getChecker());
        setText(handler.time_tv,dataList.get(position).getUpdate_time());
        return convertView;

    }


    /**
     * Holds the seven text views of a signature_item row, so a recycled row skips its findViewById
     * calls.
     */
    private class ViewHandler {
        public TextView name_tv;
        public TextView project_tv;
        public TextView project_title;
        public TextView grade_tv;
        public TextView checked_tv;
        public TextView source_tv;
        public TextView time_tv;
    }
}
