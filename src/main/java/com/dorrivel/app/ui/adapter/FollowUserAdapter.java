/*
 * RecyclerView adapter that lists users by name and reports taps to an optional ItemClickCallBack.
 * setData replaces the adapter's own list with the given users and refreshes the view. Each bound
 * row's click passes its position and bean to the callback and then refreshes all rows.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.FollowUserBean;

import java.util.ArrayList;
import java.util.List;

public class FollowUserAdapter extends RecyclerView.Adapter {


    private LayoutInflater inflater;

    public FollowUserAdapter(Context context) {
        inflater = LayoutInflater.from(context);

    }

    private ItemClickCallBack itemClickCallBack;

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public interface ItemClickCallBack {
        void onItemClick(int position, FollowUserBean userBean);
    }


    /**
     * Owned by the adapter. setData copies entries into it rather than keeping the caller's list.
     */
    private List<FollowUserBean> userList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.item_follow_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        // Only the name text is filled in from the bean.
        viewHolder.tvName.setText(userList.get(position).getUser_name_());

        // The position is captured when the row is bound and used as-is when the row is clicked.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a callback a tap does nothing, not even a refresh.
                if (itemClickCallBack != null) {
                    itemClickCallBack.onItemClick(position, userList.get(position));
                    // All rows are refreshed after the callback runs, so changes it makes to the
                    // beans become visible.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        RelativeLayout rlItem;

        ViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tv_item_follow_user);
            this.rlItem = itemView.findViewById(R.id.rl_item_follow_user);
        }
    }

    public void setData(List<FollowUserBean> userBeans) {
        // Clearing before addAll means the old entries are replaced, not appended to.
        userList.clear();
        userList.addAll(userBeans);
        notifyDataSetChanged();
    }
}
