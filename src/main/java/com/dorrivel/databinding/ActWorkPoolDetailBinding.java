/*
 * Binds the work pool detail layout and gives typed access to two text views, a LinearLayout, an
 * XListView and an inner RelativeLayout. The inflate overloads build the tree and pass it to bind.
 * bind checks five ids in sequence and returns a binding only when all are present. Otherwise it
 * throws with the name of the first missing id. getRoot returns the top view given to bind, cast
 * to RelativeLayout.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActWorkPoolDetailBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final TextView getTv;

    public final TextView ignorTv;

    /**
     * Short names such as ll and lv are kept as field names, and bind looks each one up by the id
     * of the same name.
     */
    public final LinearLayout ll;

    public final XListView lv;

    /**
     * Found by id, not taken from the argument. It is the same object as getRoot only when the top
     * element carries the rootView id.
     */
    public final RelativeLayout rootView;

    private ActWorkPoolDetailBinding(RelativeLayout rootLayout, TextView getTv,
            TextView ignorTv, LinearLayout ll, XListView lv,
            RelativeLayout rootView) {
        this.rootLayout = rootLayout;
        this.getTv = getTv;
        this.ignorTv = ignorTv;
        this.ll = ll;
        this.lv = lv;
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ActWorkPoolDetailBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so the result is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActWorkPoolDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. addView below does it on request, and needs a
        // non-null parent in that case.
        View root = inflater.inflate(R.layout.act_work_pool_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWorkPoolDetailBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order getTv, ignorTv, ll, lv, rootView decides which name the exception reports
            // when several views are absent.
            id = R.id.getTv;
            TextView getTv = rootView.findViewById(id);
            if (getTv == null) {
                break missingId;
            }

            id = R.id.ignorTv;
            TextView ignorTv = rootView.findViewById(id);
            if (ignorTv == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.lv;
            XListView lv = rootView.findViewById(id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.rootView;
            RelativeLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            // The argument is cast for getRoot. A tree whose top view is not a RelativeLayout
            // throws ClassCastException here.
            return new ActWorkPoolDetailBinding((RelativeLayout) rootView, getTv, ignorTv, ll, lv,
                    rootView_);
        }
        // For example, if getTv and ignorTv are found but ll is not, id holds R.id.ll and the
        // message ends with "ll".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
