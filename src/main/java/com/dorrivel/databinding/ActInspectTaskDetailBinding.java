/*
 * Builds a typed holder over the inspect-task detail layout, exposing its two text views. Either
 * inflate overload produces the tree and passes it to bind. bind resolves completeTv and then
 * correctTv, and returns an instance only when both exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActInspectTaskDetailBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView completeTv;

    public final TextView correctTv;

    private ActInspectTaskDetailBinding(RelativeLayout rootView,
                                        TextView completeTv, TextView correctTv) {
        this.rootView = rootView;
        this.completeTv = completeTv;
        this.correctTv = correctTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent given, the view is inflated without parent layout parameters and is never
     * attached.
     */
    public static ActInspectTaskDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActInspectTaskDetailBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_inspect_task_detail, parent, false);
        // A true flag with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActInspectTaskDetailBinding bind(View rootView) {
        String missingId;
        // missingId is set before each lookup, so a break out of this labeled block carries the
        // name of the view that failed.
        missingId: {
            missingId = "completeTv";
            TextView completeTv = rootView.findViewById(R.id.completeTv);
            if (completeTv == null) {
                break missingId;
            }

            missingId = "correctTv";
            TextView correctTv = rootView.findViewById(R.id.correctTv);
            if (correctTv == null) {
                break missingId;
            }

            // The return leaves the block, so the throw below runs only after a break.
            return new ActInspectTaskDetailBinding((RelativeLayout) rootView, completeTv, correctTv
            );
        }
        // Only the first gap is reported: if both views are absent, the message names completeTv,
        // because it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
