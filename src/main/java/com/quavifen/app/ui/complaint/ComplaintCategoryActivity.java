/*
 * Two-level category picker built on an ExpandableListView. The groups are the parent categories
 * from BaseDataUtils.getParentCategory, and each group's children come from
 * BaseDataUtils.getSonCategoryBySelect for that parent's id. All groups are expanded again after
 * onCreate, on each onResume, on btn_finish and after a child pick. Tapping a group row opens the
 * son-category screen for that parent. Tapping a child's selectIv marks it sure_choice, caches it
 * and redraws. Going back finishes with result code 37.
 */
package com.quavifen.app.ui.complaint;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ActLauncher;
import com.dorrivel.app.utils.BaseDataUtils;
import com.dorrivel.core.act.base.BaseStatusBarActivity;
import com.quavifen.app.model.CategoryMode;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 投诉——分类
 */
public class ComplaintCategoryActivity extends BaseStatusBarActivity {
    @ViewInject(R.id.titleRightIb)
    private ImageButton titleRightIb;
    @ViewInject(R.id.titleRightTv)
    private TextView titleRightTv;

    /**
     * Every adapter position indexes into this list of parent categories. It is reloaded from
     * BaseDataUtils after each child pick and on each resume.
     */
    private List<CategoryMode> list;
    @ViewInject(R.id.expandablelistview)
    private ExpandableListView expandablelistview;
    FilterCityAdapter filterCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complaint_select_category);
        setText(titleTv, "");
        viewGone(titleRightTv, titleRightIb);

        // list must be loaded before the adapter is set and expandAll runs, since both read it;
        // expandAll would throw on a null list.
        list = BaseDataUtils.getParentCategory();
        filterCityAdapter = new FilterCityAdapter();
        // Passing null removes the default expand arrow from each group row.
        expandablelistview.setGroupIndicator(null);
        expandablelistview.setAdapter(filterCityAdapter);
        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the group click to the list's default handling.
                return false;
            }
        });
        expandAll();
    }

    @Event(R.id.btn_finish)
    private void expandAll(View v) {

        expandAll();
    }

    /**
     * Expands every group from 0 to list.size()-1. With 5 parents, expandGroup is called for 0
     * through 4.
     */
    private void expandAll() {
        for (int i = 0; i < list.size(); i++) {
            expandablelistview.expandGroup(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The son-category screen hands its list to BaseDataUtils.cacheList before finishing, so
        // reloading here picks up those choices.
        list = BaseDataUtils.getParentCategory();
        filterCityAdapter.notifyDataSetChanged();
        expandAll();
    }

    @Override
    protected void clickBackView(View v) {
        // Finishes with result code 37 and no data intent.
        setResult(37);
        finish();

    }


    private class FilterCityAdapter extends BaseExpandableListAdapter {
        private Context context;

        public FilterCityAdapter() {

        }

        @Override
        public int getGroupCount() {
            if (list != null) {
                return list.size();
            } else {
                return 0;
            }
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Children are queried from BaseDataUtils on every call rather than stored, so counts
            // follow the latest cache. The list is only asked about positions below getGroupCount,
            // so list is non-null here.
            return BaseDataUtils.getSonCategoryBySelect(list.get(groupPosition).getId()).size();
        }

        @Override
        public CategoryMode getGroup(int groupPosition) {
            if (list != null) {
                return list.get(groupPosition);
            } else {
                return null;
            }

        }

        @Override
        public String getChild(int groupPosition, int childPosition) {
            return BaseDataUtils.getSonCategoryBySelect(list.get(groupPosition).getId()).get(childPosition).getText();
        }

        @Override
        public long getGroupId(int groupPosition) {
            if (list != null) {

                // The group id is the parent's pk_project_id, while child ids are their positions.
                // hasStableIds returns false, so neither kind of id is promised to survive a data
                // change.
                return list.get(groupPosition).getPk_project_id();
            } else {
                return 0;
            }
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.complaint_addcategory_parent_item, null);
            }
            // Recycled group views are retagged on every bind: the group position is stored under
            // the complaint_filter_parent_item key, and the child key is cleared.
            convertView.setTag(R.layout.complaint_filter_parent_item, groupPosition);
            convertView.setTag(R.layout.complaint_filter_child_item, null);
            TextView parent_title = (TextView) convertView.findViewById(R.id.parent_title);
            LinearLayout parent_ll = (LinearLayout) convertView.findViewById(R.id.parent_ll);
            LinearLayout parent_go = (LinearLayout) convertView.findViewById(R.id.parent_go);
            parent_title.setText(this.getGroup(groupPosition).getText());

            // A new OnParentClick is attached on each bind, so a recycled view always opens the
            // group it now shows.
            convertView.setOnClickListener(new OnParentClick(groupPosition));
            return convertView;
        }


        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ChildViewHolder holder;

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.complaint_addcategory_child_item, null);
                holder = new ChildViewHolder();
                holder.selectIv = (ImageView) convertView.findViewById(R.id.selectIv);
                holder.child_item_ll = (LinearLayout) convertView.findViewById(R.id.child_item_ll);
                holder.child_item = (LinearLayout) convertView.findViewById(R.id.child_item);

                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            TextView child_title = (TextView) convertView.findViewById(R.id.child_title);

            child_title.setText(this.getChild(groupPosition, childPosition));

            // Only the selectIv icon reacts to taps, because isChildSelectable returns false for
            // every row.
            holder.selectIv.setOnClickListener(new OnChildClick(groupPosition, childPosition, holder));
            return convertView;
        }

        class ChildViewHolder {
            public LinearLayout child_item_ll, child_item;
            public ImageView selectIv;
        }

        class ParentViewHolder {
            public LinearLayout child_item_ll, child_item;
            public ImageView selectIv;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        class OnParentClick implements View.OnClickListener {
            private int parentPosition;

            public OnParentClick(int groupPosition) {
                this.parentPosition = groupPosition;
            }

            public void onClick(View view) {
                // Opens the son-category screen through ActLauncher with this parent's id.
                ActLauncher.complaintCategorySonAct(getActivity(), list.get(parentPosition).getId());
            }
        }

        class OnChildClick implements View.OnClickListener {

            private int parentPosition;
            private int childPosition;
            ChildViewHolder mChildViewHolder;
            private boolean isCheck = false;

            public OnChildClick(int groupPosition, int childPosition, ChildViewHolder childViewHolder) {
                this.parentPosition = groupPosition;
                this.childPosition = childPosition;
                this.mChildViewHolder = childViewHolder;
            }

            public void onClick(View view) {
                // The child is looked up again by position, so the position must still match
                // BaseDataUtils' current son list for that parent.
                CategoryMode mode = BaseDataUtils.getSonCategoryBySelect(list.get(parentPosition).getId()).get(childPosition);
                mode.setSure_choice(true);
                List<CategoryMode> modes = new ArrayList<CategoryMode>();
                modes.add(mode);
                // Only this one child is cached. list is then reloaded from BaseDataUtils, the
                // adapter is redrawn and all groups are re-expanded so the pick shows.
                BaseDataUtils.cacheList(modes);
                list = BaseDataUtils.getParentCategory();
                filterCityAdapter.notifyDataSetChanged();
                expandAll();

            }
        }

    }

}
