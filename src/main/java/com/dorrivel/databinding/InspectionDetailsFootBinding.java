/*
 * Wraps the root of the inspection_details_foot layout so callers reach its one named child, rl,
 * as a typed field. Either inflate overload builds the view tree and hands it to bind, which looks
 * up rl and constructs the binding. Calling bind alone wraps a tree that was inflated elsewhere.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class InspectionDetailsFootBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rl;

    private InspectionDetailsFootBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rl) {
        this.rootView = rootView;
        this.rl = rl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InspectionDetailsFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspectionDetailsFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the addView below, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.inspection_details_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InspectionDetailsFootBinding bind(@NonNull View rootView) {
        RelativeLayout rl = rootView.findViewById(R.id.rl);
        if (rl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rl"));
        }

        return new InspectionDetailsFootBinding((RelativeLayout) rootView, rl);
    }
}
