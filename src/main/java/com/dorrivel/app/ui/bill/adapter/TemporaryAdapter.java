/*
 * Shows an editable list of charge entries, each with a name, a unit price that is either fixed
 * text or an editable field, a count, start and end times, an account-date label and an estimated
 * marker. onBindViewHolder fills each row from the TemporaryBean at its position. It wires each
 * control to one of eight single-method callbacks, set through the setters below, and passes the
 * row position so the host can change the list and refresh. The adapter edits no bean itself; only
 * the price field reports a value, through EdPrice, as the user types.
 */
package com.dorrivel.app.ui.bill.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.model.TemporaryBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed on the base ViewHolder, so onBindViewHolder casts to the inner ViewHolder;
 * onCreateViewHolder creates no other kind.
 */
public class TemporaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TemporaryBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Reassigned on each bind to the row being bound, so it ends up holding whichever row was
     * bound last; the listeners read their own row through the captured position instead.
     */
    private TemporaryBean beans;
    private LayoutInflater inflater;


    private Add add;
    private Sub sub;
    private Del del;
    private EdPrice edPrice;
    private StartTime sTime;
    private EndTime eTime;
    private Month month;
    private Estimated estimated;

    /**
     * The list is kept by reference, so later changes the caller makes to it show up after a
     * notify call.
     */
    public TemporaryAdapter(Context context, List<TemporaryBean> list) {
        mContext = context;
        mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.temporary_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        beans = mList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Keeps this holder out of the recycled pool, so its views, text and the watcher added
        // below are not handed to another position.
        viewHolder.setIsRecyclable(false);

        // isEd chooses the price mode: the editable field and its label text2 show while the fixed
        // price text and text1 hide; otherwise the reverse.
        if (beans.isEd()) {
            viewHolder.item_money.setVisibility(View.GONE);
            viewHolder.text1.setVisibility(View.GONE);

            viewHolder.et_price.setVisibility(View.VISIBLE);
            viewHolder.text2.setVisibility(View.VISIBLE);
            // A zero or negative price leaves the field's text as it is.
            if (beans.getPrice()>0){
                // Rounds to two places half-up before display, e.g. 12.345 becomes 12.35 and 7
                // becomes 7.00.
                BigDecimal price = BigDecimal.valueOf(beans.getPrice()).setScale(2, RoundingMode.HALF_UP);
                viewHolder.et_price.setText(price+"");
                // Reads back the text just set and shows the text view for amounts over 99999.99,
                // the same limit the watcher checks while typing.
                if (Double.parseDouble(viewHolder.et_price.getText().toString())>99999.99){
                    viewHolder.text.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.text.setVisibility(View.GONE);
                }
            }

        } else {
            viewHolder.item_money.setVisibility(View.VISIBLE);
            viewHolder.text1.setVisibility(View.VISIBLE);

            viewHolder.et_price.setVisibility(View.GONE);
            viewHolder.text2.setVisibility(View.GONE);
            BigDecimal price = BigDecimal.valueOf(beans.getPrice()).setScale(2, RoundingMode.HALF_UP);
            viewHolder.item_money.setText(price + "");

        }
        viewHolder.item_name.setText(beans.getItemName());
        // Each edit reports the new price through EdPrice before the decimal trim below runs.
        viewHolder.et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(edPrice!=null){
                    // An empty field is reported as price 0; text that does not parse, such as a
                    // lone ".", is also reported as 0 by the catch.
                    if (viewHolder.et_price.getText().toString().equals("")){
                        edPrice.onClick(position,0);
                    }else {
                        double price;
                        try {
                            price = Double.parseDouble(viewHolder.et_price.getText().toString());
                        } catch (NumberFormatException e) {
                            price = 0;
                        }
                        if (price>99999.99){
                            viewHolder.text.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.text.setVisibility(View.GONE);
                        }
                        edPrice.onClick(position,price);

                    }

                }

                String temp = editable.toString().trim();
                int indexOf = temp.indexOf(".");
                if (indexOf < 0) {
                    return;
                }
                // Counts digits after the point: for "3.145", indexOf is 1 and i is 5 - 1 - 1 = 3.
                int i = temp.length() - indexOf - 1;
                //根据.后面数字的位数判断是不是超过2位，不能大于2位，大于2位就去除大于的数字
                if (i > 2) {
                    // Removes only the third decimal digit, so "3.145" becomes "3.14". The edit
                    // runs this watcher again, which reports the shortened value and strips any
                    // further extra digit one at a time.
                    editable.delete(indexOf + 3, indexOf + 4);
                }
            }
        });
        // The count is display-only here; Add and Sub pass just the position, so the host changes
        // the bean and refreshes.
        viewHolder.et_count.setText(mList.get(position).getCount() + "");
        viewHolder.item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (add != null) {

                    add.onClick(position);
                }
            }
        });
        viewHolder.item_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sub != null) {

                    sub.onClick(position);
                }
            }
        });
        viewHolder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (del != null) {
                    // Delete also passes the row's current count, read from the list at tap time.
                    del.onClick(position, mList.get(position).getCount());
                }
            }
        });
        // Start time, end time and account date show the bean's strings as given, and each reports
        // taps by position through its own callback.
        viewHolder.item_start_time.setText(mList.get(position).getStartTime());
        viewHolder.item_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (sTime != null) {
                    sTime.onClick(position);
                }
            }
        });
        viewHolder.item_end_time.setText(mList.get(position).getEndTime());
        viewHolder.item_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                eTime.onClick(position);
            }
        });
        viewHolder.item_month.setText(mList.get(position).getAccountDate());
        viewHolder.item_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                month.onClick(position);
            }
        });

        // The marker image is selected only when getEstimated() is exactly 1.
        viewHolder.item_cb.setSelected(beans.getEstimated() == 1 ? true : false);
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                estimated.onClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_name;
        private TextView item_money;
        private TextView item_subtract;//减
        private TextView item_add;//加
        private ImageView item_del;//删除

        private EditText et_price;
        private TextView et_count;

        /**
         * Shown while the stored or entered price exceeds 99999.99.
         */
        private TextView text;

        private TextView item_start_time;
        private TextView item_end_time;
        private TextView item_month;
        private ImageView item_cb;

        private TextView text1;
        private TextView text2;
        private LinearLayout ll;


        public ViewHolder(View view) {
            super(view);
            item_name = (TextView) view.findViewById(R.id.tv_name);
            item_money = (TextView) view.findViewById(R.id.tv_price);
            item_subtract = (TextView) view.findViewById(R.id.tv_subtract);
            item_add = (TextView) view.findViewById(R.id.tv_add);
            item_del = (ImageView) view.findViewById(R.id.img_del);

            et_price = (EditText) view.findViewById(R.id.et_price);
            et_count = (TextView) view.findViewById(R.id.et_count);

            text = (TextView) view.findViewById(R.id.text);

            text1 = (TextView) view.findViewById(R.id.text1);
            text2 = (TextView) view.findViewById(R.id.text2);

            item_start_time = (TextView) view.findViewById(R.id.tv_start_time);
            item_end_time = (TextView) view.findViewById(R.id.tv_end_time);
            item_month = (TextView) view.findViewById(R.id.tv_month);
            item_cb = (ImageView) view.findViewById(R.id.cb);
            ll = (LinearLayout) view.findViewById(R.id.ll);

        }


    }

    //加
    public void setAdd(Add add) {
        // One listener of each kind is kept; a later call replaces the earlier one.
        this.add = add;
    }

    public interface Add {
        void onClick(int i);
    }

    //减
    public void setSub(Sub sub) {
        this.sub = sub;
    }

    public interface Sub {
        void onClick(int i);
    }

    //删除
    public void setDel(Del del) {
        this.del = del;
    }

    public interface Del {
        /**
         * count is the row's count at the moment of the tap.
         */
        void onClick(int i, int count);
    }

    //编辑单价
    public void setEdPrice(EdPrice edPrice) {
        this.edPrice = edPrice;
    }

    public interface EdPrice {
        /**
         * price is the parsed field value, 0 for empty or unparsable text, reported before any
         * decimal trim.
         */
        void onClick(int i, double price);
    }

    //起始时间
    public void setStartTime(StartTime sTime) {
        this.sTime = sTime;
    }

    public interface StartTime {

        void onClick(int i);
    }

    //结束时间
    public void setEndTime(EndTime eTime) {
        this.eTime = eTime;
    }

    public interface EndTime {

        void onClick(int i);
    }

    //出帐日、
    public void setMonth(Month month) {
        this.month = month;
    }

    public interface Month {

        void onClick(int i);
    }

    //计量状态
    public void setEstimated(Estimated estimated) {
        this.estimated = estimated;
    }

    /**
     * Fires for taps anywhere on the ll container, not only on the marker image.
     */
    public interface Estimated {

        void onClick(int i);
    }

}
