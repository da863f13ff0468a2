/*
 * A RecyclerView adapter that shows one row per MenuBean: a title, an arrow image and a
 * TwoLinearLayoyt panel beneath. On bind, it hands the panel the Statistics list stored under the
 * row's position, then sets the arrow rotation and panel visibility from the bean's open flag.
 * Tapping the arrow flips that flag and updates the views in place, without notifying the adapter.
 * Because the open state lives in the MenuBean, a recycled holder gets the right state back on its
 * next bind.
 */
package com.dorrivel.core.act;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.Statistics;

import java.util.List;
import java.util.Map;

/**
 *  可展开菜单的Adapter，每个条目下挂一个子布局
 *
 */
public class TwoMenuAdapter extends RecyclerView.Adapter<TwoMenuAdapter.MyHodler> {

    private LayoutInflater inflater;
    private List<MenuBean> listP;
    private Context context;
    private TwoCallBack callBack;
    /**
     * Keyed by adapter position, not by bean, so entries must stay aligned with the order of
     * listP.
     */
    private Map<Integer,List<Statistics>> maps;




    /**
     * The list parameter is raw and is stored as List<MenuBean>, so a wrong element type only
     * fails at the cast in onBindViewHolder.
     */
    public TwoMenuAdapter(List listP, Context context, Map<Integer,List<Statistics>> maps) {
        this.inflater = inflater;
        this.listP = listP;
        this.context = context;
        // Built once here from the constructor's context and reused for every onCreateViewHolder
        // call.
        inflater = LayoutInflater.from(context);
        this.maps=maps;
    }


    /**
     * Takes the MenuBean concerned and an int flag.
     */
    public interface TwoCallBack {
        void callBackMenu(MenuBean menuBean, int flag);
    }


    @Override
    public MyHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so its layout params apply; attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new MyHodler(inflater.inflate(R.layout.report_parent_item_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyHodler holder, final int i) {
         final MenuBean mb = listP.get(i);
        holder.twoLinearLayoyt.setContent(maps.get(i));
        // A rotation of 90 means open and 180 means closed. Both branches set rotation and
        // visibility because a recycled holder still shows the previous row's state.
        if (mb.isOpen()) {
            holder.parent_check.setRotation(90);
            holder.twoLinearLayoyt.setVisibility(View.VISIBLE);
        } else {
            holder.parent_check.setRotation(180);
            holder.twoLinearLayoyt.setVisibility(View.GONE);
        }

        holder.parent_tv.setText(mb.getText());
        // A new listener replaces the old one on each bind, so a tap always acts on the bean bound
        // last. GONE removes the panel from layout, which shrinks the row.
        holder.parent_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mb.isOpen()) {
                    holder.parent_check.setRotation(180);
                    holder.twoLinearLayoyt.setVisibility(View.GONE);
                    mb.setOpen(false);
                } else {
                    holder.parent_check.setRotation(90);
                    holder.twoLinearLayoyt.setVisibility(View.VISIBLE);
                    mb.setOpen(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from listP alone; extra keys in maps are never read.
        return listP.size();

    }


    public void setCallBack(TwoCallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Caches the three row views so that binding does no findViewById lookups.
     */
    class MyHodler extends RecyclerView.ViewHolder {
        public TextView parent_tv;
        public ImageView parent_check;
        public TwoLinearLayoyt twoLinearLayoyt;

        public MyHodler(View itemView) {
            super(itemView);
            parent_tv = (TextView) itemView.findViewById(R.id.parent_title);
            parent_check = (ImageView) itemView.findViewById(R.id.parent_check);
            twoLinearLayoyt = itemView.findViewById(R.id.twoLinearLayoyt);

        }
    }


    /**
     * Describes a position as a group index plus a sub-item index. The defaults are group 0, sub
     * -1 and viewType 0, which equals VIEW_TYPE_GROUPITEM.
     */
    private static class ItemStatus {
        // view type
        public static final int VIEW_TYPE_GROUPITEM = 0;
        public static final int VIEW_TYPE_SUBITEM = 1;
        // index
        private int groupItemIndex = 0;
        private int subItemIndex = -1;
        // view type
        private int viewType;

        public ItemStatus() {
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getGroupItemIndex() {
            return groupItemIndex;
        }

        public void setGroupItemIndex(int groupItemIndex) {
            this.groupItemIndex = groupItemIndex;
        }

        public int getSubItemIndex() {
            return subItemIndex;
        }

        public void setSubItemIndex(int subItemIndex) {
            this.subItemIndex = subItemIndex;
        }
    }
}
