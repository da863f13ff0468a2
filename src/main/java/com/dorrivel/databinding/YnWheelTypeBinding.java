/*
 * Binds the yn_wheel_type layout to typed views, and wraps one included child in its own
 * ViewWheelBinding. inflate builds the tree and passes its root to bind. bind looks up each ID in
 * order, builds the nested binding when it reaches typeWv, and throws on the first missing view.
 * The public final fields then give callers the bar, the shadow, the containers and the nested
 * wheel binding.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class YnWheelTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barCancelTv;

  @NonNull
  public final TextView barCompleteTv;

  @NonNull
  public final RelativeLayout barRl;

  /**
   * Held as a plain View, so any view class under blackShadowView is accepted without a cast
   * error.
   */
  @NonNull
  public final View blackShadowView;

  @NonNull
  public final RelativeLayout typeViewRl;

  /**
   * Holds a binding object, not a view. Its widgets are reached through that binding's own fields.
   */
  @NonNull
  public final ViewWheelBinding typeWv;

  @NonNull
  public final LinearLayout wheelViewLl;

  private YnWheelTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView barCancelTv,
      @NonNull TextView barCompleteTv, @NonNull RelativeLayout barRl,
      @NonNull View blackShadowView, @NonNull RelativeLayout typeViewRl,
      @NonNull ViewWheelBinding typeWv, @NonNull LinearLayout wheelViewLl) {
    this.rootView = rootView;
    this.barCancelTv = barCancelTv;
    this.barCompleteTv = barCompleteTv;
    this.barRl = barRl;
    this.blackShadowView = blackShadowView;
    this.typeViewRl = typeViewRl;
    this.typeWv = typeWv;
    this.wheelViewLl = wheelViewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YnWheelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YnWheelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout's root is returned. attachToParent then adds it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.yn_wheel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YnWheelTypeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "barCancelTv";
      TextView barCancelTv = rootView.findViewById(R.id.barCancelTv);
      if (barCancelTv == null) {
        break missingId;
      }

      missingId = "barCompleteTv";
      TextView barCompleteTv = rootView.findViewById(R.id.barCompleteTv);
      if (barCompleteTv == null) {
        break missingId;
      }

      missingId = "barRl";
      RelativeLayout barRl = rootView.findViewById(R.id.barRl);
      if (barRl == null) {
        break missingId;
      }

      missingId = "blackShadowView";
      View blackShadowView = rootView.findViewById(R.id.blackShadowView);
      if (blackShadowView == null) {
        break missingId;
      }

      missingId = "typeViewRl";
      RelativeLayout typeViewRl = rootView.findViewById(R.id.typeViewRl);
      if (typeViewRl == null) {
        break missingId;
      }

      missingId = "typeWv";
      // Found as a plain View because only the nested binding is kept, not the view itself.
      View typeWv = rootView.findViewById(R.id.typeWv);
      if (typeWv == null) {
        break missingId;
      }
      // Runs before wheel_view_ll is checked. If that later lookup fails, this nested binding is
      // built and then dropped, and any exception thrown here passes out of bind uncaught.
      ViewWheelBinding binding_typeWv = ViewWheelBinding.bind(typeWv);

      missingId = "wheelViewLl";
      LinearLayout wheelViewLl = rootView.findViewById(R.id.wheelViewLl);
      if (wheelViewLl == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires rootView to be this layout's root.
      return new YnWheelTypeBinding((RelativeLayout) rootView, barCancelTv, barCompleteTv, barRl,
          blackShadowView, typeViewRl, binding_typeWv, wheelViewLl);
    }
    // Names the first absent view in lookup order. For example, a missing barRl gives a message
    // ending in "barRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
