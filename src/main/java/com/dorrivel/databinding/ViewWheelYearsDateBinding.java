/*
 * Binds the view_wheel_years_date layout, exposing month and year wheels as nested
 * ViewWheelBinding objects together with a shadow view and two containers under a RelativeLayout
 * root. Inflation always goes through the three-argument inflate, which inflates detached,
 * attaches only on request, and passes the root to bind. bind verifies each required child before
 * the private constructor runs.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ViewWheelYearsDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blackShadowView;

  @NonNull
  public final ViewWheelBinding monthWv;

  @NonNull
  public final LinearLayout wheelViewLl;

  @NonNull
  public final ViewWheelBinding yearWv;

  @NonNull
  public final RelativeLayout yearsDateWheelViewRl;

  /**
   * Arguments arrive in field order; swapping monthWv and yearWv would still compile, since both
   * are ViewWheelBinding.
   */
  private ViewWheelYearsDateBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackShadowView, @NonNull ViewWheelBinding monthWv,
      @NonNull LinearLayout wheelViewLl, @NonNull ViewWheelBinding yearWv,
      @NonNull RelativeLayout yearsDateWheelViewRl) {
    this.rootView = rootView;
    this.blackShadowView = blackShadowView;
    this.monthWv = monthWv;
    this.wheelViewLl = wheelViewLl;
    this.yearWv = yearWv;
    this.yearsDateWheelViewRl = yearsDateWheelViewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelYearsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelYearsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wheel_years_date, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelYearsDateBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception message.
    String missingName;
    // The container yearsDateWheelViewRl is checked last, so it is reported missing only after
    // both wheels were found and bound.
    missingId: {
      missingName = "blackShadowView";
      View blackShadowView = rootView.findViewById(R.id.blackShadowView);
      if (blackShadowView == null) {
        break missingId;
      }

      missingName = "monthWv";
      View monthWv = rootView.findViewById(R.id.monthWv);
      if (monthWv == null) {
        break missingId;
      }
      // Bound immediately after the lookup, before wheelViewLl and yearWv are checked.
      ViewWheelBinding binding_monthWv = ViewWheelBinding.bind(monthWv);

      missingName = "wheelViewLl";
      LinearLayout wheelViewLl = rootView.findViewById(R.id.wheelViewLl);
      if (wheelViewLl == null) {
        break missingId;
      }

      missingName = "yearWv";
      View yearWv = rootView.findViewById(R.id.yearWv);
      if (yearWv == null) {
        break missingId;
      }
      ViewWheelBinding binding_yearWv = ViewWheelBinding.bind(yearWv);

      missingName = "yearsDateWheelViewRl";
      RelativeLayout yearsDateWheelViewRl = rootView.findViewById(R.id.yearsDateWheelViewRl);
      if (yearsDateWheelViewRl == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      return new ViewWheelYearsDateBinding((RelativeLayout) rootView, blackShadowView,
          binding_monthWv, wheelViewLl, binding_yearWv, yearsDateWheelViewRl);
    }
    // Only reached through a break, with missingName set by the step that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
