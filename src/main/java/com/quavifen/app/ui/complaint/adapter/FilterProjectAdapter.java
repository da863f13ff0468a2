/*
 * Displays FilterProject entries as a single-choice list in a RecyclerView, with a check icon and
 * a background on the chosen row. The constructor's list is kept by reference, so select flags set
 * by taps are shared with the caller. A tap on an unselected row makes it the only selected one
 * and sends its pk_project value to selectedProject. A tap on the selected row clears all
 * selections and sends that value to cancelProject. Both cases redraw every row.
 */
package com.quavifen.app.ui.complaint.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.quavifen.app.model.FilterProject;

import java.util.ArrayList;
import java.util.List;

public class FilterProjectAdapter extends RecyclerView.Adapter {

    Context mContext;

    List<FilterProject> projectList = new ArrayList<>();

    MyFilterProjectInterface myFilterProjectInterface;

    public FilterProjectAdapter(Context context, List<FilterProject> projectList,MyFilterProjectInterface myFilterProjectInterface) {
        this.mContext = context;
        // The caller's list replaces the empty initial one; nothing here copies it.
        this.projectList = projectList;
        this.myFilterProjectInterface = myFilterProjectInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.complaint_filter_child_item,parent,false);
        return new ViewHandler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHandler viewHandler = (ViewHandler) holder;

        // Both branches set the styles so that a recycled holder does not keep the look of the
        // entry it showed before.
        if(projectList.get(position).isSelect()){
            viewHandler.selectIv.setBackgroundResource(R.drawable.icon_checked);
            viewHandler.child_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f8f8f8_radius3));
        }else{
            viewHandler.selectIv.setBackground(null);
            viewHandler.child_item.setBackground(null);
        }
        viewHandler.child_item.setOnClickListener(new onClick(viewHandler,position));
        viewHandler.child_title.setText(projectList.get(position).getProject_name());
    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes if the list is reordered.
        return position;
    }

    class ViewHandler extends RecyclerView.ViewHolder {
        LinearLayout child_item;
        ImageView selectIv;
        TextView child_title;

        public ViewHandler(View view) {
            super(view);
            child_item = view.findViewById(R.id.child_item);
            selectIv = view.findViewById(R.id.selectIv);
            child_title = view.findViewById(R.id.child_title);
        }
    }

    class onClick implements View.OnClickListener {
        private boolean isCheck = false;
        private ViewHandler viewHandler;
        private int position;

        public onClick( ViewHandler viewHandler,int position) {
            this.viewHandler = viewHandler;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            // Example with three projects and none selected: tapping the second clears all flags,
            // sets the second, and sends its pk_project to selectedProject.
            if(!projectList.get(this.position).isSelect()){
                for(FilterProject project : projectList){
                    project.setSelect(false);
                }
                projectList.get(this.position).setSelect(true);
                myFilterProjectInterface.selectedProject(projectList.get(this.position).getPk_project());
                notifyDataSetChanged();
            }else{
                for(FilterProject project : projectList){
                    project.setSelect(false);
                }
                myFilterProjectInterface.cancelProject(projectList.get(this.position).getPk_project());
                notifyDataSetChanged();
            }

        }
    }

    /**
     * Both methods receive the pk_project value of the tapped row.
     */
    public interface MyFilterProjectInterface{
        /**
         *  选中项目
         * @param id
         */
        void selectedProject(String id);

        /**
         * 取消选中项目
         * @param id
         */
        void cancelProject(String id);
    }
}
