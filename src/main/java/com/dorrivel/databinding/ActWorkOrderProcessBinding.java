/*
 * Binds the work order process layout and exposes two text views and an XListView. inflate builds
 * the tree and hands it to bind, which checks three ids in order. bind returns a fully populated
 * binding or throws naming the first absent one. getRoot returns the tree passed to bind, which
 * must have a RelativeLayout at its top.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActWorkOrderProcessBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final TextView acceptTv;

    /**
     * The list widget from the me.maxwin.view package. The binding only stores the reference and
     * sets nothing on it.
     */
    public final XListView lv;

    public final TextView refuseTv;

    private ActWorkOrderProcessBinding(RelativeLayout rootLayout,
            TextView acceptTv, XListView lv, TextView refuseTv) {
        this.rootLayout = rootLayout;
        this.acceptTv = acceptTv;
        this.lv = lv;
        this.refuseTv = refuseTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ActWorkOrderProcessBinding inflate(LayoutInflater inflater) {
        // Gives a tree with no parent and no attachment, ready to be placed by the caller.
        return inflate(inflater, null, false);
    }

    public static ActWorkOrderProcessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation. A null parent with attachToParent true makes
        // addView throw.
        View root = inflater.inflate(R.layout.act_work_order_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWorkOrderProcessBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run acceptTv, lv, refuseTv. If both lv and refuseTv are missing, only lv is
            // reported.
            id = R.id.acceptTv;
            TextView acceptTv = rootView.findViewById(id);
            if (acceptTv == null) {
                break missingId;
            }

            id = R.id.lv;
            XListView lv = rootView.findViewById(id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.refuseTv;
            TextView refuseTv = rootView.findViewById(id);
            if (refuseTv == null) {
                break missingId;
            }

            // A top view of another type throws ClassCastException here, after every lookup has
            // passed.
            return new ActWorkOrderProcessBinding((RelativeLayout) rootView, acceptTv, lv, refuseTv);
        }
        // For example, a missing refuseTv produces "Missing required view with ID: refuseTv".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
