/*
 * Binds the activity_open_page layout, whose root must be a LinearLayout, together with its one
 * required ImageView. inflate feeds a freshly inflated root to bind, which looks up the image by
 * ID.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class ActivityOpenPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView img;

  private ActivityOpenPageBinding(LinearLayout rootView, ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOpenPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOpenPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the next step
    // when requested, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_open_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOpenPageBinding bind(View rootView) {
    // The first missing view breaks out of the block with its name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.img;
      missingId = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ActivityOpenPageBinding((LinearLayout) rootView, img);
    }
    // With a single lookup, missingId can only be "img" when this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
