/*
 * Wraps the root of a second divider layout that has no child views with ids, so the root view is
 * the only thing it holds. inflate builds the layout, adds it to a parent only on request, and
 * passes the root to bind.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.dorrivel.R;

public final class ViewDividerMarginLeftRightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerMarginLeftRightBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerMarginLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerMarginLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params, and attaching is
    // done by hand below, before bind runs.
    View root = inflater.inflate(R.layout.view_divider_margin_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerMarginLeftRightBinding bind(@NonNull View rootView) {
    // Nothing inside the root is looked up, so the only failure is a null root. It throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerMarginLeftRightBinding(rootView);
  }
}
