/*
 * Gives typed access to the views of the act_report layout so callers need not look them up by ID.
 * Either inflate overload builds the view tree and passes it to bind. bind finds each required
 * child in a fixed order and returns an immutable binding, or throws naming the first view it
 * could not find.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class ActReportBinding implements ViewBinding {
  /**
   * The view given to bind, and the one getRoot returns. The public rootView field is a different
   * lookup, the child with R.id.rootView, so the two hold the same object only when the root
   * itself carries that ID.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ExpandableListView expandableReport;

  @NonNull
  public final LinearLayout rootView;

  private ActReportBinding(@NonNull LinearLayout rootView_,
      @NonNull ExpandableListView expandableReport, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.expandableReport = expandableReport;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // fails on null.
    View root = inflater.inflate(R.layout.act_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it holding the name that was not
    // found. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      missingId = "expandableReport";
      ExpandableListView expandableReport = rootView.findViewById(R.id.expandableReport);
      if (expandableReport == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      return new ActReportBinding((LinearLayout) rootView, expandableReport, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
