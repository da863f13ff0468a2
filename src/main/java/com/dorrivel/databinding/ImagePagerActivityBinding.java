/*
 * Binds the image_pager_activity layout, a RelativeLayout whose child with id pager is a
 * HackyViewPager from the app's own package. Both inflate overloads end in bind. bind fails with
 * NullPointerException if pager is absent, and with ClassCastException if that view or the top
 * view has another type.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;
import com.dorrivel.app.ui.temp.HackyViewPager;

public final class ImagePagerActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final HackyViewPager pager;

  private ImagePagerActivityBinding(RelativeLayout rootView,
      HackyViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ImagePagerActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePagerActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is done by the addView below, and
    // only when asked.
    View root = inflater.inflate(R.layout.image_pager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePagerActivityBinding bind(View rootView) {
    HackyViewPager pager = (HackyViewPager) rootView.findViewById(R.id.pager);
    if (pager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("pager"));
    }

    return new ImagePagerActivityBinding((RelativeLayout) rootView, pager);
  }
}
