/*
 * Gives typed access to the return_visit_list_activity layout. Its top view is a RelativeLayout,
 * and it contains a DrawerLayout and a second RelativeLayout whose id is rootView. inflate builds
 * the tree and hands the top view to bind. bind finds the two children and fails with the field
 * name of the first one missing.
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

public final class ReturnVisitListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout rootView;

  private ReturnVisitListActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.drawerLayout = drawerLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReturnVisitListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnVisitListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must be non-null, because it is used for addView
    // below.
    View root = inflater.inflate(R.layout.return_visit_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnVisitListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named rootView2 because the parameter already uses rootView. It holds the
      // child with id rootView, not the argument.
      RelativeLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      // The argument is cast to RelativeLayout, so bind must receive the layout's top view itself
      // and not a child.
      return new ReturnVisitListActivityBinding((RelativeLayout) rootView, drawerLayout, rootView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
