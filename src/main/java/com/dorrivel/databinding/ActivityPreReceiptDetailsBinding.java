/*
 * Binds the fifteen child views of the activity_pre_receipt_details layout, plus its
 * RelativeLayout root, to public final fields. The inflate overloads create the tree and pass its
 * root to bind. bind resolves each ID in declaration order and throws a NullPointerException
 * naming the first absent view. Only after every lookup succeeds does bind call the private
 * constructor, so callers get either all views or no object at all.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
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
public final class ActivityPreReceiptDetailsBinding implements ViewBinding {
    /**
     * Set once by the constructor and never reassigned; they reference the views inside the bound
     * tree itself, so changes made through them act on that tree directly.
     */
    public final CheckBox cbAll;
    public final LinearLayout l1;
    public final Button pay;
    public final RelativeLayout r1;
    public final TextView repeat;
    public final TextView selectCount;
    public final TextView ysHistory;
    public final TextView ysName;
    public final TextView ysOwner;
    public final TextView ysPhone;
    public final TextView ysProject;
    public final RecyclerView ysRec;
    public final ImageView ysReturn;
    public final TextView ysTime;
    public final TextView zMoney;
    /**
     * Returned by getRoot; it is the view bind was given, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Private; reachable only through bind, which supplies fifteen non-null views in the same
     * order.
     */
    private ActivityPreReceiptDetailsBinding(RelativeLayout rootView, CheckBox cbAll, LinearLayout l1, Button pay, RelativeLayout r1, TextView repeat, TextView selectCount, TextView ysHistory, TextView ysName, TextView ysOwner, TextView ysPhone, TextView ysProject, RecyclerView ysRec, ImageView ysReturn, TextView ysTime, TextView zMoney) {
        this.rootView = rootView;
        this.cbAll = cbAll;
        this.l1 = l1;
        this.pay = pay;
        this.r1 = r1;
        this.repeat = repeat;
        this.selectCount = selectCount;
        this.ysHistory = ysHistory;
        this.ysName = ysName;
        this.ysOwner = ysOwner;
        this.ysPhone = ysPhone;
        this.ysProject = ysProject;
        this.ysRec = ysRec;
        this.ysReturn = ysReturn;
        this.ysTime = ysTime;
        this.zMoney = zMoney;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPreReceiptDetailsBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): standalone inflation, nothing attached.
        return inflate(inflater, null, false);
    }

    public static ActivityPreReceiptDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout parameters; attachment
        // happens through addView so that root, not the parent, reaches bind. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_pre_receipt_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPreReceiptDetailsBinding bind(View rootView) {
        // The name of the view being looked up is kept so that a missing one can be reported.
        String missingName;
        // Lookups stop at the first null, so later views are never searched once one fails.
        missingId: {
            missingName = "cbAll";
            // A view of a different class under R.id.cb_all is not caught by the null check; the
            // generic findViewById casts on assignment and throws ClassCastException.
            CheckBox cbAll = rootView.findViewById(R.id.cb_all);
            if (cbAll == null) {
                break missingId;
            }

            missingName = "l1";
            LinearLayout l1 = rootView.findViewById(R.id.l1);
            if (l1 == null) {
                break missingId;
            }

            missingName = "pay";
            Button pay = rootView.findViewById(R.id.pay);
            if (pay == null) {
                break missingId;
            }

            missingName = "r1";
            RelativeLayout r1 = rootView.findViewById(R.id.r1);
            if (r1 == null) {
                break missingId;
            }

            missingName = "repeat";
            TextView repeat = rootView.findViewById(R.id.repeat);
            if (repeat == null) {
                break missingId;
            }

            missingName = "selectCount";
            TextView selectCount = rootView.findViewById(R.id.select_count);
            if (selectCount == null) {
                break missingId;
            }

            missingName = "ysHistory";
            TextView ysHistory = rootView.findViewById(R.id.ys_history);
            if (ysHistory == null) {
                break missingId;
            }

            missingName = "ysName";
            TextView ysName = rootView.findViewById(R.id.ys_name);
            if (ysName == null) {
                break missingId;
            }

            missingName = "ysOwner";
            TextView ysOwner = rootView.findViewById(R.id.ys_owner);
            if (ysOwner == null) {
                break missingId;
            }

            missingName = "ysPhone";
            TextView ysPhone = rootView.findViewById(R.id.ys_phone);
            if (ysPhone == null) {
                break missingId;
            }

            missingName = "ysProject";
            TextView ysProject = rootView.findViewById(R.id.ys_project);
            if (ysProject == null) {
                break missingId;
            }

            missingName = "ysRec";
            // ysRec is only located here; bind attaches no adapter or layout manager to it.
            RecyclerView ysRec = rootView.findViewById(R.id.ys_rec);
            if (ysRec == null) {
                break missingId;
            }

            missingName = "ysReturn";
            ImageView ysReturn = rootView.findViewById(R.id.ys_return);
            if (ysReturn == null) {
                break missingId;
            }

            missingName = "ysTime";
            TextView ysTime = rootView.findViewById(R.id.ys_time);
            if (ysTime == null) {
                break missingId;
            }

            missingName = "zMoney";
            // zMoney is the last lookup; passing this check means all fifteen views exist.
            TextView zMoney = rootView.findViewById(R.id.z_money);
            if (zMoney == null) {
                break missingId;
            }

            return new ActivityPreReceiptDetailsBinding((RelativeLayout) rootView, cbAll, l1, pay,
                    r1, repeat, selectCount, ysHistory, ysName, ysOwner, ysPhone, ysProject, ysRec,
                    ysReturn, ysTime, zMoney);
        }
        // If R.id.cb_all and later IDs are both absent, only "cbAll" is reported, because the
        // first break ends the block; adding that view back may then expose the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
