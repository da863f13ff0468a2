/*
 * Gives typed access to the view_base_item layout: a LinearLayout root with one TextView,
 * itemTitleTv. Both inflate overloads end in bind, which looks up that single ID and returns an
 * instance only if it resolves, so itemTitleTv is never null on a built binding.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ViewBaseItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView itemTitleTv;

  private ViewBaseItemBinding(LinearLayout rootView, TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewBaseItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewBaseItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBaseItemBinding bind(View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missing;
    missingId: {
      missing = "itemTitleTv";
      // findViewById searches the whole tree under rootView, so a match can sit at any depth.
      TextView itemTitleTv = rootView.findViewById(R.id.itemTitleTv);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewBaseItemBinding((LinearLayout) rootView, itemTitleTv);
    }
    // With only one lookup, missing is always "itemTitleTv" when this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
