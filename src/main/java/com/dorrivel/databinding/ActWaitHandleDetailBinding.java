/*
 * Wraps an inflated detail layout whose top view is a RelativeLayout and gives typed access to its
 * two text views. Both inflate overloads end in bind, which finds each view once. If a view is
 * absent it throws, so a binding that exists never holds a null view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActWaitHandleDetailBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final TextView completeTv;

    public final TextView correctTv;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActWaitHandleDetailBinding(RelativeLayout rootLayout,
            TextView completeTv, TextView correctTv) {
        this.rootLayout = rootLayout;
        this.completeTv = completeTv;
        this.correctTv = correctTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ActWaitHandleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActWaitHandleDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it without adding the view. The view is added below only on request, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_wait_handle_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWaitHandleDetailBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.completeTv;
            TextView completeTv = rootView.findViewById(id);
            if (completeTv == null) {
                break missingId;
            }

            id = R.id.correctTv;
            TextView correctTv = rootView.findViewById(id);
            if (correctTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view of the tree is not a
            // RelativeLayout.
            return new ActWaitHandleDetailBinding((RelativeLayout) rootView, completeTv, correctTv);
        }
        // getResourceEntryName turns the numeric id back into its resource name. For example, if
        // completeTv is found but correctTv is not, the message ends with "correctTv".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
