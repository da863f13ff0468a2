/*
 * Binds the act_continue_deal_detail layout, exposing its two text views and the view with ID
 * rootView as final fields. inflate produces the tree and hands it to bind. bind throws a
 * NullPointerException naming the first absent view and otherwise builds the holder.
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

public final class ActContinueDealDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Argument order must match the call in bind, since both TextView parameters share a type.
   */
  private ActContinueDealDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView continueTv, @NonNull TextView deleteTv,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.continueTv = continueTv;
    this.deleteTv = deleteTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActContinueDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContinueDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters. Attachment happens below.
    View root = inflater.inflate(R.layout.act_continue_deal_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContinueDealDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingName;
    missingId: {
      missingName = "continueTv";
      TextView continueTv = rootView.findViewById(R.id.continueTv);
      if (continueTv == null) {
        break missingId;
      }

      missingName = "deleteTv";
      TextView deleteTv = rootView.findViewById(R.id.deleteTv);
      if (deleteTv == null) {
        break missingId;
      }

      missingName = "rootView";
      // This local becomes the public rootView field and may be the root itself if the root has
      // this ID. The parameter rootView becomes rootView_.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise ClassCastException is thrown after the
      // lookups succeed.
      return new ActContinueDealDetailBinding((RelativeLayout) rootView, continueTv, deleteTv,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
