/*
 * Wraps the maintain layout, which has one required child: an XListView under R.id.lv. The inflate
 * overloads build the tree and pass it to bind. bind returns a holder when the list is found, and
 * otherwise throws NullPointerException naming lv. getRoot returns the top RelativeLayout.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActMaintainBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final XListView lv;

    private ActMaintainBinding(RelativeLayout rootView, XListView lv) {
        this.rootView = rootView;
        this.lv = lv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given parent layout parameters.
     */
    public static ActMaintainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActMaintainBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call, so a true flag with a null parent fails at
        // addView, not here.
        View root = inflater.inflate(R.layout.act_maintain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActMaintainBinding bind(View rootView) {
        String missingId;
        // The labeled block records the id before looking it up, so the exception below can name
        // it.
        missingId: {
            missingId = "lv";
            XListView lv = rootView.findViewById(R.id.lv);
            if (lv == null) {
                break missingId;
            }

            // The top view is cast to RelativeLayout, and a different root element type would
            // throw ClassCastException here.
            return new ActMaintainBinding((RelativeLayout) rootView, lv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
