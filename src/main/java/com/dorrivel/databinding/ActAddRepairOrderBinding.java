/*
 * Binds the act_add_repair_order layout, which exposes no child views, so binding only wraps the
 * top view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActAddRepairOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActAddRepairOrderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, leaving placement to the caller.
   */
  @NonNull
  public static ActAddRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_add_repair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddRepairOrderBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is checked directly and reported under the name
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the top view is not a RelativeLayout.
    return new ActAddRepairOrderBinding((RelativeLayout) rootView);
  }
}
