/*
 * Renders a RecyclerView of entries, each a text label with its icon drawn above it. setData
 * copies the given modules into the adapter's own list and redraws. Each bind takes the name and
 * drawable resource id from the module at that position. A tap on the row's container reports the
 * position, the module's type and the label view through the optional ItemClickCallBack.
 */
package com.dorrivel.app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.MainIconModule;

import java.util.ArrayList;
import java.util.List;

public class MainIconAdapter extends RecyclerView.Adapter {

    private Context mContext;

    private final LayoutInflater inflater;

    private List<MainIconModule> dataList = new ArrayList<>();

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list have
     * no effect until setData is called again. A null list leaves the current items unchanged.
     */
    public void setData(List<MainIconModule> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }
    private ItemClickCallBack itemClickCallBack;

    public MainIconAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.main_icon_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder innerHolder = (ViewHolder) holder;

        innerHolder.name_tv.setText(dataList.get(position).getName());
        // getIcon() is used as a drawable resource id.
        Drawable drawable = mContext.getResources().getDrawable(dataList.get(position).getIcon());
        // setCompoundDrawables draws a drawable at its bounds. Without bounds set here, the icon
        // would take no space and stay invisible; its minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon goes in the top slot, so it sits above the label text.
        innerHolder.name_tv.setCompoundDrawables(null, drawable, null, null);

        innerHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickCallBack!=null) {
                    // The label TextView is passed along so the caller can act on the tapped view
                    // itself.
                    itemClickCallBack.onItemClick(position,dataList.get(position).getType(),innerHolder.name_tv);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout relativeLayout;
        public TextView name_tv;

        ViewHolder(final View v) {
            super(v);
            relativeLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout);
            name_tv = (TextView) v.findViewById(R.id.name_tv);
        }
    }

    public void setItemClickCallBack(ItemClickCallBack Callback) {
        this.itemClickCallBack = Callback;
    }

    public interface ItemClickCallBack {
        void onItemClick(int position,int type,TextView textView);
    }

}
