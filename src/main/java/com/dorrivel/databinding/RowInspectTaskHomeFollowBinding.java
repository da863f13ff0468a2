/*
 * Binds the eight required children of the inflated row_inspect_task_home_follow layout, a
 * RelativeLayout-rooted row, to final fields. inflate produces the tree and calls bind. bind looks
 * up each id in order and builds the binding only when none is null, throwing otherwise with the
 * name of the first absent view.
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
 * View binding for {@code R.layout.row_inspect_task_home_follow}.
 */
public final class RowInspectTaskHomeFollowBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView codeTv;
    public final TextView endTimeTv;
    public final TextView followManTv;
    public final ImageView iconTagIv;
    public final LinearLayout linearLayout;
    public final TextView scoreTv;
    public final TextView titleTv;
    /**
     * Its view has the id tv_tag; the field drops the underscore.
     */
    public final TextView tvTag;

    private RowInspectTaskHomeFollowBinding(RelativeLayout rootView, TextView codeTv,
            TextView endTimeTv, TextView followManTv, ImageView iconTagIv,
            LinearLayout linearLayout, TextView scoreTv, TextView titleTv, TextView tvTag) {
        this.rootView = rootView;
        this.codeTv = codeTv;
        this.endTimeTv = endTimeTv;
        this.followManTv = followManTv;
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
     * Gives a detached row with no parent layout params.
     */
    public static RowInspectTaskHomeFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowInspectTaskHomeFollowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false, so any attaching happens via addView below; with
        // attachToParent true, a null parent fails there.
        View root = inflater.inflate(R.layout.row_inspect_task_home_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All eight ids must resolve under rootView, and rootView must be a RelativeLayout.
     */
    public static RowInspectTaskHomeFollowBinding bind(View rootView) {
        String missing;
        missingId: {
            // Set before the lookup so that a null result reaches the throw with this name already
            // stored.
            missing = "codeTv";
            TextView codeTv = rootView.findViewById(R.id.codeTv);
            if (codeTv != null) {
                missing = "endTimeTv";
                TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
                if (endTimeTv != null) {
                    missing = "followManTv";
                    TextView followManTv = rootView.findViewById(R.id.followManTv);
                    if (followManTv != null) {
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
                                        // The error message would say tvTag, although the lookup
                                        // below uses the tv_tag id.
                                        missing = "tvTag";
                                        TextView tvTag = rootView.findViewById(R.id.tv_tag);
                                        if (tvTag != null) {
                                            // The nested checks guarantee all eight arguments are
                                            // non-null here.
                                            return new RowInspectTaskHomeFollowBinding((RelativeLayout) rootView,
                                                    codeTv, endTimeTv, followManTv, iconTagIv, linearLayout, scoreTv, titleTv, tvTag);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, codeTv and endTimeTv are found but followManTv is not, the message names
        // followManTv, and the five later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
