/*
 * Holds typed references to a wheel layout rooted at a LinearLayout: a RecyclerView, the
 * RelativeLayout around it, and top and bottom shadow views. inflate builds the layout, optionally
 * attaches it, and passes the root to bind. bind finds the four children by id and throws on the
 * first one missing.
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

import com.dorrivel.R;

public final class ViewWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View wheelBottomShadowView;

  /**
   * Uses the support-library RecyclerView class. The layout's view with this id must be that class
   * for the cast in bind to pass.
   */
  @NonNull
  public final RecyclerView wheelLv;

  @NonNull
  public final RelativeLayout wheelRl;

  @NonNull
  public final View wheelTopShadowView;

  /**
   * The constructor is private, so all four child fields come from a successful bind.
   */
  private ViewWheelBinding(@NonNull LinearLayout rootView,
      @NonNull View wheelBottomShadowView, @NonNull RecyclerView wheelLv,
      @NonNull RelativeLayout wheelRl, @NonNull View wheelTopShadowView) {
    this.rootView = rootView;
    this.wheelBottomShadowView = wheelBottomShadowView;
    this.wheelLv = wheelLv;
    this.wheelRl = wheelRl;
    this.wheelTopShadowView = wheelTopShadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. A given parent only supplies layout params, and the attach
    // step below runs before bind.
    View root = inflater.inflate(R.layout.view_wheel, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelBinding bind(@NonNull View rootView) {
    String missingId;
    // The recorded name always matches the lookup that failed, because it is set before that
    // lookup. The lookups run bottom shadow, list, container, then top shadow.
    missingId: {
      missingId = "wheelBottomShadowView";
      // The shadow views are taken as plain Views with no cast, so any view class with these ids
      // passes.
      View wheelBottomShadowView = rootView.findViewById(R.id.wheelBottomShadowView);
      if (wheelBottomShadowView == null) {
        break missingId;
      }

      missingId = "wheelLv";
      RecyclerView wheelLv = (RecyclerView) rootView.findViewById(R.id.wheelLv);
      if (wheelLv == null) {
        break missingId;
      }

      missingId = "wheelRl";
      RelativeLayout wheelRl = (RelativeLayout) rootView.findViewById(R.id.wheelRl);
      if (wheelRl == null) {
        break missingId;
      }

      missingId = "wheelTopShadowView";
      View wheelTopShadowView = rootView.findViewById(R.id.wheelTopShadowView);
      if (wheelTopShadowView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another class throws ClassCastException.
      return new ViewWheelBinding((LinearLayout) rootView, wheelBottomShadowView, wheelLv, wheelRl,
          wheelTopShadowView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
