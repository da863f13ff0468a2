/*
 * Wraps the fees_tv_item layout, whose top view is a TextView, and holds a typed reference to its
 * fees view. Callers inflate or bind once and then read the public field, while getRoot returns
 * the top view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.dorrivel.R;

public final class FeesTvItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView fees;

  private FeesTvItemBinding(TextView rootView, TextView fees) {
    this.rootView = rootView;
    this.fees = fees;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static FeesTvItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeesTvItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching the
    // view, and attaching happens only in the next step.
    View root = inflater.inflate(R.layout.fees_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeesTvItemBinding bind(View rootView) {
    TextView fees = (TextView) rootView.findViewById(R.id.fees);
    if (fees == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fees"));
    }

    return new FeesTvItemBinding((TextView) rootView, fees);
  }
}
