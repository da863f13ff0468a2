/*
 * Binds the rectification_image_item layout: a LinearLayout root with a single ImageView exposed
 * as image. inflate builds the tree and passes it to bind, which looks the image up by ID and
 * either returns the binding or throws, naming the missing view.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class RectificationImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private; bind constructs it only once the image lookup has succeeded.
   */
  private RectificationImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectificationImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectificationImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives matching layout params, while attachToRoot stays false so the item
    // root comes back; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.rectification_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectificationImageItemBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is set before the lookup, so a null result breaks to the throw below with "image"
    // as the missing ID.
    missingId: {
      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RectificationImageItemBinding((LinearLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
