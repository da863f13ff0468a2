/*
 * Builds the rows of a scrollable inspection-details list from a flat list of
 * InspectionDetailsBean entries. Each entry's fields decide which of four row shapes it becomes: a
 * module header, a subject with its score, a single checked content item with its result, or a
 * sign-back record with numbered notes. setData replaces the whole list and asks the list view to
 * redraw. getView then reads the entry at the requested position and inflates a fresh row for it
 * each time, without reusing the recycled view. When the list is empty, getView returns a
 * placeholder row instead.
 */
package com.dorrivel.app.ui.my.tasks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.InspectionDetailsBean;
import com.dorrivel.app.model.InspectionDetailsModuler;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;
import com.dorrivel.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class InspectionDetailsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds this adapter's own copy of the caller's entries. setData clears and refills it, so
     * later changes to the caller's list are not seen here.
     */
    private List<InspectionDetailsBean> dataList = new ArrayList<InspectionDetailsBean>();

    public InspectionDetailsAdapter(XListView dragListView) {
        this.mContext = dragListView.getContext();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        // The row count comes from the shared SizeUtils helper rather than dataList.size(), so
        // that helper decides how many rows an empty list produces.
        return SizeUtils.listHasMoreOrNoItemSize(dataList, false);
    }

    /**
     * A null list is ignored and keeps the current rows. An empty list clears them and leads
     * getView to the placeholder row.
     */
    public void setData(List<InspectionDetailsBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With no entries only a placeholder row is drawn, so the index-based lookups below are
        // never reached on an empty list.
        if (CollectionUtils.size(dataList) == 0) {
            convertView = inflate(R.layout.row_inspect_no_item);
            return convertView;
        }
        // An empty moduleId marks a module header row, which shows only the module name.
        if (dataList.get(position).getModuleId().equals("")) {
            ViewHandler vh;
            vh = new ViewHandler();
            convertView = inflate(R.layout.inspection_details_item);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.title.setText(dataList.get(position).getModularname());
            convertView.setTag(vh);
        } else {
            // A subject row needs a subject and no content item. When both are set, the next
            // branch wins and the entry is drawn as a content item.
            if (dataList.get(position).getSubjectBean() != null && dataList.get(position).getContentsBean() == null) {
                ContentViewHandler vh;
                convertView = inflate(R.layout.inspection_details_content_item);
                vh = new ContentViewHandler();
                vh.score_tv = (TextView) convertView.findViewById(R.id.score_tv);
                vh.project_title = (TextView) convertView.findViewById(R.id.project_title);
                vh.content_tv = (TextView) convertView.findViewById(R.id.content_tv);
                vh.all = (TextView) convertView.findViewById(R.id.all);
                vh.state_tv = (TextView) convertView.findViewById(R.id.state_tv);
                vh.line = convertView.findViewById(R.id.line);
                // The shared content layout is trimmed to title and score for a subject. The
                // divider line is hidden here but left at its layout default in content rows.
                vh.line.setVisibility(View.GONE);
                vh.project_title.setVisibility(View.VISIBLE);
                vh.score_tv.setVisibility(View.VISIBLE);
                vh.content_tv.setVisibility(View.GONE);
                vh.state_tv.setVisibility(View.GONE);
                vh.all.setVisibility(View.GONE);
                if (dataList.get(position).getSubjectBean() != null) {
                    InspectionDetailsModuler.ModulerBean.SubjectBean subjectBean = dataList.get(position).getSubjectBean();
                    if (dataList.get(position).getSubjectBean().getSubjectName() != null) {
                        vh.project_title.setText(subjectBean.getSubjectName());
                    }

                    // the subject's score only counts when its first content item passed
                    if (!dataList.get(position).getSubjectBean().getContents().isEmpty()
                            && dataList.get(position).getSubjectBean().getContents().get(0).getState() == 1) {
                        vh.score_tv.setText(subjectBean.getBtScore() + "分");
                    } else {
                        // An empty contents list also lands here, so a subject with no items shows
                        // zero points.
                        vh.score_tv.setText("0分");
                    }
                }
                convertView.setTag(vh);
            } else if (dataList.get(position).getContentsBean() != null) {
                // Content rows show the item text followed by its points in parentheses, and a
                // result label whose text and colour follow state 1, 2 or 3.
                ContentViewHandler vh;
                convertView = inflate(R.layout.inspection_details_content_item);
                vh = new ContentViewHandler();
                vh.score_tv = (TextView) convertView.findViewById(R.id.score_tv);
                vh.project_title = (TextView) convertView.findViewById(R.id.project_title);
                vh.content_tv = (TextView) convertView.findViewById(R.id.content_tv);
                vh.all = (TextView) convertView.findViewById(R.id.all);
                vh.state_tv = (TextView) convertView.findViewById(R.id.state_tv);
                vh.project_title.setVisibility(View.GONE);
                vh.score_tv.setVisibility(View.GONE);
                vh.content_tv.setVisibility(View.VISIBLE);
                vh.state_tv.setVisibility(View.VISIBLE);
                vh.all.setVisibility(View.VISIBLE);
                vh.content_tv.setText(dataList.get(position).getContentsBean().getContent() + "(" + dataList.get(position).getContentsBean().getZf() + "分)");
                if (dataList.get(position).getContentsBean().getState() == 1) {
                    vh.state_tv.setText("合格");
                    vh.state_tv.setTextColor(mContext.getResources().getColor(R.color.color_09A661));
                } else if (dataList.get(position).getContentsBean().getState() == 2) {
                    vh.state_tv.setText("不合格");
                    vh.state_tv.setTextColor(mContext.getResources().getColor(R.color.color_E20101));

                } else if (dataList.get(position).getContentsBean().getState() == 3) {
                    vh.state_tv.setText("不涉及");
                    vh.state_tv.setTextColor(mContext.getResources().getColor(R.color.color_919191));
                } else {
                    // Any other state shows an empty label. No colour is set because each row is
                    // freshly inflated.
                    vh.state_tv.setText("");
                }
            } else if (dataList.get(position).getModularname().equals("")) {
                // Reached only when the entry has neither a subject nor a content item. An empty
                // module name then marks a sign-back record; if the name is not empty either, no
                // branch builds a row and the view passed in is returned as it came.
                SignBackViewHandler vh;
                convertView = inflate(R.layout.inspection_details_sign_back_item);
                vh = new SignBackViewHandler();
                vh.rl = (RelativeLayout) convertView.findViewById(R.id.rl);
                // Without a description the whole notes block is hidden and its text views are
                // never looked up.
                if (dataList.get(position).getRecordBean().getDescription() == null) {
                    vh.rl.setVisibility(View.GONE);
                } else {
                    vh.rl.setVisibility(View.VISIBLE);
                    vh.content_tv = (TextView) convertView.findViewById(R.id.content_tv);
                    vh.num_tv = (TextView) convertView.findViewById(R.id.num_tv);
                    String[] descriptions = dataList.get(position).getRecordBean().getDescription().split("\n");
                    StringBuilder sb = new StringBuilder();
                    // Numbers follow the position in the split array, so blank lines are dropped
                    // but still use up a number. For example, the description "a\n\nb" becomes
                    // "1.a" and "3.b", each followed by a newline.
                    for (int i = 0; i < descriptions.length; ++i) {
                        if (!TextUtils.isEmpty(descriptions[i])) {
                            sb.append(i + 1).append(".").append(descriptions[i]).append("\n");
                        }
                    }

                    vh.content_tv.setText(sb);
                    // The count shown comes from the record's own size value, not from the number
                    // of lines printed above.
                    vh.num_tv.setText(String.valueOf(dataList.get(position).getRecordBean().getSize()) + "条");

                }
            }
        }

        return convertView;
    }

    /**
     * Holder for the module header row. It is stored as the row's tag, but getView never reads
     * tags back.
     */
    private class ViewHandler {
        public TextView title;
    }

    private class ContentViewHandler {
        public TextView score_tv;
        public TextView project_title;
        public TextView content_tv;
        public TextView all;
        public TextView state_tv;
        public View line;
    }

    private class SignBackViewHandler {
        public TextView content_tv;
        public TextView num_tv;
        public RelativeLayout rl;
    }
}
