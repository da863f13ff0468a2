/*
 * Binds the feedback_image_item layout, whose root is a LinearLayout holding one ImageView.
 * inflate creates the tree, and bind looks up R.id.image and returns the binding, or throws a
 * NullPointerException naming "image" when it is absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class FeedbackImageItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  private FeedbackImageItemBinding(LinearLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FeedbackImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedbackImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; addView below does the attaching, so root stays the item's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedbackImageItemBinding bind(View rootView) {
    // Holds the field name of the lookup in progress so that the throw can report it.
    String missingId;
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new FeedbackImageItemBinding((LinearLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
