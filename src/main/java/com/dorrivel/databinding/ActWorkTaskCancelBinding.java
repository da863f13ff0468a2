/*
 * Binds the work task cancel layout and gives typed access to two text views, a photo LinearLayout
 * and a remark EditText. Both inflate overloads build the tree and end in bind. bind looks up four
 * ids in order and throws on the first one absent, so a returned binding has no null fields.
 * getRoot hands back the tree passed to bind, which must have a RelativeLayout at its top.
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

public final class ActWorkTaskCancelBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    /**
     * Found by the id of the same name. Like the other fields it is non-null whenever a binding
     * exists.
     */
    public final TextView beizhu;

    public final TextView completeTv;

    public final LinearLayout photoLl;

    public final EditText remarkEt;

    private ActWorkTaskCancelBinding(RelativeLayout rootLayout, TextView beizhu,
            TextView completeTv, LinearLayout photoLl,
            EditText remarkEt) {
        this.rootLayout = rootLayout;
        this.beizhu = beizhu;
        this.completeTv = completeTv;
        this.photoLl = photoLl;
        this.remarkEt = remarkEt;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static ActWorkTaskCancelBinding inflate(LayoutInflater inflater) {
        // Creates a detached tree with no parent, which the caller places itself.
        return inflate(inflater, null, false);
    }

    public static ActWorkTaskCancelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation passes the parent only for layout params. The addView below attaches on
        // request and throws if parent is null then.
        View root = inflater.inflate(R.layout.act_work_task_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWorkTaskCancelBinding bind(View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The check order is beizhu, completeTv, photoLl, remarkEt. With both photoLl and remarkEt
        // missing, photoLl is the one reported.
        missingId: {
            id = R.id.beizhu;
            TextView beizhu = rootView.findViewById(id);
            if (beizhu == null) {
                break missingId;
            }

            id = R.id.completeTv;
            TextView completeTv = rootView.findViewById(id);
            if (completeTv == null) {
                break missingId;
            }

            id = R.id.photoLl;
            LinearLayout photoLl = rootView.findViewById(id);
            if (photoLl == null) {
                break missingId;
            }

            id = R.id.remarkEt;
            EditText remarkEt = rootView.findViewById(id);
            if (remarkEt == null) {
                break missingId;
            }

            // A top view that is not a RelativeLayout makes this cast throw ClassCastException,
            // even after all four lookups succeed.
            return new ActWorkTaskCancelBinding((RelativeLayout) rootView, beizhu, completeTv,
                    photoLl, remarkEt);
        }
        // The failing id is turned into its entry name. For example, a missing remarkEt gives
        // "Missing required view with ID: remarkEt".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
