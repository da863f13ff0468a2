/*
 * Lists invoice header entries, each with a check image; the checked entry shows its name in an
 * editable field while the others show it as plain text. Edits typed in the field are written back
 * to the bean in the adapter's list, and row taps go to a CheckItemCallBack that the owner must
 * set before any tap. Changing which entry is checked is left to that callback and a later rebind.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.InvoiceHeaderBean;
import com.dorrivel.core.utils.TextUtils;
import com.dorrivel.core.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHeadAdapter extends RecyclerView.Adapter<InvoiceHeadAdapter.ViewHolder> {

    private Context mContext;
    private List<InvoiceHeaderBean> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private CheckItemCallBack itemCallBack;

    public InvoiceHeadAdapter(Context context, List<InvoiceHeaderBean> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    public void setItemCalllBack(CheckItemCallBack callBack) {
        this.itemCallBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.invoice_head_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int i) {
        final int position = i;
        final InvoiceHeaderBean bean = mList.get(i);
        // Holders are never reused for other positions, so the watcher added below always writes
        // back to the row it was created for.
        holder.setIsRecyclable(false);
        // The same name feeds both the read-only text and the edit field, with "--" or an empty
        // string when there is no name.
        holder.item_address.setText(TextUtils.isEmpty(bean.getName()) ? "--" : bean.getName());
        ViewUtils.setText(holder.etName, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        // Only one of the two views is visible at a time, depending on the bean's check flag.
        if (bean.isCheck()) {
            holder.imgCheck.setSelected(true);
            holder.etName.setVisibility(View.VISIBLE);
            holder.item_address.setVisibility(View.GONE);
        } else {
            holder.imgCheck.setSelected(false);
            holder.etName.setVisibility(View.GONE);
            holder.item_address.setVisibility(View.VISIBLE);
        }
        holder.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field keeps the last non-empty name in
                // the bean.
                if (!TextUtils.isEmpty(s.toString())) {
                    // Looks the bean up by the bound index i rather than using the captured bean.
                    mList.get(i).setName(s.toString());
                }

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCallBack.ItemData(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_name;
        private TextView item_address;
        private ImageView imgCheck;
        private EditText etName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_name = (TextView) itemView.findViewById(R.id.tv_name);
            item_address = (TextView) itemView.findViewById(R.id.tv_address);
            imgCheck = itemView.findViewById(R.id.img_check);
            etName = itemView.findViewById(R.id.et_name);
        }
    }

    public interface CheckItemCallBack {
        void ItemData(int position);
    }
}
