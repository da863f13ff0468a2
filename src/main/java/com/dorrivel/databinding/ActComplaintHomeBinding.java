/*
 * Wraps the act_complaint_home layout so its drawerLayout and rootView views can be used as
 * fields. Both inflate overloads route through bind, which finds each view by ID in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class ActComplaintHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout rootView;

  private ActComplaintHomeBinding(@NonNull RelativeLayout rootView_,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.drawerLayout = drawerLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActComplaintHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActComplaintHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_complaint_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActComplaintHomeBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is updated before each lookup so the throw after the block reports which ID
    // failed. For example, if drawerLayout returns null, the message names drawerLayout and
    // rootView is never looked up.
    missingId: {
      missingName = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingName = "rootView";
      RelativeLayout innerRootView = rootView.findViewById(R.id.rootView);
      if (innerRootView == null) {
        break missingId;
      }

      // The top-level view is cast to RelativeLayout, which throws a ClassCastException for any
      // other type.
      return new ActComplaintHomeBinding((RelativeLayout) rootView, drawerLayout, innerRootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
