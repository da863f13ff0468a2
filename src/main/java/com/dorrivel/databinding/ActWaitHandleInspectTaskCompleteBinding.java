/*
 * Binds the inspect task completion layout and gives typed access to its text views, feedback
 * EditText, photo LinearLayout and an inner RelativeLayout. inflate builds the tree and hands it
 * to bind. bind checks seven ids in a fixed order. It either returns a binding with every field
 * set, or throws naming the first absent id. The private rootLayout backs getRoot and is the view
 * passed to bind. The public rootView field is whatever is found under R.id.rootView.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActWaitHandleInspectTaskCompleteBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final TextView codeTv;

    public final TextView completeTv;

    public final EditText feedbackEt;

    public final LinearLayout photoLl;

    public final TextView projectNameTv;

    /**
     * findViewById also tests the view it is called on. So this is the same object as getRoot when
     * the top element carries the rootView id, and a descendant otherwise.
     */
    public final RelativeLayout rootView;

    public final TextView startTimeTv;

    private ActWaitHandleInspectTaskCompleteBinding(RelativeLayout rootLayout,
            TextView codeTv, TextView completeTv, EditText feedbackEt,
            LinearLayout photoLl, TextView projectNameTv,
            RelativeLayout rootView, TextView startTimeTv) {
        this.rootLayout = rootLayout;
        this.codeTv = codeTv;
        this.completeTv = completeTv;
        this.feedbackEt = feedbackEt;
        this.photoLl = photoLl;
        this.projectNameTv = projectNameTv;
        this.rootView = rootView;
        this.startTimeTv = startTimeTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ActWaitHandleInspectTaskCompleteBinding inflate(
            LayoutInflater inflater) {
        // With a null parent the inflater builds no parent layout params, so the root's own layout
        // attributes may not take effect until it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static ActWaitHandleInspectTaskCompleteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching happens by hand below, after inflation. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.act_wait_handle_inspect_task_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWaitHandleInspectTaskCompleteBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in declaration order, so only the first missing view is reported. For
            // example, if both feedbackEt and startTimeTv are absent, the message names
            // feedbackEt.
            id = R.id.codeTv;
            TextView codeTv = rootView.findViewById(id);
            if (codeTv == null) {
                break missingId;
            }

            id = R.id.completeTv;
            TextView completeTv = rootView.findViewById(id);
            if (completeTv == null) {
                break missingId;
            }

            id = R.id.feedbackEt;
            EditText feedbackEt = rootView.findViewById(id);
            if (feedbackEt == null) {
                break missingId;
            }

            id = R.id.photoLl;
            LinearLayout photoLl = rootView.findViewById(id);
            if (photoLl == null) {
                break missingId;
            }

            id = R.id.projectNameTv;
            TextView projectNameTv = rootView.findViewById(id);
            if (projectNameTv == null) {
                break missingId;
            }

            id = R.id.rootView;
            // The trailing underscore keeps this local apart from the method parameter of the same
            // name.
            RelativeLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            id = R.id.startTimeTv;
            TextView startTimeTv = rootView.findViewById(id);
            if (startTimeTv == null) {
                break missingId;
            }

            // Casting the argument ties getRoot to RelativeLayout. Passing a tree with another top
            // view type throws ClassCastException here, after all lookups have passed.
            return new ActWaitHandleInspectTaskCompleteBinding((RelativeLayout) rootView, codeTv,
                    completeTv, feedbackEt, photoLl, projectNameTv, rootView_, startTimeTv);
        }
        // For example, if photoLl is missing, id still holds R.id.photoLl, and the exception reads
        // "Missing required view with ID: photoLl".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
