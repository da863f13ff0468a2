/*
 * Binds act_repair_sign to two RelativeLayouts, the one under R.id.drawRl and the one under
 * R.id.rootView, plus the root passed to bind. inflate builds and forwards the tree; bind fails
 * fast on the first absent id and otherwise returns a fully populated instance.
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

public final class ActRepairSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout drawRl;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * All three parameters are RelativeLayouts, so only the argument order in bind keeps root,
   * drawRl and rootView in the right fields.
   */
  private ActRepairSignBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout drawRl,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.drawRl = drawRl;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActRepairSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRepairSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the flag check
    // below.
    View root = inflater.inflate(R.layout.act_repair_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRepairSignBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "drawRl";
      RelativeLayout drawRl = rootView.findViewById(R.id.drawRl);
      if (drawRl == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      return new ActRepairSignBinding((RelativeLayout) rootView, drawRl, rootView_);
    }
    // missingId is either drawRl or rootView here, whichever lookup broke out first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
