/*
 * Wraps the inflated correct-ok layout in a typed holder. inflate builds the view tree, optionally
 * adds it to a parent, and hands it to bind, which looks up the single required child and throws
 * if it is absent. getRoot returns the top view, while the public field holds the child found
 * under R.id.rootView.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class ActInspectTaskCorrectOkBinding implements ViewBinding {
    private final RelativeLayout root;

    public final RelativeLayout rootView;

    private ActInspectTaskCorrectOkBinding(RelativeLayout root,
                                           RelativeLayout rootView) {
        this.root = root;
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActInspectTaskCorrectOkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActInspectTaskCorrectOkBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout parameters from
        // the parent, and attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.act_inspect_task_correct_ok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActInspectTaskCorrectOkBinding bind(View rootView) {
        // findViewById also matches the view it is called on, so if the top element carries this
        // id, both fields hold the same object.
        RelativeLayout _rootView = rootView.findViewById(R.id.rootView);
        if (_rootView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rootView"));
        }

        // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
        return new ActInspectTaskCorrectOkBinding((RelativeLayout) rootView, _rootView);
    }
}
