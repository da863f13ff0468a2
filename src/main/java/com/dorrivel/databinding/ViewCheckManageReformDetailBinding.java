/*
 * Binds the view_check_manage_reform_detail layout: a LinearLayout root holding six TextViews, a
 * LinearLayout and a support-library ViewPager, each exposed as a public final field. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks the eight children
 * up by ID in declaration order. It builds the binding only when all of them are present and
 * otherwise throws with the name of the first one missing. The view with the vp ID must be an
 * android.support.v4 ViewPager or a subclass, or the cast in bind throws ClassCastException.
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

public final class ViewCheckManageReformDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView checkManTv;

  public final LinearLayout correctTaskLl;

  public final TextView endTimeTv;

  public final TextView followManTv;

  public final TextView recordTv;

  public final TextView resultTv;

  public final TextView uploadTimeTv;

  public final ViewPager vp;

  private ViewCheckManageReformDetailBinding(LinearLayout rootView,
      TextView checkManTv, LinearLayout correctTaskLl,
      TextView endTimeTv, TextView followManTv, TextView recordTv,
      TextView resultTv, TextView uploadTimeTv, ViewPager vp) {
    this.rootView = rootView;
    this.checkManTv = checkManTv;
    this.correctTaskLl = correctTaskLl;
    this.endTimeTv = endTimeTv;
    this.followManTv = followManTv;
    this.recordTv = recordTv;
    this.resultTv = resultTv;
    this.uploadTimeTv = uploadTimeTv;
    this.vp = vp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCheckManageReformDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCheckManageReformDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent is only consulted
    // for layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.view_check_manage_reform_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException at the first lookup, without a view name.
   */
  public static ViewCheckManageReformDetailBinding bind(View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missing;
    missingId: {
      missing = "checkManTv";
      // Each lookup follows the same steps: set missing first, then search. A break therefore
      // always reports the view just searched.
      TextView checkManTv = rootView.findViewById(R.id.checkManTv);
      if (checkManTv == null) {
        break missingId;
      }

      missing = "correctTaskLl";
      LinearLayout correctTaskLl = rootView.findViewById(R.id.correctTaskLl);
      if (correctTaskLl == null) {
        break missingId;
      }

      missing = "endTimeTv";
      TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
      if (endTimeTv == null) {
        break missingId;
      }

      missing = "followManTv";
      TextView followManTv = rootView.findViewById(R.id.followManTv);
      if (followManTv == null) {
        break missingId;
      }

      missing = "recordTv";
      TextView recordTv = rootView.findViewById(R.id.recordTv);
      if (recordTv == null) {
        break missingId;
      }

      missing = "resultTv";
      TextView resultTv = rootView.findViewById(R.id.resultTv);
      if (resultTv == null) {
        break missingId;
      }

      missing = "uploadTimeTv";
      TextView uploadTimeTv = rootView.findViewById(R.id.uploadTimeTv);
      if (uploadTimeTv == null) {
        break missingId;
      }

      missing = "vp";
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // All eight references are non-null here; the constructor stores them unchanged, and getRoot
      // returns this same root.
      return new ViewCheckManageReformDetailBinding((LinearLayout) rootView, checkManTv,
          correctTaskLl, endTimeTv, followManTv, recordTv, resultTv, uploadTimeTv, vp);
    }
    // For example, if recordTv and vp are both absent, only "recordTv" is reported, since the
    // search stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
