/*
 * Binds the work track layout and gives typed access to a MapView and an inner RelativeLayout.
 * inflate builds the tree and hands it to bind. bind checks both ids in order and throws with the
 * first missing name, so a returned binding holds two non-null views. getRoot returns the tree
 * passed to bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.MapView;
import com.dorrivel.R;

public final class ActWorkTrackBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    /**
     * The map view from the com.baidu.mapapi.map package. The binding only holds the reference and
     * calls none of its lifecycle methods.
     */
    public final MapView mapView;

    public final RelativeLayout rootView;

    private ActWorkTrackBinding(RelativeLayout rootLayout, MapView mapView,
            RelativeLayout rootView) {
        this.rootLayout = rootLayout;
        this.mapView = mapView;
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ActWorkTrackBinding inflate(LayoutInflater inflater) {
        // Yields a detached tree with no parent.
        return inflate(inflater, null, false);
    }

    public static ActWorkTrackBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, parent must be non-null for
        // the addView below.
        View root = inflater.inflate(R.layout.act_work_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWorkTrackBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // mapView is looked up first, so it is reported when both it and rootView are missing.
            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rootView;
            RelativeLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            return new ActWorkTrackBinding((RelativeLayout) rootView, mapView, rootView_);
        }
        // For example, a missing rootView gives "Missing required view with ID: rootView".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
