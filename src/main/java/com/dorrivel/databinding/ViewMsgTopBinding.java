/*
 * Holds a reference to the single content TextView of a layout rooted at a LinearLayout. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind. bind returns an
 * instance only if that TextView is found.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ViewMsgTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topContentTv;

  private ViewMsgTopBinding(@NonNull LinearLayout rootView, @NonNull TextView topContentTv) {
    this.rootView = rootView;
    this.topContentTv = topContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same root that was inflated or passed to bind. No copy is made.
    return rootView;
  }

  @NonNull
  public static ViewMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMsgTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater. A given parent only shapes the layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.view_msg_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMsgTopBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // With one required child, a missing topContentTv is the only way to reach the throw below.
      missingId = "topContentTv";
      TextView topContentTv = (TextView) rootView.findViewById(R.id.topContentTv);
      if (topContentTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root class throws ClassCastException here.
      return new ViewMsgTopBinding((LinearLayout) rootView, topContentTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
