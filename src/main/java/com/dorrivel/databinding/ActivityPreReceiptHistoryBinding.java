/*
 * Binds the nine child views of the activity_pre_receipt_history layout, including an
 * XRecyclerView from the xrecyclerview library, to public final fields alongside the
 * RelativeLayout root. inflate builds the tree and delegates to bind, which checks each ID in
 * declaration order and constructs the binding only when all are present.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;

/**
 * A view binding utility class.
 *
 * <p>This class provides type-safety and convenience methods to getById views in an XML declaration.
 */
public final class ActivityPreReceiptHistoryBinding implements ViewBinding {
    /**
     * Assigned once by the constructor from bind's lookups; none is null in a constructed binding.
     */
    public final LinearLayout llNoData;
    public final TextView name;
    public final TextView noItemTv;
    public final TextView owner;
    public final TextView phone;
    public final TextView project;
    public final RelativeLayout r1;
    public final XRecyclerView rec;
    public final ImageView ysHistoryReturn;
    private final RelativeLayout rootView;

    /**
     * Private, so bind's checks cannot be bypassed; arguments arrive in field order.
     */
    private ActivityPreReceiptHistoryBinding(RelativeLayout rootView, LinearLayout llNoData, TextView name, TextView noItemTv, TextView owner, TextView phone, TextView project, RelativeLayout r1, XRecyclerView rec, ImageView ysHistoryReturn) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.name = name;
        this.noItemTv = noItemTv;
        this.owner = owner;
        this.phone = phone;
        this.project = project;
        this.r1 = r1;
        this.rec = rec;
        this.ysHistoryReturn = ysHistoryReturn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPreReceiptHistoryBinding inflate(LayoutInflater inflater) {
        // No parent: the layout is inflated on its own and not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityPreReceiptHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching through addView after inflating with false keeps root as the layout's own top
        // view; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pre_receipt_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPreReceiptHistoryBinding bind(View rootView) {
        // The name of the view being looked up is kept so that a missing one can be reported.
        String missingName;
        // Any null lookup breaks out to the throw with missingName set to that view's field name.
        missingId: {
            missingName = "llNoData";
            LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
            if (llNoData == null) {
                break missingId;
            }

            missingName = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingName = "noItemTv";
            TextView noItemTv = rootView.findViewById(R.id.noItemTv);
            if (noItemTv == null) {
                break missingId;
            }

            missingName = "owner";
            TextView owner = rootView.findViewById(R.id.owner);
            if (owner == null) {
                break missingId;
            }

            missingName = "phone";
            TextView phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missingId;
            }

            missingName = "project";
            TextView project = rootView.findViewById(R.id.project);
            if (project == null) {
                break missingId;
            }

            missingName = "r1";
            RelativeLayout r1 = rootView.findViewById(R.id.r1);
            if (r1 == null) {
                break missingId;
            }

            missingName = "rec";
            // Because the local is declared as XRecyclerView, a view of another class under
            // R.id.rec throws ClassCastException here instead of reaching the null check.
            XRecyclerView rec = rootView.findViewById(R.id.rec);
            if (rec == null) {
                break missingId;
            }

            missingName = "ysHistoryReturn";
            ImageView ysHistoryReturn = rootView.findViewById(R.id.ys_history_return);
            if (ysHistoryReturn == null) {
                break missingId;
            }

            // Also casts rootView; a root that is not a RelativeLayout fails here after all
            // lookups passed.
            return new ActivityPreReceiptHistoryBinding((RelativeLayout) rootView, llNoData, name,
                    noItemTv, owner, phone, project, r1, rec, ysHistoryReturn);
        }
        // For a layout lacking R.id.ys_history_return, the eight earlier lookups succeed and the
        // message ends in "ysHistoryReturn".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
