/*
 * Binds the views of the activity_check_content_list layout to typed, final fields: a FrameLayout
 * container, four plain View lines, four RelativeLayout fields with matching TextView names, and
 * project and batch texts. bind looks up each id under the given root in a fixed order and throws
 * NullPointerException naming the first missing field. Both inflate overloads create the tree and
 * then pass it through bind. It holds no nested binding, so every field is a direct view
 * reference.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * Layout ViewBinding for R.layout.activity_check_content_list.
 */
public final class ActivityCheckContentListBinding implements ViewBinding {
    /**
     * Root given to bind and returned by getRoot; a separate field from rootView, which is the
     * view with R.id.rootView.
     */
    private final RelativeLayout rootView_;

    public final FrameLayout fragContainer;
    /**
     * line1 to line4 are typed as plain View, so any view class under those ids satisfies the
     * lookup.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final RelativeLayout notInvolvedRl;
    public final TextView notInvolvedTV;
    public final TextView projectTv;
    public final RelativeLayout qualifiedRl;
    public final TextView qualifiedTV;
    /**
     * Result of findViewById(R.id.rootView) on the root; this may be the root itself when the root
     * carries that id.
     */
    public final RelativeLayout rootView;
    public final TextView tvBatch;
    public final RelativeLayout unqualifiedRl;
    public final TextView unqualifiedTV;
    public final RelativeLayout waitCheckRl;
    public final TextView waitCheckTV;

    /**
     * Private, so instances exist only through bind, where each argument was checked non-null
     * first.
     */
    private ActivityCheckContentListBinding(@NonNull RelativeLayout rootView_,
            @NonNull FrameLayout fragContainer, @NonNull View line1, @NonNull View line2,
            @NonNull View line3, @NonNull View line4, @NonNull RelativeLayout notInvolvedRl,
            @NonNull TextView notInvolvedTV, @NonNull TextView projectTv,
            @NonNull RelativeLayout qualifiedRl, @NonNull TextView qualifiedTV,
            @NonNull RelativeLayout rootView, @NonNull TextView tvBatch,
            @NonNull RelativeLayout unqualifiedRl, @NonNull TextView unqualifiedTV,
            @NonNull RelativeLayout waitCheckRl, @NonNull TextView waitCheckTV) {
        this.rootView_ = rootView_;
        this.fragContainer = fragContainer;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.notInvolvedRl = notInvolvedRl;
        this.notInvolvedTV = notInvolvedTV;
        this.projectTv = projectTv;
        this.qualifiedRl = qualifiedRl;
        this.qualifiedTV = qualifiedTV;
        this.rootView = rootView;
        this.tvBatch = tvBatch;
        this.unqualifiedRl = unqualifiedRl;
        this.unqualifiedTV = unqualifiedTV;
        this.waitCheckRl = waitCheckRl;
        this.waitCheckTV = waitCheckTV;
    }

    /**
     * Returns the root passed to bind, unchanged since construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * No parent: the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static ActivityCheckContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so parent only shapes the layout params, then attaches by
     * hand when asked; parent must be non-null if attachToParent is true.
     */
    @NonNull
    public static ActivityCheckContentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_check_content_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the listed order, updating name before each lookup so the thrown message names
     * the first absent one. Example: with every view present except R.id.tv_batch, the lookups
     * through rootView1 succeed, name becomes tvBatch, and the call throws Missing required view
     * with ID: tvBatch.
     */
    @NonNull
    public static ActivityCheckContentListBinding bind(@NonNull View rootView) {
        int id;
        // Field name of the first required view that is missing
        String name;
        missingId: {
            id = R.id.fragContainer;
            name = "fragContainer";
            FrameLayout fragContainer = rootView.findViewById(id);
            if (fragContainer == null) {
                break missingId;
            }

            id = R.id.line1;
            name = "line1";
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            name = "line2";
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            name = "line3";
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            name = "line4";
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.notInvolvedRl;
            name = "notInvolvedRl";
            RelativeLayout notInvolvedRl = rootView.findViewById(id);
            if (notInvolvedRl == null) {
                break missingId;
            }

            id = R.id.notInvolvedTV;
            name = "notInvolvedTV";
            TextView notInvolvedTV = rootView.findViewById(id);
            if (notInvolvedTV == null) {
                break missingId;
            }

            // The id project_tv maps to the field name projectTv; the message uses the field form.
            id = R.id.project_tv;
            name = "projectTv";
            TextView projectTv = rootView.findViewById(id);
            if (projectTv == null) {
                break missingId;
            }

            id = R.id.qualifiedRl;
            name = "qualifiedRl";
            RelativeLayout qualifiedRl = rootView.findViewById(id);
            if (qualifiedRl == null) {
                break missingId;
            }

            id = R.id.qualifiedTV;
            name = "qualifiedTV";
            TextView qualifiedTV = rootView.findViewById(id);
            if (qualifiedTV == null) {
                break missingId;
            }

            id = R.id.rootView;
            name = "rootView";
            // Called rootView1 to avoid clashing with the parameter rootView.
            RelativeLayout rootView1 = rootView.findViewById(id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            name = "tvBatch";
            TextView tvBatch = rootView.findViewById(id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.unqualifiedRl;
            name = "unqualifiedRl";
            RelativeLayout unqualifiedRl = rootView.findViewById(id);
            if (unqualifiedRl == null) {
                break missingId;
            }

            id = R.id.unqualifiedTV;
            name = "unqualifiedTV";
            TextView unqualifiedTV = rootView.findViewById(id);
            if (unqualifiedTV == null) {
                break missingId;
            }

            id = R.id.waitCheckRl;
            name = "waitCheckRl";
            RelativeLayout waitCheckRl = rootView.findViewById(id);
            if (waitCheckRl == null) {
                break missingId;
            }

            id = R.id.waitCheckTV;
            name = "waitCheckTV";
            TextView waitCheckTV = rootView.findViewById(id);
            if (waitCheckTV == null) {
                break missingId;
            }

            // The cast happens after all lookups, so a root that is not a RelativeLayout fails
            // with ClassCastException rather than with the missing-view error.
            return new ActivityCheckContentListBinding((RelativeLayout) rootView, fragContainer,
                    line1, line2, line3, line4, notInvolvedRl, notInvolvedTV, projectTv,
                    qualifiedRl, qualifiedTV, rootView1, tvBatch, unqualifiedRl, unqualifiedTV,
                    waitCheckRl, waitCheckTV);
        }
        // Only reached via break; name then holds the first missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
