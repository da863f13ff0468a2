/*
 * Binds the inspect task send layout and hands out typed references to its text views, feedback
 * EditText, two LinearLayouts and an inner RelativeLayout. Either inflate overload inflates the
 * layout and passes the result to bind. bind looks up eight ids one after another and stops at the
 * first that is absent, throwing with that id's name. A returned binding therefore always has
 * every public field non-null. getRoot returns the argument given to bind, cast to RelativeLayout,
 * kept apart from the rootView field found by id.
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

public final class ActWaitHandleInspectTaskSendBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public final TextView codeTv;

    public final TextView completeTv;

    public final EditText feedbackEt;

    /**
     * Held next to followManTv as a separate field, so callers can reach both the LinearLayout and
     * the TextView without further lookups.
     */
    public final LinearLayout followManLl;

    public final TextView followManTv;

    public final LinearLayout photoLl;

    public final TextView projectNameTv;

    /**
     * If the layout's top element itself has the rootView id, findViewById returns it, and this
     * field equals getRoot.
     */
    public final RelativeLayout rootView;

    private ActWaitHandleInspectTaskSendBinding(RelativeLayout rootLayout,
            TextView codeTv, TextView completeTv, EditText feedbackEt,
            LinearLayout followManLl, TextView followManTv,
            LinearLayout photoLl, TextView projectNameTv,
            RelativeLayout rootView) {
        this.rootLayout = rootLayout;
        this.codeTv = codeTv;
        this.completeTv = completeTv;
        this.feedbackEt = feedbackEt;
        this.followManLl = followManLl;
        this.followManTv = followManTv;
        this.photoLl = photoLl;
        this.projectNameTv = projectNameTv;
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Uses a null parent and no attachment, giving a detached tree that the caller places itself,
     * for example as an activity content view.
     */
    public static ActWaitHandleInspectTaskSendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActWaitHandleInspectTaskSendBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so addView below is the only path that adds the view. parent
        // must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.act_wait_handle_inspect_task_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWaitHandleInspectTaskSendBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Lookups go in the same order as the fields. Reordering them changes which id is named
        // when more than one view is missing.
        missingId: {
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

            id = R.id.followManLl;
            LinearLayout followManLl = rootView.findViewById(id);
            if (followManLl == null) {
                break missingId;
            }

            id = R.id.followManTv;
            TextView followManTv = rootView.findViewById(id);
            if (followManTv == null) {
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
            // Named with an underscore because the parameter already uses rootView.
            RelativeLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed tree's top view is not a
            // RelativeLayout, even when all eight lookups succeed.
            return new ActWaitHandleInspectTaskSendBinding((RelativeLayout) rootView, codeTv,
                    completeTv, feedbackEt, followManLl, followManTv, photoLl, projectNameTv,
                    rootView_);
        }
        // The numeric id left by the failed lookup is turned into its entry name. For example, a
        // missing followManTv yields "Missing required view with ID: followManTv".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
