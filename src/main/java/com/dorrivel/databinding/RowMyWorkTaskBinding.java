/*
 * Binds the row_my_work_task layout: a LinearLayout root with eight TextViews and one
 * LinearLayout, orderTimeLl. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves all nine children by ID in alphabetical field order and builds the instance only after
 * every lookup succeeds.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * Every field besides the root is final and set once in the private constructor, so the only way
 * to obtain an instance is through bind, directly or via inflate.
 */
public final class RowMyWorkTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bt1Tv;
    @NonNull
    public final TextView bt2Tv;
    @NonNull
    public final TextView bt3Tv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView locTv;
    @NonNull
    public final LinearLayout orderTimeLl;
    @NonNull
    public final TextView orderTimeTv;
    @NonNull
    public final TextView projectNameTv;
    @NonNull
    public final TextView timeTv;

    private RowMyWorkTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView bt1Tv,
            @NonNull TextView bt2Tv, @NonNull TextView bt3Tv, @NonNull TextView contentTv,
            @NonNull TextView locTv, @NonNull LinearLayout orderTimeLl,
            @NonNull TextView orderTimeTv, @NonNull TextView projectNameTv,
            @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.bt1Tv = bt1Tv;
        this.bt2Tv = bt2Tv;
        this.bt3Tv = bt3Tv;
        this.contentTv = contentTv;
        this.locTv = locTv;
        this.orderTimeLl = orderTimeLl;
        this.orderTimeTv = orderTimeTv;
        this.projectNameTv = projectNameTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMyWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_work_task, parent, false);
        // Attaching happens before bind runs, so if a child is missing the exception is thrown
        // while the view is already added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyWorkTaskBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of the view so a missing one can be reported.
        int id;
        String missingId;
        missingId: {
            // Lookups run in the same order as the constructor's parameters. The first missing
            // view stops the chain, so a layout missing both bt2Tv and timeTv reports only bt2Tv.
            id = R.id.bt1Tv;
            missingId = "bt1Tv";
            TextView bt1Tv = rootView.findViewById(id);
            if (bt1Tv == null) {
                break missingId;
            }

            id = R.id.bt2Tv;
            missingId = "bt2Tv";
            TextView bt2Tv = rootView.findViewById(id);
            if (bt2Tv == null) {
                break missingId;
            }

            id = R.id.bt3Tv;
            missingId = "bt3Tv";
            TextView bt3Tv = rootView.findViewById(id);
            if (bt3Tv == null) {
                break missingId;
            }

            id = R.id.contentTv;
            missingId = "contentTv";
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.locTv;
            missingId = "locTv";
            TextView locTv = rootView.findViewById(id);
            if (locTv == null) {
                break missingId;
            }

            // orderTimeLl is the one lookup typed as LinearLayout. If that ID were on another view
            // type, the assignment would fail with a ClassCastException rather than the
            // missing-view error.
            id = R.id.orderTimeLl;
            missingId = "orderTimeLl";
            LinearLayout orderTimeLl = rootView.findViewById(id);
            if (orderTimeLl == null) {
                break missingId;
            }

            id = R.id.orderTimeTv;
            missingId = "orderTimeTv";
            TextView orderTimeTv = rootView.findViewById(id);
            if (orderTimeTv == null) {
                break missingId;
            }

            id = R.id.projectNameTv;
            missingId = "projectNameTv";
            TextView projectNameTv = rootView.findViewById(id);
            if (projectNameTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            missingId = "timeTv";
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            return new RowMyWorkTaskBinding((LinearLayout) rootView, bt1Tv, bt2Tv, bt3Tv, contentTv,
                    locTv, orderTimeLl, orderTimeTv, projectNameTv, timeTv);
        }
        // The thrown NullPointerException carries the field name, not the numeric id kept
        // alongside it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
