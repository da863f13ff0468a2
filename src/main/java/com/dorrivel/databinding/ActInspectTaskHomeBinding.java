/*
 * Holds typed references into the inspect-task home layout: a DrawerLayout and a RelativeLayout
 * under R.id.rootView, plus the top view returned by getRoot. inflate creates the tree and feeds
 * it to bind. bind checks drawerLayout before rootView and throws NullPointerException naming the
 * first one missing. Instances exist only through bind, so both public fields are never null.
 */
package com.dorrivel.databinding;

import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class ActInspectTaskHomeBinding implements ViewBinding {
    private final RelativeLayout root;

    public final DrawerLayout drawerLayout;

    public final RelativeLayout rootView;

    private ActInspectTaskHomeBinding(RelativeLayout root,
                                      DrawerLayout drawerLayout, RelativeLayout rootView) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.rootView = rootView;
    }

    /**
     * Returns the top element of the inflated file, which can differ from the public rootView
     * field.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActInspectTaskHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActInspectTaskHomeBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // The tree is created unattached whatever the flag says, and attachToParent only decides
        // whether it is added afterwards.
        View root = inflater.inflate(R.layout.act_inspect_task_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActInspectTaskHomeBinding bind(View rootView) {
        String missingId;
        // Each lookup is preceded by recording its name, so breaking out of this labeled block
        // leaves missingId pointing at the absent view.
        missingId: {
            missingId = "drawerLayout";
            DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
            if (drawerLayout == null) {
                break missingId;
            }

            missingId = "rootView";
            // The leading underscore keeps this local distinct from the method parameter of the
            // same name, which is the top view.
            RelativeLayout _rootView = rootView.findViewById(R.id.rootView);
            if (_rootView == null) {
                break missingId;
            }

            return new ActInspectTaskHomeBinding((RelativeLayout) rootView, drawerLayout, _rootView);
        }
        // Reached only through a break. With drawerLayout absent, the message ends in
        // "drawerLayout" and rootView is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
