/*
 * Binds the image_detail_fragment layout, a FrameLayout holding an ImageView and a ProgressBar, to
 * the fields image and loading. inflate creates the tree and passes it to bind. bind checks image
 * first and then loading, and throws NullPointerException naming the first one missing.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorrivel.R;

public final class ImageDetailFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView image;

  public final ProgressBar loading;

  private ImageDetailFragmentBinding(FrameLayout rootView, ImageView image,
      ProgressBar loading) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ImageDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw, since the inflater call itself
   * never attaches.
   */
  public static ImageDetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageDetailFragmentBinding bind(View rootView) {
    ImageView image = (ImageView) rootView.findViewById(R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("image"));
    }

    ProgressBar loading = (ProgressBar) rootView.findViewById(R.id.loading);
    if (loading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("loading"));
    }

    // The top view must be a FrameLayout; any other type makes this cast throw ClassCastException
    // after both children were found.
    return new ImageDetailFragmentBinding((FrameLayout) rootView, image, loading);
  }
}
