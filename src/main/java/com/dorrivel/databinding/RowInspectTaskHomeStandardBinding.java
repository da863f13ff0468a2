/*
 * Gives typed access to the eight required children of the inflated row_inspect_task_home_standard
 * layout: one LinearLayout and seven TextViews under a RelativeLayout root. inflate creates the
 * view tree and delegates to bind. bind checks each id in turn and either returns a binding with
 * all fields set or throws, naming the first id it did not find.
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
 * View binding for {@code R.layout.row_inspect_task_home_standard}.
 */
public final class RowInspectTaskHomeStandardBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final LinearLayout btLl;
    public final TextView checkTv;
    public final TextView codeTv;
    public final TextView correctOkTv;
    public final TextView correctTv;
    public final TextView endTimeTv;
    public final TextView scoreTv;
    public final TextView titleTv;

    /**
     * Only bind constructs instances, after confirming every view exists.
     */
    private RowInspectTaskHomeStandardBinding(RelativeLayout rootView, LinearLayout btLl,
            TextView checkTv, TextView codeTv, TextView correctOkTv, TextView correctTv,
            TextView endTimeTv, TextView scoreTv, TextView titleTv) {
        this.rootView = rootView;
        this.btLl = btLl;
        this.checkTv = checkTv;
        this.codeTv = codeTv;
        this.correctOkTv = correctOkTv;
        this.correctTv = correctTv;
        this.endTimeTv = endTimeTv;
        this.scoreTv = scoreTv;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching; the row is returned on its own.
     */
    public static RowInspectTaskHomeStandardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowInspectTaskHomeStandardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the inflater builds matching layout params, but the view is only
        // attached by the addView below, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.row_inspect_task_home_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires all eight ids under rootView and a RelativeLayout root.
     */
    public static RowInspectTaskHomeStandardBinding bind(View rootView) {
        String missing;
        missingId: {
            // Each name is written before its lookup, so on a null result the throw reports it.
            // For example, a missing checkTv leaves missing as checkTv.
            missing = "btLl";
            LinearLayout btLl = rootView.findViewById(R.id.btLl);
            if (btLl != null) {
                missing = "checkTv";
                TextView checkTv = rootView.findViewById(R.id.checkTv);
                if (checkTv != null) {
                    missing = "codeTv";
                    TextView codeTv = rootView.findViewById(R.id.codeTv);
                    if (codeTv != null) {
                        missing = "correctOkTv";
                        TextView correctOkTv = rootView.findViewById(R.id.correctOkTv);
                        if (correctOkTv != null) {
                            missing = "correctTv";
                            TextView correctTv = rootView.findViewById(R.id.correctTv);
                            if (correctTv != null) {
                                missing = "endTimeTv";
                                TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
                                if (endTimeTv != null) {
                                    missing = "scoreTv";
                                    TextView scoreTv = rootView.findViewById(R.id.scoreTv);
                                    if (scoreTv != null) {
                                        missing = "titleTv";
                                        TextView titleTv = rootView.findViewById(R.id.titleTv);
                                        if (titleTv != null) {
                                            // Only exit that returns; a null from any lookup above
                                            // bypasses it.
                                            return new RowInspectTaskHomeStandardBinding((RelativeLayout) rootView,
                                                    btLl, checkTv, codeTv, correctOkTv, correctTv, endTimeTv, scoreTv, titleTv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first absent id in field order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
