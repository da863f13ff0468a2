/*
 * Binds the activity_bill_details layout by keeping final references to its required views, looked
 * up once by id. The inflate overloads inflate the layout and pass its root to bind. bind finds 15
 * views in a fixed order and returns a binding only when all of them exist. Otherwise it throws
 * NullPointerException naming the first missing one.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityBillDetailsBinding implements ViewBinding {
    /**
     * Top-level view handed to bind and returned by getRoot. It is distinct from the public
     * rootView field below.
     */
    private final RelativeLayout rootView_;

    public final LinearLayout backLl;
    public final LinearLayout ll;
    /**
     * View found by R.id.rootView. findViewById also checks the view it is called on, so this may
     * equal getRoot() when the root carries that id.
     */
    public final RelativeLayout rootView;
    public final TextView titleTv;
    public final TextView tvAddress;
    public final TextView tvDj;
    public final TextView tvFf;
    public final TextView tvId;
    public final TextView tvJtime;
    public final TextView tvMj;
    public final TextView tvName;
    public final TextView tvStime;
    public final TextView tvYf;
    public final TextView tvYh;
    public final TextView tvZd;

    /**
     * Private, so instances come only from bind. The top-level view comes first and rootView1
     * fills the public rootView field; swapping them would make getRoot return the wrong view.
     */
    private ActivityBillDetailsBinding(RelativeLayout rootView, LinearLayout backLl, LinearLayout ll,
            RelativeLayout rootView1, TextView titleTv, TextView tvAddress, TextView tvDj,
            TextView tvFf, TextView tvId, TextView tvJtime, TextView tvMj, TextView tvName,
            TextView tvStime, TextView tvYf, TextView tvYh, TextView tvZd) {
        this.rootView_ = rootView;
        this.backLl = backLl;
        this.ll = ll;
        this.rootView = rootView1;
        this.titleTv = titleTv;
        this.tvAddress = tvAddress;
        this.tvDj = tvDj;
        this.tvFf = tvFf;
        this.tvId = tvId;
        this.tvJtime = tvJtime;
        this.tvMj = tvMj;
        this.tvName = tvName;
        this.tvStime = tvStime;
        this.tvYf = tvYf;
        this.tvYh = tvYh;
        this.tvZd = tvZd;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView_;
    }

    public static ActivityBillDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached even when attaching is requested, so bind gets the layout root and
        // not the parent that LayoutInflater would return.
        View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first records the field name, so a failed lookup breaks out with name pointing
     * at that view. Example: if tv_yf were missing, the twelve lookups from backLl to tvStime
     * succeed, and the thirteenth stops with "Missing required view with ID: tvYf". Later views
     * such as tvYh are not checked, so only the first gap is reported.
     */
    public static ActivityBillDetailsBinding bind(View rootView) {
        // name of the field whose view is missing, reported in the exception
        String name;
        missingId: {
            name = "backLl";
            LinearLayout backLl = rootView.findViewById(R.id.backLl);
            if (backLl == null) {
                break missingId;
            }

            name = "ll";
            LinearLayout ll = rootView.findViewById(R.id.ll);
            if (ll == null) {
                break missingId;
            }

            name = "rootView";
            RelativeLayout rootView1 = rootView.findViewById(R.id.rootView);
            if (rootView1 == null) {
                break missingId;
            }

            name = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.titleTv);
            if (titleTv == null) {
                break missingId;
            }

            name = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            name = "tvDj";
            TextView tvDj = rootView.findViewById(R.id.tv_dj);
            if (tvDj == null) {
                break missingId;
            }

            name = "tvFf";
            TextView tvFf = rootView.findViewById(R.id.tv_ff);
            if (tvFf == null) {
                break missingId;
            }

            name = "tvId";
            TextView tvId = rootView.findViewById(R.id.tv_id);
            if (tvId == null) {
                break missingId;
            }

            name = "tvJtime";
            TextView tvJtime = rootView.findViewById(R.id.tv_jtime);
            if (tvJtime == null) {
                break missingId;
            }

            name = "tvMj";
            TextView tvMj = rootView.findViewById(R.id.tv_mj);
            if (tvMj == null) {
                break missingId;
            }

            name = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            name = "tvStime";
            TextView tvStime = rootView.findViewById(R.id.tv_stime);
            if (tvStime == null) {
                break missingId;
            }

            name = "tvYf";
            TextView tvYf = rootView.findViewById(R.id.tv_yf);
            if (tvYf == null) {
                break missingId;
            }

            name = "tvYh";
            TextView tvYh = rootView.findViewById(R.id.tv_yh);
            if (tvYh == null) {
                break missingId;
            }

            name = "tvZd";
            TextView tvZd = rootView.findViewById(R.id.tv_zd);
            if (tvZd == null) {
                break missingId;
            }

            // Reached only when all 15 lookups found a view. The cast throws ClassCastException if
            // the view passed to bind is not a RelativeLayout.
            return new ActivityBillDetailsBinding((RelativeLayout) rootView, backLl, ll,
                    rootView1, titleTv, tvAddress, tvDj, tvFf, tvId, tvJtime, tvMj, tvName,
                    tvStime, tvYf, tvYh, tvZd);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
