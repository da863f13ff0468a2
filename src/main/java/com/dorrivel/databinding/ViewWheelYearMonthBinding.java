/*
 * Binds the view_wheel_year_month layout: month and year wheels as nested ViewWheelBinding
 * objects, plus a shadow view and two containers under a RelativeLayout root. bind is the single
 * place that resolves children, and both inflate overloads feed it the inflated root. It returns a
 * binding only after every required ID resolves; otherwise it throws a NullPointerException naming
 * the missing view.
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

public final class ViewWheelYearMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blackShadowView;

  /**
   * The container is looked up by the ID dateWheelViewRl2, and that same string is used in the
   * missing-view message.
   */
  @NonNull
  public final RelativeLayout dateWheelViewRl2;

  @NonNull
  public final ViewWheelBinding monthWv;

  @NonNull
  public final LinearLayout wheelViewLl;

  @NonNull
  public final ViewWheelBinding yearWv;

  private ViewWheelYearMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackShadowView, @NonNull RelativeLayout dateWheelViewRl2,
      @NonNull ViewWheelBinding monthWv, @NonNull LinearLayout wheelViewLl,
      @NonNull ViewWheelBinding yearWv) {
    this.rootView = rootView;
    this.blackShadowView = blackShadowView;
    this.dateWheelViewRl2 = dateWheelViewRl2;
    this.monthWv = monthWv;
    this.wheelViewLl = wheelViewLl;
    this.yearWv = yearWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater does not attach the root to it.
    View root = inflater.inflate(R.layout.view_wheel_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelYearMonthBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception message.
    String missingName;
    // Order of checks: blackShadowView, dateWheelViewRl2, monthWv, wheelViewLl, yearWv; a layout
    // missing only yearWv still binds monthWv before failing.
    missingId: {
      missingName = "blackShadowView";
      View blackShadowView = rootView.findViewById(R.id.blackShadowView);
      if (blackShadowView == null) {
        break missingId;
      }

      missingName = "dateWheelViewRl2";
      RelativeLayout dateWheelViewRl2 = rootView.findViewById(R.id.dateWheelViewRl2);
      if (dateWheelViewRl2 == null) {
        break missingId;
      }

      missingName = "monthWv";
      View monthWv = rootView.findViewById(R.id.monthWv);
      if (monthWv == null) {
        break missingId;
      }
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

      // Reached only after all five lookups succeed; the root cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new ViewWheelYearMonthBinding((RelativeLayout) rootView, blackShadowView,
          dateWheelViewRl2, binding_monthWv, wheelViewLl, binding_yearWv);
    }
    // missingName holds the last name assigned before the break, which is the name of the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
