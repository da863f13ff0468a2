/*
 * Exposes the twelve required children of the inflated row_inspect_task_home_draft layout as final
 * fields on a RelativeLayout root. inflate builds the tree and hands it to bind, which resolves
 * the ids one by one and constructs the binding only if all are present. If any lookup fails, bind
 * throws, naming the first missing field.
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
 * View binding for {@code R.layout.row_inspect_task_home_draft}.
 */
public final class RowInspectTaskHomeDraftBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it as a RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final LinearLayout btLl;
    public final TextView codeTv;
    public final TextView completeTagTv;
    public final TextView continueTv;
    public final TextView correctTagTv;
    public final TextView deleteTv;
    public final TextView endTimeTv;
    public final ImageView iconTagIv;
    public final LinearLayout linearLayout;
    public final TextView scoreTv;
    public final TextView titleTv;
    /**
     * Bound from the tv_tag id, not an id spelled tvTag.
     */
    public final TextView tvTag;

    /**
     * Reached only from bind, so every reference stored here is non-null.
     */
    private RowInspectTaskHomeDraftBinding(RelativeLayout rootView, LinearLayout btLl,
            TextView codeTv, TextView completeTagTv, TextView continueTv, TextView correctTagTv,
            TextView deleteTv, TextView endTimeTv, ImageView iconTagIv,
            LinearLayout linearLayout, TextView scoreTv, TextView titleTv, TextView tvTag) {
        this.rootView = rootView;
        this.btLl = btLl;
        this.codeTv = codeTv;
        this.completeTagTv = completeTagTv;
        this.continueTv = continueTv;
        this.correctTagTv = correctTagTv;
        this.deleteTv = deleteTv;
        this.endTimeTv = endTimeTv;
        this.iconTagIv = iconTagIv;
        this.linearLayout = linearLayout;
        this.scoreTv = scoreTv;
        this.titleTv = titleTv;
        this.tvTag = tvTag;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static RowInspectTaskHomeDraftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowInspectTaskHomeDraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root layout params for that parent while leaving it
        // detached until the addView below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.row_inspect_task_home_draft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs all twelve ids within rootView's subtree, rootView included, and a RelativeLayout root
     * for the final cast.
     */
    public static RowInspectTaskHomeDraftBinding bind(View rootView) {
        String missing;
        missingId: {
            // missing is overwritten just before each lookup, so when a lookup returns null it
            // already names that view and the nested ifs drop straight to the throw.
            missing = "btLl";
            LinearLayout btLl = rootView.findViewById(R.id.btLl);
            if (btLl != null) {
                missing = "codeTv";
                TextView codeTv = rootView.findViewById(R.id.codeTv);
                if (codeTv != null) {
                    missing = "completeTagTv";
                    TextView completeTagTv = rootView.findViewById(R.id.completeTagTv);
                    if (completeTagTv != null) {
                        missing = "continueTv";
                        TextView continueTv = rootView.findViewById(R.id.continueTv);
                        if (continueTv != null) {
                            missing = "correctTagTv";
                            TextView correctTagTv = rootView.findViewById(R.id.correctTagTv);
                            if (correctTagTv != null) {
                                missing = "deleteTv";
                                TextView deleteTv = rootView.findViewById(R.id.deleteTv);
                                if (deleteTv != null) {
                                    missing = "endTimeTv";
                                    TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
                                    if (endTimeTv != null) {
                                        missing = "iconTagIv";
                                        ImageView iconTagIv = rootView.findViewById(R.id.iconTagIv);
                                        if (iconTagIv != null) {
                                            missing = "linearLayout";
                                            LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
                                            if (linearLayout != null) {
                                                missing = "scoreTv";
                                                TextView scoreTv = rootView.findViewById(R.id.scoreTv);
                                                if (scoreTv != null) {
                                                    missing = "titleTv";
                                                    TextView titleTv = rootView.findViewById(R.id.titleTv);
                                                    if (titleTv != null) {
                                                        // The error text uses the field name tvTag, while
                                                        // the lookup uses tv_tag, so a failure here reports
                                                        // tvTag rather than the resource id.
                                                        missing = "tvTag";
                                                        TextView tvTag = rootView.findViewById(R.id.tv_tag);
                                                        if (tvTag != null) {
                                                            // Throws ClassCastException if the root is not a
                                                            // RelativeLayout, even though all children were
                                                            // found.
                                                            return new RowInspectTaskHomeDraftBinding((RelativeLayout) rootView,
                                                                    btLl, codeTv, completeTagTv, continueTv, correctTagTv, deleteTv, endTimeTv, iconTagIv, linearLayout, scoreTv, titleTv, tvTag);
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
        // For example, with every view present except deleteTv, this throws with the message
        // ending deleteTv; later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
