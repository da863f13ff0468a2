/*
 * Binds the base task detail layout, whose only required child is a RelativeLayout with id
 * rootView. getRoot returns the outer view given to bind.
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

public final class ActBaseTaskDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  private ActBaseTaskDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActBaseTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_base_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseTaskDetailBinding bind(@NonNull View rootView) {
    // With only one view to check, no labeled block is needed, and the name goes straight into the
    // exception message. findViewById also matches the root itself, so both fields can hold the
    // same view.
    RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
    if (rootView_ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rootView"));
    }

    // The first argument becomes the private root that getRoot returns; the second becomes the
    // public rootView field.
    return new ActBaseTaskDetailBinding((RelativeLayout) rootView, rootView_);
  }
}
