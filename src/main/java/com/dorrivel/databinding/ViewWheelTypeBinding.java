/*
 * Binds the view_wheel_type layout, which pairs a type wheel with a bar holding two TextViews
 * inside barRl, plus a shadow view and two containers, all under a RelativeLayout root. Either
 * inflate overload produces a detached root, optionally adds it to the parent, and hands it to
 * bind. bind resolves all seven children and wraps typeWv in a ViewWheelBinding. It builds the
 * instance only once every lookup has succeeded.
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

public final class ViewWheelTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barCancelTv;

  @NonNull
  public final TextView barCompleteTv;

  @NonNull
  public final RelativeLayout barRl;

  @NonNull
  public final View blackShadowView;

  @NonNull
  public final RelativeLayout typeViewRl;

  @NonNull
  public final ViewWheelBinding typeWv;

  @NonNull
  public final LinearLayout wheelViewLl;

  private ViewWheelTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView barCancelTv,
      @NonNull TextView barCompleteTv, @NonNull RelativeLayout barRl, @NonNull View blackShadowView,
      @NonNull RelativeLayout typeViewRl, @NonNull ViewWheelBinding typeWv,
      @NonNull LinearLayout wheelViewLl) {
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
  public static ViewWheelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, which leaves the decision to the flag check that follows.
    View root = inflater.inflate(R.layout.view_wheel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelTypeBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception message.
    String missingName;
    // The bar views are checked first, so a layout missing both barRl and typeWv reports barRl.
    missingId: {
      missingName = "barCancelTv";
      TextView barCancelTv = rootView.findViewById(R.id.barCancelTv);
      if (barCancelTv == null) {
        break missingId;
      }

      missingName = "barCompleteTv";
      TextView barCompleteTv = rootView.findViewById(R.id.barCompleteTv);
      if (barCompleteTv == null) {
        break missingId;
      }

      missingName = "barRl";
      RelativeLayout barRl = rootView.findViewById(R.id.barRl);
      if (barRl == null) {
        break missingId;
      }

      missingName = "blackShadowView";
      View blackShadowView = rootView.findViewById(R.id.blackShadowView);
      if (blackShadowView == null) {
        break missingId;
      }

      missingName = "typeViewRl";
      RelativeLayout typeViewRl = rootView.findViewById(R.id.typeViewRl);
      if (typeViewRl == null) {
        break missingId;
      }

      missingName = "typeWv";
      View typeWv = rootView.findViewById(R.id.typeWv);
      if (typeWv == null) {
        break missingId;
      }
      // typeWv is bound before wheelViewLl is checked, so if this nested bind throws, the
      // wheelViewLl check never runs.
      ViewWheelBinding binding_typeWv = ViewWheelBinding.bind(typeWv);

      missingName = "wheelViewLl";
      LinearLayout wheelViewLl = rootView.findViewById(R.id.wheelViewLl);
      if (wheelViewLl == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewWheelTypeBinding((RelativeLayout) rootView, barCancelTv, barCompleteTv, barRl,
          blackShadowView, typeViewRl, binding_typeWv, wheelViewLl);
    }
    // missingName is always assigned before any break, so it is never null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
