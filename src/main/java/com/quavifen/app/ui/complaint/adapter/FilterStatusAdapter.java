/*
 * Displays FilterStatus entries as a single-choice list for an AdapterView through BaseAdapter.
 * Row views are reused by storing a ViewHandler in each view's tag. The status list comes from the
 * constructor and is kept by reference, so the select flags set on tap are shared with the caller.
 * A tap on an unselected row makes it the only selected one and passes its status id to
 * selectedStatus. A tap on the selected row clears all selections and passes that id to
 * cancelStatus. notifyDataSetChanged then rebuilds the visible rows.
 */
package com.quavifen.app.ui.complaint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.quavifen.app.model.FilterStatus;

import java.util.ArrayList;
import java.util.List;

public class FilterStatusAdapter extends BaseAdapter {

    Context mContext;

    List<FilterStatus> statusList = new ArrayList<>();

    MyFilterStatusInterface myFilterStatusInterface;

    public FilterStatusAdapter(Context context, List<FilterStatus> statusList, MyFilterStatusInterface myFilterStatusInterface) {
        this.mContext = context;
        this.statusList = statusList;
        this.myFilterStatusInterface = myFilterStatusInterface;
    }

    @Override
    public int getCount() {
        return statusList.size();
    }

    @Override
    public FilterStatus getItem(int position) {
        return statusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHandler viewHandler;
        // Inflates the row and looks up its child views only for a new row; recycled rows take
        // their cached ViewHandler from the tag set below.
        if(convertView == null){
            // Inflated without a parent, so the layout parameters of the root layout are not
            // applied.
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.complaint_filter_child_item,null);
            viewHandler = new ViewHandler();
            viewHandler.child_item = (LinearLayout) convertView.findViewById(R.id.child_item);
            viewHandler.selectIv = (ImageView) convertView.findViewById(R.id.selectIv);
            viewHandler.child_title = (TextView) convertView.findViewById(R.id.child_title);

            convertView.setTag(viewHandler);
        }else{
            viewHandler = (ViewHandler) convertView.getTag();
        }
        // Both styles are set so that a reused row drops the look of whatever status it showed
        // before.
        if(statusList.get(position).isSelect()){
            viewHandler.selectIv.setBackgroundResource(R.drawable.icon_checked);
            viewHandler.child_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f8f8f8_radius3));
        }else{
            viewHandler.selectIv.setBackground(null);
            viewHandler.child_item.setBackground(null);
        }
        // A new listener is attached on every getView call and bound to this position.
        viewHandler.child_item.setOnClickListener(new onClick(viewHandler,position));
        viewHandler.child_title.setText(statusList.get(position).getPk_status_name());
        return convertView;
    }

    class ViewHandler{
        LinearLayout child_item;
        ImageView selectIv;
        TextView child_title;
    }

    class onClick implements View.OnClickListener {
        private ViewHandler viewHandler;
        private int position;

        public onClick( ViewHandler viewHandler,int position) {
            this.viewHandler = viewHandler;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            // Example with status X selected and Y tapped: X and Y are cleared, Y is set, and
            // selectedStatus receives Y's status id.
            if(!statusList.get(this.position).isSelect()){
                for(FilterStatus status : statusList){
                    status.setSelect(false);
                }
                statusList.get(this.position).setSelect(true);
                myFilterStatusInterface.selectedStatus(statusList.get(this.position).getPk_pk_status_id());
                notifyDataSetChanged();
            }else{
                for(FilterStatus status : statusList){
                    status.setSelect(false);
                }
                myFilterStatusInterface.cancelStatus(statusList.get(this.position).getPk_pk_status_id());
                notifyDataSetChanged();
            }

        }
    }

    public interface MyFilterStatusInterface{
        /**
         * 选中状态
         * @param id
         */
        void selectedStatus(String id);

        /**
         * 取消选中状态
         * @param id
         */
        void cancelStatus(String id);
    }
}
