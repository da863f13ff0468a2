/*
 * Binds the view_wheel_date layout to typed fields: a RelativeLayout root, a shadow view, two
 * containers, and day, month and year wheels held as nested ViewWheelBinding objects. Both inflate
 * overloads end in bind, which checks each required child by ID in a fixed order. It calls the
 * private constructor only when all of them are found.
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

public final class ViewWheelDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blackShadowView;

  @NonNull
  public final RelativeLayout dateWheelViewRl;

  /**
   * Holds the nested binding built from the R.id.dayWv view, not the view itself; monthWv and
   * yearWv work the same way.
   */
  @NonNull
  public final ViewWheelBinding dayWv;

  @NonNull
  public final ViewWheelBinding monthWv;

  @NonNull
  public final LinearLayout wheelViewLl;

  @NonNull
  public final ViewWheelBinding yearWv;

  private ViewWheelDateBinding(@NonNull RelativeLayout rootView, @NonNull View blackShadowView,
      @NonNull RelativeLayout dateWheelViewRl, @NonNull ViewWheelBinding dayWv,
      @NonNull ViewWheelBinding monthWv, @NonNull LinearLayout wheelViewLl,
      @NonNull ViewWheelBinding yearWv) {
    this.rootView = rootView;
    this.blackShadowView = blackShadowView;
    this.dateWheelViewRl = dateWheelViewRl;
    this.dayWv = dayWv;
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
  public static ViewWheelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // inflate still returns the layout's own root.
    View root = inflater.inflate(R.layout.view_wheel_date, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelDateBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception message.
    String missingName;
    // Because missingName is set before each lookup, a break reports the first absent view in
    // check order; with dayWv and yearWv both absent, the message ends in dayWv.
    missingId: {
      missingName = "blackShadowView";
      View blackShadowView = rootView.findViewById(R.id.blackShadowView);
      if (blackShadowView == null) {
        break missingId;
      }

      missingName = "dateWheelViewRl";
      RelativeLayout dateWheelViewRl = rootView.findViewById(R.id.dateWheelViewRl);
      if (dateWheelViewRl == null) {
        break missingId;
      }

      missingName = "dayWv";
      View dayWv = rootView.findViewById(R.id.dayWv);
      if (dayWv == null) {
        break missingId;
      }
      ViewWheelBinding binding_dayWv = ViewWheelBinding.bind(dayWv);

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

      // The unchecked cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewWheelDateBinding((RelativeLayout) rootView, blackShadowView, dateWheelViewRl,
          binding_dayWv, binding_monthWv, wheelViewLl, binding_yearWv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
