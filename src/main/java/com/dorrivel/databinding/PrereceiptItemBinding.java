/*
 * Inflates or wraps the prereceipt_item layout, exposing a FlowLayoutView and four TextViews under
 * a RelativeLayout root. The one-argument inflate passes a null parent and does not attach. The
 * three-argument one inflates detached, optionally attaches, and hands the root to bind, which
 * validates every child before construction.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.visit.FlowLayoutView;

public final class PrereceiptItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayoutView flowLayoutView;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvXm;

  private PrereceiptItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayoutView flowLayoutView, @NonNull TextView tvDy, @NonNull TextView tvName,
      @NonNull TextView tvOwner, @NonNull TextView tvXm) {
    this.rootView = rootView;
    this.flowLayoutView = flowLayoutView;
    this.tvDy = tvDy;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvXm = tvXm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrereceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's own layout_ attributes get no container to produce
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrereceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prereceipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrereceiptItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingName;
    // Breaking out of this block skips the return and reaches the throw; for instance, with
    // tv_owner absent, missingName still holds tvOwner.
    missingId: {
      missingName = "flowLayoutView";
      // The generic findViewById result is cast on assignment, so a view with this ID that is not
      // a FlowLayoutView throws ClassCastException rather than breaking out.
      FlowLayoutView flowLayoutView = rootView.findViewById(R.id.flowLayoutView);
      if (flowLayoutView == null) {
        break missingId;
      }

      missingName = "tvDy";
      TextView tvDy = rootView.findViewById(R.id.tv_dy);
      if (tvDy == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvOwner";
      TextView tvOwner = rootView.findViewById(R.id.tv_owner);
      if (tvOwner == null) {
        break missingId;
      }

      missingName = "tvXm";
      TextView tvXm = rootView.findViewById(R.id.tv_xm);
      if (tvXm == null) {
        break missingId;
      }

      // All five children were found by this point; they are passed in lookup order, matching the
      // constructor's parameters.
      return new PrereceiptItemBinding((RelativeLayout) rootView, flowLayoutView, tvDy, tvName,
          tvOwner, tvXm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
