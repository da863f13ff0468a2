/*
 * Binds the inspect_task_home_item layout: a RelativeLayout root, a TextView name and a plain View
 * lastView. bind looks up lastView first, then name, and stops at the first one missing. inflate
 * builds the tree and delegates to bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class InspectTaskHomeItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view type with id last_view satisfies bind without a cast.
   */
  public final View lastView;

  public final TextView name;

  private InspectTaskHomeItemBinding(RelativeLayout rootView, View lastView,
      TextView name) {
    this.rootView = rootView;
    this.lastView = lastView;
    this.name = name;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static InspectTaskHomeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InspectTaskHomeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_task_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InspectTaskHomeItemBinding bind(View rootView) {
    // The resource id is last_view but the error message uses the field name, so a missing view
    // reports "lastView".
    View lastView = rootView.findViewById(R.id.last_view);
    if (lastView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lastView"));
    }

    TextView name = (TextView) rootView.findViewById(R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("name"));
    }

    return new InspectTaskHomeItemBinding((RelativeLayout) rootView, lastView, name);
  }
}
