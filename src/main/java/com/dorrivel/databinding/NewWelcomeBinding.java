/*
 * Wraps the new_welcome layout in a binding that holds its RelativeLayout root and the img_welcome
 * child. Both inflate overloads lead into bind, which throws if the child is absent, so a binding
 * never holds a null view.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class NewWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgWelcome;

  private NewWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgWelcome) {
    this.rootView = rootView;
    this.imgWelcome = imgWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, and
    // bind expects that root.
    View root = inflater.inflate(R.layout.new_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWelcomeBinding bind(@NonNull View rootView) {
    RelativeLayout imgWelcome = rootView.findViewById(R.id.img_welcome);
    if (imgWelcome == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("imgWelcome"));
    }
    // The cast assumes the layout root is a RelativeLayout; any other root type throws
    // ClassCastException.
    return new NewWelcomeBinding((RelativeLayout) rootView, imgWelcome);
  }
}
