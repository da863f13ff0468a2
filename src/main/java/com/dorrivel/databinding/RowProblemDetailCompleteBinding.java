/*
 * Binds the row_problem_detail_complete layout: a RelativeLayout root holding three TextViews
 * (completeTimeTv, contentTitleTv, followManTv) and a LinearLayout named ll. The layout is
 * inflated and optionally attached. Then every child is resolved by ID before the binding is
 * constructed.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowProblemDetailCompleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView completeTimeTv;
    @NonNull
    public final TextView contentTitleTv;
    @NonNull
    public final TextView followManTv;
    @NonNull
    public final LinearLayout ll;

    /**
     * The constructor is private, so bind is the only place that fills these fields, and it passes
     * only non-null views.
     */
    private RowProblemDetailCompleteBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView completeTimeTv, @NonNull TextView contentTitleTv,
            @NonNull TextView followManTv, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.completeTimeTv = completeTimeTv;
        this.contentTitleTv = contentTitleTv;
        this.followManTv = followManTv;
        this.ll = ll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProblemDetailCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProblemDetailCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent while not attaching lets the root take layout parameters
        // suited to that parent. The attach below needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.row_problem_detail_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProblemDetailCompleteBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of the view so a missing one can be reported.
        int id;
        String missingId;
        missingId: {
            id = R.id.completeTimeTv;
            missingId = "completeTimeTv";
            TextView completeTimeTv = rootView.findViewById(id);
            if (completeTimeTv == null) {
                break missingId;
            }

            id = R.id.contentTitleTv;
            missingId = "contentTitleTv";
            TextView contentTitleTv = rootView.findViewById(id);
            if (contentTitleTv == null) {
                break missingId;
            }

            id = R.id.followManTv;
            missingId = "followManTv";
            TextView followManTv = rootView.findViewById(id);
            if (followManTv == null) {
                break missingId;
            }

            // ll is the only LinearLayout lookup. Its resource ID and field share the same short
            // name, so its error message ends in "ID: ll".
            id = R.id.ll;
            missingId = "ll";
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            return new RowProblemDetailCompleteBinding((RelativeLayout) rootView, completeTimeTv,
                    contentTitleTv, followManTv, ll);
        }
        // Any break above lands here. missingId names the first view not found, since each check
        // exits before later lookups run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
