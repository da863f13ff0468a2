/*
 * Binds visit-form entries to rows that show a house number, user name, phone and a state badge,
 * with a check image whose look follows each entry's checked flag. setData replaces the whole list
 * and refreshes it. setCheck flips the flag at a list index and redraws. The OnClickListener set
 * through setOnClickListener receives the row position when the row body or the check image is
 * tapped, so that position can be passed straight to setCheck. An empty list shows a single
 * no-item row instead of data rows.
 */
package com.dorrivel.app.ui.visit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.CreateVisitListBean;
import com.dorrivel.core.act.base.BaseAdapter;
import com.dorrivel.core.utils.CollectionUtils;
import com.dorrivel.core.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

public class CreateVisitFormAdapter extends BaseAdapter {
    /**
     * The adapter's own list: setData clears it and copies the given entries in, so later changes
     * to the caller's list don't show until setData is called again.
     */
    private ArrayList<CreateVisitListBean> dataList = new ArrayList<>();

    private Context mContext;
    /**
     * Null until setOnClickListener is called; both click handlers in getView check for null, so
     * taps before then do nothing.
     */
    OnClickListener onItemClick;


    public CreateVisitFormAdapter(XListView xListView) {
        mContext = xListView.getContext();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getCount() {
        return SizeUtils.listHasMoreOrNoItemSize(dataList, false);
    }

    /**
     * A null argument is ignored and the current entries stay; an empty list clears them, after
     * which getView draws the no-item row.
     */
    public void setData(List<CreateVisitListBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }


    /**
     * id is an index into dataList, not an entry id, so an index outside 0..size-1 throws
     * IndexOutOfBoundsException from ArrayList.get. The flag is inverted, so two calls with the
     * same index restore it.
     */
    public void setCheck(int id) {
        if (dataList.get(id).isChecked())
            dataList.get(id).setChecked(false);
        else
            dataList.get(id).setChecked(true);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // This tests the backing list rather than position, so while it is empty every position
        // gets the no-item layout.
        if (CollectionUtils.size(dataList) == 0) {
            view = inflate(R.layout.row_inspect_no_item);
            return view;
        }
        // Each call inflates a new row, so every view below is set from scratch for this entry.
        view = inflate(R.layout.create_visit_form_item);
        ViewHandler handler = new ViewHandler();
        handler.roomNumber = (TextView) view.findViewById(R.id.roomNumber);
        handler.phone = (TextView) view.findViewById(R.id.phone);
        handler.name = (TextView) view.findViewById(R.id.name);
        handler.state = (TextView) view.findViewById(R.id.state);
        handler.rl = (RelativeLayout) view.findViewById(R.id.rl);
        handler.img_type_visit = (ImageView) view.findViewById(R.id.img_type_visit);
        // A checked entry shows but_pitch_on behind the check image; an unchecked one shows
        // bg_base_round.
        if(dataList.get(position).isChecked()){
            handler.img_type_visit.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.but_pitch_on));
        }else{
            handler.img_type_visit.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_base_round));
        }

        setText(handler.roomNumber, dataList.get(position).getZsj_house_no());
        setText(handler.name, dataList.get(position).getUsername());
        setText(handler.phone, dataList.get(position).getPhone1());
        // The state text picks the badge background: 未创建 yellow, 已拜访 blue, 已创建 green, 不拜访 grey.
        // Only 不拜访 passes false to setTextColor. A state matching none of the four keeps the
        // layout's own badge and text colors.
        if (dataList.get(position).getState().equals("未创建")) {
            handler.state.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_visit_yellow));
            this.setTextColor(handler, true);
        } else if (dataList.get(position).getState().equals("已拜访")) {
            handler.state.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_visit_blue));
            this.setTextColor(handler, true);
        } else if (dataList.get(position).getState().equals("已创建")) {
            handler.state.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_visit_green));
            this.setTextColor(handler, true);
        } else if (dataList.get(position).getState().equals("不拜访")) {
            handler.state.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_visit_grey));
            this.setTextColor(handler, false);
        }
        handler.state.setText(dataList.get(position).getState());
        // The row body and the check image report the same position, so the listener cannot tell
        // which of the two was tapped.
        handler.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(position);
                }
            }
        });
        handler.img_type_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(position);
                }
            }
        });
        view.setTag(handler);
        return view;
    }

    /**
     * isBlack true shows the check image and sets the three texts to color_333333. False removes
     * the image from the layout with GONE and sets them to color_999999. The state badge text is
     * not touched.
     */
    private void setTextColor(ViewHandler handler, boolean isBlack) {
        if (isBlack) {
            handler.img_type_visit.setVisibility(View.VISIBLE);
            handler.roomNumber.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            handler.name.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            handler.phone.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        } else {

            handler.img_type_visit.setVisibility(View.GONE);
            handler.roomNumber.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            handler.name.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            handler.phone.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }

    public void setOnClickListener(OnClickListener onclick) {
        onItemClick = onclick;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }

    private class ViewHandler {
        public TextView state;
        public TextView roomNumber;
        public TextView phone;
        public TextView name;
        public ImageView img_type_visit;
        public RelativeLayout rl;

    }
}
