/*
 * Wraps the root of a divider layout that has no child views with ids. The binding holds only that
 * root, which may be of any View class. inflate builds the layout, optionally adds it to a parent,
 * and passes the root to bind.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.dorrivel.R;

public final class ViewDividerMarginLeftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerMarginLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerMarginLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerMarginLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView so that
    // bind receives the same root either way.
    View root = inflater.inflate(R.layout.view_divider_margin_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerMarginLeftBinding bind(@NonNull View rootView) {
    // With no children to look up, bind's only check is that a root was given. A null root fails
    // here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerMarginLeftBinding(rootView);
  }
}
