/*
 * Gives typed access to the children of the inflated row_inspect_task_complete_detail layout
 * through final fields. Both inflate overloads build the view tree and pass it to bind, which
 * looks up all eleven required children by id and either builds the binding or throws, naming the
 * first absent id. The root must be a LinearLayout, and an instance never changes once built.
 */
package com.dorrivel.databinding;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * View binding for {@code R.layout.row_inspect_task_complete_detail}.
 */
public final class RowInspectTaskCompleteDetailBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    private final LinearLayout rootView;
    public final TextView checkManTv;
    public final LinearLayout endTimeLl;
    public final TextView endTimeTv;
    public final LinearLayout followManLl;
    public final TextView followManTv;
    public final TextView noPicTv;
    public final TextView recordTv;
    public final TextView resultTv;
    public final TextView rowTitleTv;
    public final TextView uploadTimeTv;
    public final ViewPager vp;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private RowInspectTaskCompleteDetailBinding(LinearLayout rootView, TextView checkManTv,
            LinearLayout endTimeLl, TextView endTimeTv, LinearLayout followManLl,
            TextView followManTv, TextView noPicTv, TextView recordTv, TextView resultTv,
            TextView rowTitleTv, TextView uploadTimeTv, ViewPager vp) {
        this.rootView = rootView;
        this.checkManTv = checkManTv;
        this.endTimeLl = endTimeLl;
        this.endTimeTv = endTimeTv;
        this.followManLl = followManLl;
        this.followManTv = followManTv;
        this.noPicTv = noPicTv;
        this.recordTv = recordTv;
        this.resultTv = resultTv;
        this.rowTitleTv = rowTitleTv;
        this.uploadTimeTv = uploadTimeTv;
        this.vp = vp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static RowInspectTaskCompleteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowInspectTaskCompleteDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater build layout params suited to
        // that parent without attaching; the view is added by hand below. If attachToParent is
        // true, parent must be non-null, or addView is called on null.
        View root = inflater.inflate(R.layout.row_inspect_task_complete_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the whole subtree, including rootView itself, and every one of the
     * eleven ids must resolve.
     */
    public static RowInspectTaskCompleteDetailBinding bind(View rootView) {
        String missing;
        missingId: {
            // Each name is stored before its lookup, so a null result skips the remaining nested
            // checks and the throw below reports that name. For example, with checkManTv and
            // endTimeLl found but endTimeTv absent, missing holds endTimeTv when control leaves
            // the block.
            missing = "checkManTv";
            TextView checkManTv = rootView.findViewById(R.id.checkManTv);
            if (checkManTv != null) {
                missing = "endTimeLl";
                LinearLayout endTimeLl = rootView.findViewById(R.id.endTimeLl);
                if (endTimeLl != null) {
                    missing = "endTimeTv";
                    TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
                    if (endTimeTv != null) {
                        missing = "followManLl";
                        LinearLayout followManLl = rootView.findViewById(R.id.followManLl);
                        if (followManLl != null) {
                            missing = "followManTv";
                            TextView followManTv = rootView.findViewById(R.id.followManTv);
                            if (followManTv != null) {
                                missing = "noPicTv";
                                TextView noPicTv = rootView.findViewById(R.id.noPicTv);
                                if (noPicTv != null) {
                                    missing = "recordTv";
                                    TextView recordTv = rootView.findViewById(R.id.recordTv);
                                    if (recordTv != null) {
                                        missing = "resultTv";
                                        TextView resultTv = rootView.findViewById(R.id.resultTv);
                                        if (resultTv != null) {
                                            missing = "rowTitleTv";
                                            TextView rowTitleTv = rootView.findViewById(R.id.rowTitleTv);
                                            if (rowTitleTv != null) {
                                                missing = "uploadTimeTv";
                                                TextView uploadTimeTv = rootView.findViewById(R.id.uploadTimeTv);
                                                if (uploadTimeTv != null) {
                                                    missing = "vp";
                                                    ViewPager vp = rootView.findViewById(R.id.vp);
                                                    if (vp != null) {
                                                        // Even with every child found, this cast throws
                                                        // ClassCastException if rootView is not a
                                                        // LinearLayout.
                                                        return new RowInspectTaskCompleteDetailBinding((LinearLayout) rootView,
                                                                checkManTv, endTimeLl, endTimeTv, followManLl, followManTv, noPicTv, recordTv, resultTv, rowTitleTv, uploadTimeTv, vp);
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
        // Reached only after some lookup returned null; lookups run in field order, so only the
        // first absent id is named even when later ones are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
