/*
 * Binds the twenty child views of the activity_payment_sure layout, plus its RelativeLayout root,
 * to public final fields. inflate builds the tree from that layout and passes its root to bind.
 * bind resolves each ID in the order the fields are declared, collects the views as locals and
 * only then calls the private constructor. The views are of mixed types, from LinearLayout and
 * Button to RecyclerView, and each local's declared type decides what the lookup result is cast
 * to.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * A view binding utility class.
 *
 * <p>This class provides type-safety and convenience methods to getById views in an XML declaration.
 */
public final class ActivityPaymentSureBinding implements ViewBinding {
    /**
     * Fields follow the constructor's parameter order, which bind's final call must match exactly,
     * since many share a type and a swapped pair would still compile.
     */
    public final LinearLayout backLl;
    public final Button btPay;
    public final ImageView imgHk;
    public final ImageView imgSm;
    public final ImageView imgXj;
    public final ImageView rbHk;
    public final ImageView rbSm;
    public final ImageView rbXj;
    public final RelativeLayout rl;
    public final RelativeLayout rlHk;
    public final RelativeLayout rlPay;
    public final RelativeLayout rlPj;
    public final RelativeLayout rlSm;
    public final RelativeLayout rlXj;
    public final RecyclerView rvBill;
    public final TextView titleTv;
    public final TextView tvAddress;
    public final TextView tvJm;
    public final TextView tvPrice;
    public final TextView tvYj;
    /**
     * The view bind received, exposed through getRoot; it is the inflated layout itself, not any
     * parent.
     */
    private final RelativeLayout rootView;

    /**
     * Private; the only caller is bind, after all twenty lookups have succeeded.
     */
    private ActivityPaymentSureBinding(RelativeLayout rootView, LinearLayout backLl, Button btPay, ImageView imgHk, ImageView imgSm, ImageView imgXj, ImageView rbHk, ImageView rbSm, ImageView rbXj, RelativeLayout rl, RelativeLayout rlHk, RelativeLayout rlPay, RelativeLayout rlPj, RelativeLayout rlSm, RelativeLayout rlXj, RecyclerView rvBill, TextView titleTv, TextView tvAddress, TextView tvJm, TextView tvPrice, TextView tvYj) {
        this.rootView = rootView;
        this.backLl = backLl;
        this.btPay = btPay;
        this.imgHk = imgHk;
        this.imgSm = imgSm;
        this.imgXj = imgXj;
        this.rbHk = rbHk;
        this.rbSm = rbSm;
        this.rbXj = rbXj;
        this.rl = rl;
        this.rlHk = rlHk;
        this.rlPay = rlPay;
        this.rlPj = rlPj;
        this.rlSm = rlSm;
        this.rlXj = rlXj;
        this.rvBill = rvBill;
        this.titleTv = titleTv;
        this.tvAddress = tvAddress;
        this.tvJm = tvJm;
        this.tvPrice = tvPrice;
        this.tvYj = tvYj;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentSureBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentSureBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below so that root stays
        // the inflated layout. A true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_payment_sure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentSureBinding bind(View rootView) {
        // The name of the view being looked up is kept so that a missing one can be reported.
        String missingName;
        // Each step records the field name first, so missingName always matches the lookup that
        // just failed when the break fires.
        missingId: {
            missingName = "backLl";
            // findViewById is generic, so the cast to LinearLayout happens on this assignment: a
            // view of another type under R.id.backLl throws ClassCastException rather than leading
            // to the break.
            LinearLayout backLl = rootView.findViewById(R.id.backLl);
            if (backLl == null) {
                break missingId;
            }

            missingName = "btPay";
            Button btPay = rootView.findViewById(R.id.bt_pay);
            if (btPay == null) {
                break missingId;
            }

            missingName = "imgHk";
            ImageView imgHk = rootView.findViewById(R.id.img_hk);
            if (imgHk == null) {
                break missingId;
            }

            missingName = "imgSm";
            ImageView imgSm = rootView.findViewById(R.id.img_sm);
            if (imgSm == null) {
                break missingId;
            }

            missingName = "imgXj";
            ImageView imgXj = rootView.findViewById(R.id.img_xj);
            if (imgXj == null) {
                break missingId;
            }

            missingName = "rbHk";
            ImageView rbHk = rootView.findViewById(R.id.rb_hk);
            if (rbHk == null) {
                break missingId;
            }

            missingName = "rbSm";
            ImageView rbSm = rootView.findViewById(R.id.rb_sm);
            if (rbSm == null) {
                break missingId;
            }

            missingName = "rbXj";
            ImageView rbXj = rootView.findViewById(R.id.rb_xj);
            if (rbXj == null) {
                break missingId;
            }

            missingName = "rl";
            RelativeLayout rl = rootView.findViewById(R.id.rl);
            if (rl == null) {
                break missingId;
            }

            missingName = "rlHk";
            RelativeLayout rlHk = rootView.findViewById(R.id.rl_hk);
            if (rlHk == null) {
                break missingId;
            }

            missingName = "rlPay";
            RelativeLayout rlPay = rootView.findViewById(R.id.rl_pay);
            if (rlPay == null) {
                break missingId;
            }

            missingName = "rlPj";
            RelativeLayout rlPj = rootView.findViewById(R.id.rl_pj);
            if (rlPj == null) {
                break missingId;
            }

            missingName = "rlSm";
            RelativeLayout rlSm = rootView.findViewById(R.id.rl_sm);
            if (rlSm == null) {
                break missingId;
            }

            missingName = "rlXj";
            RelativeLayout rlXj = rootView.findViewById(R.id.rl_xj);
            if (rlXj == null) {
                break missingId;
            }

            missingName = "rvBill";
            // rvBill is only located here; bind sets no adapter or layout manager, and a
            // RecyclerView shows no items until it has both.
            RecyclerView rvBill = rootView.findViewById(R.id.rv_bill);
            if (rvBill == null) {
                break missingId;
            }

            missingName = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.titleTv);
            if (titleTv == null) {
                break missingId;
            }

            missingName = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingName = "tvJm";
            TextView tvJm = rootView.findViewById(R.id.tv_jm);
            if (tvJm == null) {
                break missingId;
            }

            missingName = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            missingName = "tvYj";
            TextView tvYj = rootView.findViewById(R.id.tv_yj);
            if (tvYj == null) {
                break missingId;
            }

            // The argument list follows the constructor's parameter order; the cast of rootView to
            // RelativeLayout throws ClassCastException if the layout's top view is another type.
            return new ActivityPaymentSureBinding((RelativeLayout) rootView, backLl, btPay, imgHk,
                    imgSm, imgXj, rbHk, rbSm, rbXj, rl, rlHk, rlPay, rlPj, rlSm, rlXj, rvBill,
                    titleTv, tvAddress, tvJm, tvPrice, tvYj);
        }
        // For a layout without R.id.rv_bill, the fourteen earlier lookups succeed, rvBill's lookup
        // returns null, and the exception message ends in "rvBill".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
