/*
 * Binds the work task home layout and exposes a DrawerLayout and an inner RelativeLayout. inflate
 * creates the tree and passes it to bind. bind checks both ids in order and either returns a
 * complete binding or throws naming the first missing one. getRoot returns the argument to bind,
 * cast to RelativeLayout.
 */
package com.dorrivel.databinding;

import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class ActWorkTaskHomeBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    /**
     * The support library DrawerLayout. The binding only stores it, with no drawer setup.
     */
    public final DrawerLayout drawerLayout;

    /**
     * If the top element carries the rootView id, findViewById returns it, and this equals
     * getRoot.
     */
    public final RelativeLayout rootView;

    private ActWorkTaskHomeBinding(RelativeLayout rootLayout,
            DrawerLayout drawerLayout, RelativeLayout rootView) {
        this.rootLayout = rootLayout;
        this.drawerLayout = drawerLayout;
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ActWorkTaskHomeBinding inflate(LayoutInflater inflater) {
        // The tree is left detached, with a null parent.
        return inflate(inflater, null, false);
    }

    public static ActWorkTaskHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment happens only in the branch below. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.act_work_task_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWorkTaskHomeBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // drawerLayout is checked first, so it is the one named when both views are absent.
            id = R.id.drawerLayout;
            DrawerLayout drawerLayout = rootView.findViewById(id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.rootView;
            RelativeLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view is not a RelativeLayout.
            return new ActWorkTaskHomeBinding((RelativeLayout) rootView, drawerLayout, rootView_);
        }
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
