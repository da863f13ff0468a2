/*
 * Wraps the rectification_details_item layout, whose binding exposes only its LinearLayout root
 * and no child views; inflate passes the inflated tree to bind, which checks it for null and casts
 * it.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class RectificationDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only way to build an instance.
   */
  private RectificationDetailsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectificationDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectificationDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rectification_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectificationDetailsItemBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here, and the message
    // is just the parameter name; the cast below throws ClassCastException if the root is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RectificationDetailsItemBinding((LinearLayout) rootView);
  }
}
