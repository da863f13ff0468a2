/*
 * Binds the activity_visit_list layout, whose root must be a RelativeLayout, to two required
 * views: the drawer layout and the view with ID rootView. It follows the same path as the other
 * bindings here, from inflate to bind, and bind throws at the first ID it cannot find.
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

public final class ActivityVisitListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityVisitListBinding(@NonNull RelativeLayout rootView_,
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
  public static ActivityVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching, when asked for, is done by
    // addView on the next line.
    View root = inflater.inflate(R.layout.activity_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      // The cast needs the passed root to be a RelativeLayout. rootView1 is a separate lookup and
      // need not be that root.
      return new ActivityVisitListBinding((RelativeLayout) rootView, drawerLayout, rootView1);
    }
    // If drawerLayout is absent, the message names it and the rootView lookup is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
