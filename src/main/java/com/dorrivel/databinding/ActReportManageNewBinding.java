/*
 * Binds the act_report_manage_new layout, a RelativeLayout root that holds a DrawerLayout and a
 * child found under the ID rootView. The inflate overloads produce the tree and defer to bind.
 * bind resolves the two children in order and throws, naming the field, when one is absent.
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

public final class ActReportManageNewBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot. The public rootView is a separate lookup and may
   * or may not be the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout rootView;

  private ActReportManageNewBinding(@NonNull RelativeLayout rootView_,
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
  public static ActReportManageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportManageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach the view. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_report_manage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportManageNewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type fails here with
      // ClassCastException.
      return new ActReportManageNewBinding((RelativeLayout) rootView, drawerLayout, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
