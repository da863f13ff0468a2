/*
 * Binds the view_wheel_three layout, which holds three wheels named OneWv, TwoWv and ThreeWv as
 * nested ViewWheelBinding objects, plus a shadow view and two containers inside a RelativeLayout
 * root. All construction goes through bind, reached either directly or from an inflate overload.
 * bind looks up the children by ID, stops at the first missing one with a NullPointerException,
 * and otherwise passes them to the private constructor.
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

public final class ViewWheelThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capitalised IDs of the layout, so R.id.OneWv becomes the field OneWv
   * unchanged.
   */
  @NonNull
  public final ViewWheelBinding OneWv;

  @NonNull
  public final RelativeLayout ThreeWheelViewRl;

  @NonNull
  public final ViewWheelBinding ThreeWv;

  @NonNull
  public final ViewWheelBinding TwoWv;

  @NonNull
  public final View blackShadowView;

  @NonNull
  public final LinearLayout wheelViewLl;

  /**
   * Parameters follow the field order rather than the wheel number, so TwoWv comes after ThreeWv.
   */
  private ViewWheelThreeBinding(@NonNull RelativeLayout rootView, @NonNull ViewWheelBinding OneWv,
      @NonNull RelativeLayout ThreeWheelViewRl, @NonNull ViewWheelBinding ThreeWv,
      @NonNull ViewWheelBinding TwoWv, @NonNull View blackShadowView,
      @NonNull LinearLayout wheelViewLl) {
    this.rootView = rootView;
    this.OneWv = OneWv;
    this.ThreeWheelViewRl = ThreeWheelViewRl;
    this.ThreeWv = ThreeWv;
    this.TwoWv = TwoWv;
    this.blackShadowView = blackShadowView;
    this.wheelViewLl = wheelViewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attaching to the explicit addView below, so bind always receives the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_wheel_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelThreeBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception message.
    String missingName;
    // Checks run OneWv, ThreeWheelViewRl, ThreeWv, TwoWv, blackShadowView, wheelViewLl; if only
    // TwoWv and blackShadowView are absent, the exception names TwoWv.
    missingId: {
      missingName = "OneWv";
      View OneWv = rootView.findViewById(R.id.OneWv);
      if (OneWv == null) {
        break missingId;
      }
      ViewWheelBinding binding_OneWv = ViewWheelBinding.bind(OneWv);

      missingName = "ThreeWheelViewRl";
      RelativeLayout ThreeWheelViewRl = rootView.findViewById(R.id.ThreeWheelViewRl);
      if (ThreeWheelViewRl == null) {
        break missingId;
      }

      missingName = "ThreeWv";
      View ThreeWv = rootView.findViewById(R.id.ThreeWv);
      if (ThreeWv == null) {
        break missingId;
      }
      // Each wheel is bound as soon as it is found, so the wheels are bound in the order One,
      // Three, Two.
      ViewWheelBinding binding_ThreeWv = ViewWheelBinding.bind(ThreeWv);

      missingName = "TwoWv";
      View TwoWv = rootView.findViewById(R.id.TwoWv);
      if (TwoWv == null) {
        break missingId;
      }
      ViewWheelBinding binding_TwoWv = ViewWheelBinding.bind(TwoWv);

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

      return new ViewWheelThreeBinding((RelativeLayout) rootView, binding_OneWv, ThreeWheelViewRl,
          binding_ThreeWv, binding_TwoWv, blackShadowView, wheelViewLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
