/*
 * Wraps the inflated row_inspect_task_home layout, whose RelativeLayout root holds twelve required
 * children: a LinearLayout, an ImageView and ten TextViews. Callers either inflate, which creates
 * the tree and delegates to bind, or call bind directly on a tree they already have. bind resolves
 * each id in a fixed order and constructs the binding only when all twelve are present. Otherwise
 * it throws a NullPointerException carrying the name of the first one not found.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * View binding for {@code R.layout.row_inspect_task_home}.
 */
public final class RowInspectTaskHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot with the narrower RelativeLayout type, so callers need no cast.
     */
    private final RelativeLayout rootView;
    public final LinearLayout btLl;
    public final TextView codeTv;
    public final TextView completeTagTv;
    public final TextView completeTv;
    public final TextView correctOkTv;
    public final TextView correctTagTv;
    public final TextView correctTv;
    public final TextView endTimeTv;
    public final TextView followManTv;
    public final ImageView iconTagIv;
    public final TextView scoreTv;
    public final TextView titleTv;

    /**
     * Only bind calls this, so every field is non-null after construction.
     */
    private RowInspectTaskHomeBinding(RelativeLayout rootView, LinearLayout btLl, TextView codeTv,
            TextView completeTagTv, TextView completeTv, TextView correctOkTv,
            TextView correctTagTv, TextView correctTv, TextView endTimeTv, TextView followManTv,
            ImageView iconTagIv, TextView scoreTv, TextView titleTv) {
        this.rootView = rootView;
        this.btLl = btLl;
        this.codeTv = codeTv;
        this.completeTagTv = completeTagTv;
        this.completeTv = completeTv;
        this.correctOkTv = correctOkTv;
        this.correctTagTv = correctTagTv;
        this.correctTv = correctTv;
        this.endTimeTv = endTimeTv;
        this.followManTv = followManTv;
        this.iconTagIv = iconTagIv;
        this.scoreTv = scoreTv;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a standalone row: the parent is null and nothing is attached.
     */
    public static RowInspectTaskHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowInspectTaskHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the parent only shapes the layout
        // params, and the explicit addView below does the attaching. A true flag with a null
        // parent makes addView run on null.
        View root = inflater.inflate(R.layout.row_inspect_task_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a RelativeLayout containing all twelve ids, whether it came
     * from inflate or was inflated elsewhere.
     */
    public static RowInspectTaskHomeBinding bind(View rootView) {
        String missing;
        missingId: {
            // The name is set before each lookup so that, if the lookup yields null, the
            // fall-through to the throw already knows which id failed.
            missing = "btLl";
            LinearLayout btLl = rootView.findViewById(R.id.btLl);
            if (btLl != null) {
                missing = "codeTv";
                TextView codeTv = rootView.findViewById(R.id.codeTv);
                if (codeTv != null) {
                    missing = "completeTagTv";
                    TextView completeTagTv = rootView.findViewById(R.id.completeTagTv);
                    if (completeTagTv != null) {
                        missing = "completeTv";
                        TextView completeTv = rootView.findViewById(R.id.completeTv);
                        if (completeTv != null) {
                            missing = "correctOkTv";
                            TextView correctOkTv = rootView.findViewById(R.id.correctOkTv);
                            if (correctOkTv != null) {
                                missing = "correctTagTv";
                                TextView correctTagTv = rootView.findViewById(R.id.correctTagTv);
                                if (correctTagTv != null) {
                                    missing = "correctTv";
                                    TextView correctTv = rootView.findViewById(R.id.correctTv);
                                    if (correctTv != null) {
                                        missing = "endTimeTv";
                                        TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
                                        if (endTimeTv != null) {
                                            missing = "followManTv";
                                            TextView followManTv = rootView.findViewById(R.id.followManTv);
                                            if (followManTv != null) {
                                                missing = "iconTagIv";
                                                // findViewById infers its return type from the
                                                // variable, so a view with this id that is not an
                                                // ImageView fails with ClassCastException here
                                                // rather than returning null.
                                                ImageView iconTagIv = rootView.findViewById(R.id.iconTagIv);
                                                if (iconTagIv != null) {
                                                    missing = "scoreTv";
                                                    TextView scoreTv = rootView.findViewById(R.id.scoreTv);
                                                    if (scoreTv != null) {
                                                        missing = "titleTv";
                                                        TextView titleTv = rootView.findViewById(R.id.titleTv);
                                                        if (titleTv != null) {
                                                            // Only this innermost branch returns; any null
                                                            // lookup above skips it.
                                                            return new RowInspectTaskHomeBinding((RelativeLayout) rootView,
                                                                    btLl, codeTv, completeTagTv, completeTv, correctOkTv, correctTagTv, correctTv, endTimeTv, followManTv, iconTagIv, scoreTv, titleTv);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btLl through correctTv are found but endTimeTv is absent, the message
        // ends with endTimeTv.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
