/*
 * Holds typed references to a picker layout rooted at a RelativeLayout: a bar with cancel and
 * complete TextViews, a shadow view, a RecyclerView in its own RelativeLayout, and a LinearLayout
 * container. inflate builds the layout, optionally attaches it, and passes the root to bind. bind
 * resolves the seven children by id and fails on the first one absent, so every field is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ViewWheelChargeBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind requires a RelativeLayout and casts to it.
   */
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

  /**
   * Uses the support-library RecyclerView. The view with this id must be that class, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView typeWv;

  @NonNull
  public final LinearLayout wheelViewLl;

  /**
   * The constructor is private, so instances come only from bind after all seven lookups succeed.
   */
  private ViewWheelChargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView barCancelTv, @NonNull TextView barCompleteTv,
      @NonNull RelativeLayout barRl, @NonNull View blackShadowView,
      @NonNull RelativeLayout typeViewRl, @NonNull RecyclerView typeWv,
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
  public static ViewWheelChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with a null parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A parent affects only the layout params, and the
    // attach below happens before bind.
    View root = inflater.inflate(R.layout.view_wheel_charge, parent, false);
    // Attaching requires a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelChargeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each name is stored before its lookup, and a null result breaks to the throw. For example,
    // if the two bar texts and barRl exist but blackShadowView does not, the message ends in
    // blackShadowView and the last three lookups are skipped.
    missingId: {
      missingId = "barCancelTv";
      TextView barCancelTv = (TextView) rootView.findViewById(R.id.barCancelTv);
      if (barCancelTv == null) {
        break missingId;
      }

      missingId = "barCompleteTv";
      TextView barCompleteTv = (TextView) rootView.findViewById(R.id.barCompleteTv);
      if (barCompleteTv == null) {
        break missingId;
      }

      missingId = "barRl";
      RelativeLayout barRl = (RelativeLayout) rootView.findViewById(R.id.barRl);
      if (barRl == null) {
        break missingId;
      }

      missingId = "blackShadowView";
      // Fetched as a plain View with no cast, so only its absence can fail this step.
      View blackShadowView = rootView.findViewById(R.id.blackShadowView);
      if (blackShadowView == null) {
        break missingId;
      }

      missingId = "typeViewRl";
      RelativeLayout typeViewRl = (RelativeLayout) rootView.findViewById(R.id.typeViewRl);
      if (typeViewRl == null) {
        break missingId;
      }

      missingId = "typeWv";
      RecyclerView typeWv = (RecyclerView) rootView.findViewById(R.id.typeWv);
      if (typeWv == null) {
        break missingId;
      }

      missingId = "wheelViewLl";
      LinearLayout wheelViewLl = (LinearLayout) rootView.findViewById(R.id.wheelViewLl);
      if (wheelViewLl == null) {
        break missingId;
      }

      return new ViewWheelChargeBinding((RelativeLayout) rootView, barCancelTv, barCompleteTv,
          barRl, blackShadowView, typeViewRl, typeWv, wheelViewLl);
    }
    // Reached only via a break. missingId then names the one lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
