/*
 * Lists amount entries, each showing an item name and a check image chosen from the entry's check
 * flag, with an editable money field. Typing into the field writes the text straight back into the
 * bound AmountBean through a TextWatcher, so the list passed to the constructor holds the entered
 * amounts for the caller to read. The list is shared, not copied, so the owner must call the
 * notify methods after changing it.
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
import com.dorrivel.app.model.AmountBean;

import java.util.ArrayList;
import java.util.List;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.ViewHolder> {

    private Context mContext;
    private List<AmountBean> mList = new ArrayList<>();
    private LayoutInflater inflater;

    public AmountAdapter(Context context, List<AmountBean> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final @NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.amount_item, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( final @NonNull ViewHolder holder, int i) {
        AmountBean amountBean = mList.get(i);
        holder.tv_name.setText(amountBean.getItemName());
        if (amountBean.isCheck()){
            holder.imgCheck.setImageResource(R.drawable.lakala_choosed);
        }else {
            holder.imgCheck.setImageResource(R.drawable.lakala_choose);
        }
        // A recycled holder still carries the watcher from its previous row; removing it first
        // stops edits here from also writing into that earlier bean.
        if (holder.moneyWatcher != null) {
            holder.et_money.removeTextChangedListener(holder.moneyWatcher);
        }
        holder.moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the full current text, including an empty string when the
                // field is cleared.
                amountBean.setMoney(s.toString());
            }
        };
        holder.et_money.addTextChangedListener(holder.moneyWatcher);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private EditText et_money;
        private ImageView imgCheck;
        /**
         * Watcher currently attached to et_money, kept so the next bind can detach it before
         * adding its own.
         */
        private TextWatcher moneyWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCheck = (ImageView) itemView.findViewById(R.id.img_jiaofei_info);
            tv_name = itemView.findViewById(R.id.tv_name);
            et_money = itemView.findViewById(R.id.et_money);
        }
    }
}
