/*
 * Binds the inspection_project_activity layout. Its RelativeLayout root is kept privately as
 * rootLayout, alongside eight required children, among them a FrameLayout named fragment and a
 * RelativeLayout found under the ID rootView. Both inflate overloads pass the new tree to bind,
 * which looks up the children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first one missing. getRoot returns rootLayout, not the field
 * called rootView.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class InspectionProjectActivityBinding implements ViewBinding {
    /**
     * Named rootLayout because the public rootView field holds the view found under R.id.rootView;
     * this field is the view bind was given.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView CompletedTv;

    @NonNull
    public final TextView ExecutionTv;

    /**
     * Typed as FrameLayout, so the view under R.id.fragment must be a FrameLayout or subclass.
     */
    @NonNull
    public final FrameLayout fragment;

    /**
     * Typed as TextView, so the views under R.id.orangeLine and R.id.orangeLine2 must be TextViews
     * or subclasses, or bind throws ClassCastException.
     */
    @NonNull
    public final TextView orangeLine;

    @NonNull
    public final TextView orangeLine2;

    @NonNull
    public final RelativeLayout rl;

    /**
     * Holds the view found under R.id.rootView. Because findViewById tests the root's own ID
     * first, this is the same object as rootLayout if the root itself carries that ID, and a
     * descendant otherwise.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    private InspectionProjectActivityBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView CompletedTv, @NonNull TextView ExecutionTv,
            @NonNull FrameLayout fragment, @NonNull TextView orangeLine,
            @NonNull TextView orangeLine2, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rootView, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.CompletedTv = CompletedTv;
        this.ExecutionTv = ExecutionTv;
        this.fragment = fragment;
        this.orangeLine = orangeLine;
        this.orangeLine2 = orangeLine2;
        this.rl = rl;
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static InspectionProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspectionProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inspection_project_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InspectionProjectActivityBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String name;
        missingId: {
            id = R.id.CompletedTv;
            name = "CompletedTv";
            TextView CompletedTv = rootView.findViewById(id);
            if (CompletedTv == null) {
                break missingId;
            }

            id = R.id.ExecutionTv;
            name = "ExecutionTv";
            TextView ExecutionTv = rootView.findViewById(id);
            if (ExecutionTv == null) {
                break missingId;
            }

            id = R.id.fragment;
            name = "fragment";
            FrameLayout fragment = rootView.findViewById(id);
            if (fragment == null) {
                break missingId;
            }

            id = R.id.orangeLine;
            name = "orangeLine";
            TextView orangeLine = rootView.findViewById(id);
            if (orangeLine == null) {
                break missingId;
            }

            id = R.id.orangeLine2;
            name = "orangeLine2";
            TextView orangeLine2 = rootView.findViewById(id);
            if (orangeLine2 == null) {
                break missingId;
            }

            id = R.id.rl;
            name = "rl";
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rootView;
            name = "rootView";
            // The local is rootView_ because the bind parameter already uses the name rootView;
            // the lookup still runs on the parameter, the whole inflated tree.
            RelativeLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.title;
            name = "title";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The first argument is the bind parameter, cast to become rootLayout, while rootView_
            // goes into the public rootView field.
            return new InspectionProjectActivityBinding((RelativeLayout) rootView, CompletedTv,
                    ExecutionTv, fragment, orangeLine, orangeLine2, rl, rootView_, title);
        }
        // Only a break reaches this line. Example: with title missing, the seven earlier lookups
        // succeed and the message ends in "title".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
