/*
 * Binds the activity_follow_user layout, holding only a RelativeLayout found by R.id.rootView and
 * a RecyclerView. bind checks the two ids in that order and throws NullPointerException naming the
 * first missing one; otherwise it wraps the root, cast to RelativeLayout, which getRoot returns.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

/**
 * Layout ViewBinding for R.layout.activity_follow_user.
 */
public final class ActivityFollowUserBinding implements ViewBinding {
    private final RelativeLayout rootView_;

    /**
     * View with R.id.rootView; this may be the root object itself when the root carries that id.
     */
    public final RelativeLayout rootView;
    public final RecyclerView rvFollowUser;

    private ActivityFollowUserBinding(@NonNull RelativeLayout rootView_,
            @NonNull RelativeLayout rootView, @NonNull RecyclerView rvFollowUser) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.rvFollowUser = rvFollowUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must be
     * non-null in that case.
     */
    @NonNull
    public static ActivityFollowUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_follow_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if R.id.rv_follow_user is absent, name has become rvFollowUser and the call throws
     * Missing required view with ID: rvFollowUser.
     */
    @NonNull
    public static ActivityFollowUserBinding bind(@NonNull View rootView) {
        int id;
        // Field name of the first required view that is missing
        String name;
        missingId: {
            id = R.id.rootView;
            name = "rootView";
            RelativeLayout rootView1 = rootView.findViewById(id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.rv_follow_user;
            name = "rvFollowUser";
            RecyclerView rvFollowUser = rootView.findViewById(id);
            if (rvFollowUser == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed.
            return new ActivityFollowUserBinding((RelativeLayout) rootView, rootView1, rvFollowUser);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
