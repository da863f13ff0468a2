/*
 * Binds the six required children of the inflated row_inspect_task_home_complete layout, which has
 * a RelativeLayout root, to final fields. inflate creates the tree and passes it to bind. bind
 * either returns a fully populated binding or throws, naming the first id it could not find.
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

/**
 * View binding for {@code R.layout.row_inspect_task_home_complete}.
 */
public final class RowInspectTaskHomeCompleteBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView codeTv;
    public final TextView endTimeTv;
    public final LinearLayout ll;
    public final TextView scoreTv;
    public final LinearLayout time;
    public final TextView titleTv;

    private RowInspectTaskHomeCompleteBinding(RelativeLayout rootView, TextView codeTv,
            TextView endTimeTv, LinearLayout ll, TextView scoreTv, LinearLayout time,
            TextView titleTv) {
        this.rootView = rootView;
        this.codeTv = codeTv;
        this.endTimeTv = endTimeTv;
        this.ll = ll;
        this.scoreTv = scoreTv;
        this.time = time;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root is returned detached.
     */
    public static RowInspectTaskHomeCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowInspectTaskHomeCompleteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but attaching is left to addView
        // below; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.row_inspect_task_home_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every one of the six ids must resolve, and the root must be a RelativeLayout, or the cast
     * below fails.
     */
    public static RowInspectTaskHomeCompleteBinding bind(View rootView) {
        String missing;
        missingId: {
            // Recording the name before each lookup lets a null result fall straight through to
            // the throw with the right id. For example, if only time is absent, missing is time at
            // the throw.
            missing = "codeTv";
            TextView codeTv = rootView.findViewById(R.id.codeTv);
            if (codeTv != null) {
                missing = "endTimeTv";
                TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
                if (endTimeTv != null) {
                    missing = "ll";
                    LinearLayout ll = rootView.findViewById(R.id.ll);
                    if (ll != null) {
                        missing = "scoreTv";
                        TextView scoreTv = rootView.findViewById(R.id.scoreTv);
                        if (scoreTv != null) {
                            missing = "time";
                            LinearLayout time = rootView.findViewById(R.id.time);
                            if (time != null) {
                                missing = "titleTv";
                                TextView titleTv = rootView.findViewById(R.id.titleTv);
                                if (titleTv != null) {
                                    // The sole successful exit; each preceding lookup has been
                                    // checked non-null.
                                    return new RowInspectTaskHomeCompleteBinding((RelativeLayout) rootView,
                                            codeTv, endTimeTv, ll, scoreTv, time, titleTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first id that was absent, in field order.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
