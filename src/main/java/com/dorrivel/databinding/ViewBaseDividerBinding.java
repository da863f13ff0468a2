/*
 * Wraps the view_base_divider layout, whose root is kept as a plain View with no children looked
 * up. Inflating and binding follow the same path as the other bindings, with bind only checking
 * for null.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.dorrivel.R;

public final class ViewBaseDividerBinding implements ViewBinding {
  private final View rootView;

  private ViewBaseDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBaseDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent, which must then be non-null; with false
   * the caller attaches it.
   */
  public static ViewBaseDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_base_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBaseDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted, since the root is stored without a cast.
    return new ViewBaseDividerBinding(rootView);
  }
}
