/*
 * Binds the inspection_details_sign_back_item layout, exposing its RelativeLayout root and four
 * required children: three TextViews and a RelativeLayout named rl. The inflate overloads produce
 * the tree and pass it to bind. bind checks contentTv, numTv, projectTitle and rl in that order
 * and builds the binding only when all four are present.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class InspectionDetailsSignBackItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView projectTitle;

    @NonNull
    public final RelativeLayout rl;

    /**
     * Three parameters are TextViews, so the call in bind must keep this order, or the fields
     * would hold the wrong views with no compile error.
     */
    private InspectionDetailsSignBackItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView contentTv, @NonNull TextView numTv, @NonNull TextView projectTitle,
            @NonNull RelativeLayout rl) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.numTv = numTv;
        this.projectTitle = projectTitle;
        this.rl = rl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InspectionDetailsSignBackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspectionDetailsSignBackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inspection_details_sign_back_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InspectionDetailsSignBackItemBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String name;
        missingId: {
            id = R.id.content_tv;
            name = "contentTv";
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // This ID is num_tv, while the head layout's numTv field comes from R.id.numTv; the
            // two are separate resource IDs.
            id = R.id.num_tv;
            name = "numTv";
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.project_title;
            name = "projectTitle";
            TextView projectTitle = rootView.findViewById(id);
            if (projectTitle == null) {
                break missingId;
            }

            id = R.id.rl;
            name = "rl";
            RelativeLayout rl = rootView.findViewById(id);
            // Example: a layout lacking only rl passes the first three checks and breaks here,
            // producing "Missing required view with ID: rl".
            if (rl == null) {
                break missingId;
            }

            return new InspectionDetailsSignBackItemBinding((RelativeLayout) rootView, contentTv,
                    numTv, projectTitle, rl);
        }
        // Only a break reaches this line, and name then holds the first missing field in lookup
        // order.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
