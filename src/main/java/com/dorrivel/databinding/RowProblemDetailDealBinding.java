/*
 * Binds the row_problem_detail_deal layout: a RelativeLayout root with three TextViews
 * (contentTitleTv, followManTv, updateTimeTv) and a LinearLayout ll. inflate creates the tree and
 * calls bind, which resolves the four children by ID in field order. The binding is built only
 * when none is missing; otherwise a NullPointerException names the first missing one.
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

public final class RowProblemDetailDealBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTitleTv;
    @NonNull
    public final TextView followManTv;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView updateTimeTv;

    private RowProblemDetailDealBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTitleTv, @NonNull TextView followManTv,
            @NonNull LinearLayout ll, @NonNull TextView updateTimeTv) {
        this.rootView = rootView;
        this.contentTitleTv = contentTitleTv;
        this.followManTv = followManTv;
        this.ll = ll;
        this.updateTimeTv = updateTimeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProblemDetailDealBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller adds getRoot() to a
        // container itself if it needs one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProblemDetailDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_problem_detail_deal, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails on this call, after the root has been
            // inflated and before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProblemDetailDealBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of the view so a missing one can be reported.
        int id;
        String missingId;
        missingId: {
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

            id = R.id.ll;
            missingId = "ll";
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            // updateTimeTv is checked last, so its absence is reported only after contentTitleTv,
            // followManTv and ll have all been found.
            id = R.id.updateTimeTv;
            missingId = "updateTimeTv";
            TextView updateTimeTv = rootView.findViewById(id);
            if (updateTimeTv == null) {
                break missingId;
            }

            return new RowProblemDetailDealBinding((RelativeLayout) rootView, contentTitleTv,
                    followManTv, ll, updateTimeTv);
        }
        // missingId is assigned before every break, so it always names a field when this line is
        // reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
