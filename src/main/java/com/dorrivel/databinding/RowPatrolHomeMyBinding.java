/*
 * Binds the row_patrol_home_my layout: a RelativeLayout root with eight TextViews and one
 * ImageView, iconIv. The inflate overloads create the tree and call bind. bind checks all nine
 * children in alphabetical order and builds the binding only when all exist. The first missing
 * child aborts the chain with a NullPointerException that names it.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * Instances are immutable holders: each field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class RowPatrolHomeMyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView checkedCountTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView rateTv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView totalCountTv;
    @NonNull
    public final TextView uploadStatusTv;
    @NonNull
    public final TextView uploadTv;

    private RowPatrolHomeMyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView checkedCountTv, @NonNull TextView contentTv,
            @NonNull ImageView iconIv, @NonNull TextView rateTv, @NonNull TextView statusTv,
            @NonNull TextView timeTv, @NonNull TextView totalCountTv,
            @NonNull TextView uploadStatusTv, @NonNull TextView uploadTv) {
        this.rootView = rootView;
        this.checkedCountTv = checkedCountTv;
        this.contentTv = contentTv;
        this.iconIv = iconIv;
        this.rateTv = rateTv;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
        this.totalCountTv = totalCountTv;
        this.uploadStatusTv = uploadStatusTv;
        this.uploadTv = uploadTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPatrolHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created without a parent, so
        // it is neither attached nor given parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPatrolHomeMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_patrol_home_my, parent, false);
        // Attaching happens after inflation succeeds but before bind runs, so a missing child
        // throws while the view is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPatrolHomeMyBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of the view so a missing one can be reported.
        int id;
        String missingId;
        missingId: {
            // Lookup order matches the field order, alphabetical by name, so a layout missing both
            // rateTv and uploadTv reports rateTv.
            id = R.id.checkedCountTv;
            missingId = "checkedCountTv";
            TextView checkedCountTv = rootView.findViewById(id);
            if (checkedCountTv == null) {
                break missingId;
            }

            id = R.id.contentTv;
            missingId = "contentTv";
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // iconIv is the only lookup typed as ImageView; the other eight are TextViews. A view
            // of the wrong type under an ID throws ClassCastException on assignment instead of
            // reaching the missing-view message.
            id = R.id.iconIv;
            missingId = "iconIv";
            ImageView iconIv = rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.rateTv;
            missingId = "rateTv";
            TextView rateTv = rootView.findViewById(id);
            if (rateTv == null) {
                break missingId;
            }

            id = R.id.statusTv;
            missingId = "statusTv";
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            missingId = "timeTv";
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.totalCountTv;
            missingId = "totalCountTv";
            TextView totalCountTv = rootView.findViewById(id);
            if (totalCountTv == null) {
                break missingId;
            }

            id = R.id.uploadStatusTv;
            missingId = "uploadStatusTv";
            TextView uploadStatusTv = rootView.findViewById(id);
            if (uploadStatusTv == null) {
                break missingId;
            }

            id = R.id.uploadTv;
            missingId = "uploadTv";
            TextView uploadTv = rootView.findViewById(id);
            if (uploadTv == null) {
                break missingId;
            }

            // At this point all nine locals are non-null, which is what lets every public field
            // keep its NonNull annotation.
            return new RowPatrolHomeMyBinding((RelativeLayout) rootView, checkedCountTv, contentTv,
                    iconIv, rateTv, statusTv, timeTv, totalCountTv, uploadStatusTv, uploadTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
