/*
 * Binds the act_report_new layout: a LinearLayout root holding a rootView child, a RecyclerView
 * and a plain View named statusView. The inflate overloads build the tree and call bind. bind
 * checks the three children in order, throwing on the first one it cannot find.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class ActReportNewBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot, held apart from the looked-up rootView child.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View statusView;

  private ActReportNewBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull View statusView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportNewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Unlike most other bindings, this one checks rootView first. A layout with neither rootView
      // nor rv reports "rootView".
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rv";
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // Root must be a LinearLayout for this cast. The constructor's argument order, root then
      // rootView_, matches its parameter list.
      return new ActReportNewBinding((LinearLayout) rootView, rootView_, rv, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
