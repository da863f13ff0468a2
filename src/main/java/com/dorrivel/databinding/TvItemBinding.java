/*
 * Binds the tv_item layout, whose root is itself a TextView. There are no child lookups, so
 * getRoot returns that TextView directly. The inflate overloads inflate the layout and pass the
 * root to bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.dorrivel.R;

public final class TvItemBinding implements ViewBinding {
  private final TextView rootView;

  private TvItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TvItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemBinding bind(View rootView) {
    // With no child lookups, nothing else would catch a null root, so it is rejected here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    return new TvItemBinding((TextView) rootView);
  }
}
