/*
 * Binds the welcome layout, whose top view is a RelativeLayout holding a single required view
 * found by the rootView id. inflate creates the tree and passes it to bind. bind throws if that
 * one view is absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class ActWelcomeBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final RelativeLayout rootView;

    private ActWelcomeBinding(RelativeLayout rootLayout, RelativeLayout rootView) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ActWelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. Adding to parent happens only when asked, and needs a non-null
     * parent then.
     */
    public static ActWelcomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWelcomeBinding bind(View rootView) {
        // findViewById also matches the view it is called on, so this may be the same object as
        // the one getRoot returns.
        RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
        if (rootView_ == null) {
            // With only one id to check, the name is written as a literal instead of being looked
            // up through the resources.
            throw new NullPointerException("Missing required view with ID: ".concat("rootView"));
        }

        return new ActWelcomeBinding((RelativeLayout) rootView, rootView_);
    }
}
