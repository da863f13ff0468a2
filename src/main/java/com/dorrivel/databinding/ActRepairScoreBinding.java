/*
 * Binds act_repair_score to an XListView under R.id.lv and a RelativeLayout under R.id.rootView,
 * alongside the given root that getRoot returns. Both inflate overloads lead to bind, and bind
 * reaches the private constructor only after every lookup has succeeded.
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

import me.maxwin.view.XListView;

public final class ActRepairScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final XListView lv;

  /**
   * Result of the R.id.rootView lookup; if the root itself carries that id, findViewById returns
   * the root and this field equals getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActRepairScoreBinding(@NonNull RelativeLayout rootView_, @NonNull XListView lv,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.lv = lv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActRepairScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRepairScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_repair_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRepairScoreBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "lv";
      XListView lv = rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root of another type fails with
      // ClassCastException.
      return new ActRepairScoreBinding((RelativeLayout) rootView, lv, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
