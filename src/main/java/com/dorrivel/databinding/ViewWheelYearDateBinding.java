/*
 * Binds the view_wheel_year_date layout, which holds a single year wheel as a nested
 * ViewWheelBinding along with a shadow view and two containers under a RelativeLayout root. Both
 * inflate overloads and any direct call end in bind. bind finds each child by ID and constructs
 * the binding only when none is missing.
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

public final class ViewWheelYearDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blackShadowView;

  @NonNull
  public final LinearLayout wheelViewLl;

  @NonNull
  public final RelativeLayout yearDateWheelViewRl;

  /**
   * Unlike the container fields, this is a binding over the yearWv view rather than the view
   * itself.
   */
  @NonNull
  public final ViewWheelBinding yearWv;

  private ViewWheelYearDateBinding(@NonNull RelativeLayout rootView, @NonNull View blackShadowView,
      @NonNull LinearLayout wheelViewLl, @NonNull RelativeLayout yearDateWheelViewRl,
      @NonNull ViewWheelBinding yearWv) {
    this.rootView = rootView;
    this.blackShadowView = blackShadowView;
    this.wheelViewLl = wheelViewLl;
    this.yearDateWheelViewRl = yearDateWheelViewRl;
    this.yearWv = yearWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelYearDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelYearDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wheel_year_date, parent, false);
    // Attaching happens here rather than in the inflater; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelYearDateBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception message.
    String missingName;
    // The lookup order is blackShadowView, wheelViewLl, yearDateWheelViewRl, yearWv, and this
    // order decides which name is reported when several views are missing.
    missingId: {
      missingName = "blackShadowView";
      View blackShadowView = rootView.findViewById(R.id.blackShadowView);
      if (blackShadowView == null) {
        break missingId;
      }

      missingName = "wheelViewLl";
      LinearLayout wheelViewLl = rootView.findViewById(R.id.wheelViewLl);
      if (wheelViewLl == null) {
        break missingId;
      }

      missingName = "yearDateWheelViewRl";
      RelativeLayout yearDateWheelViewRl = rootView.findViewById(R.id.yearDateWheelViewRl);
      if (yearDateWheelViewRl == null) {
        break missingId;
      }

      missingName = "yearWv";
      View yearWv = rootView.findViewById(R.id.yearWv);
      if (yearWv == null) {
        break missingId;
      }
      // yearWv is the last lookup, so its nested binding is built only after all the other
      // children were found.
      ViewWheelBinding binding_yearWv = ViewWheelBinding.bind(yearWv);

      return new ViewWheelYearDateBinding((RelativeLayout) rootView, blackShadowView, wheelViewLl,
          yearDateWheelViewRl, binding_yearWv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
