/*
 * Binds the auth list home layout, keeping its root plus two required children: a DrawerLayout and
 * a RelativeLayout with id rootView. bind checks them in that order and throws
 * NullPointerException naming the first one absent.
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

public final class ActAuthListHomeBinding implements ViewBinding {
  /**
   * Outermost view, the one given to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Found by id rootView. If the root itself has that id, findViewById returns the root, and this
   * is the same object as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActAuthListHomeBinding(@NonNull RelativeLayout rootView_,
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
  public static ActAuthListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so bind receives the layout root, and attaches only
   * afterwards. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActAuthListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_auth_list_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthListHomeBinding bind(@NonNull View rootView) {
    // Name of the view that is checked last; used in the error when a lookup fails.
    String missingId;
    missingId: {
      missingId = "drawerLayout";
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The outer root fills rootView_ and the child found by id fills rootView. A root that is
      // not a RelativeLayout fails this cast.
      return new ActAuthListHomeBinding((RelativeLayout) rootView, drawerLayout, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
