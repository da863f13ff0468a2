/*
 * Binds the row_work_pool layout. The one-argument inflate delegates to the three-argument one,
 * which inflates the tree, optionally adds it to the parent and passes the root to bind. bind
 * finds eight child views by id, seven TextViews and one LinearLayout, and stops at the first
 * missing one with a NullPointerException naming it. Only when all eight are present does the
 * private constructor store them, so every public field is non-null on any instance.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowWorkPoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView getTv;

  @NonNull
  public final TextView ignorTv;

  @NonNull
  public final TextView locTv;

  /**
   * orderTimeLl is a LinearLayout container, whereas orderTimeTv is a text view; the two are
   * separate lookups, and if either is missing bind fails.
   */
  @NonNull
  public final LinearLayout orderTimeLl;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView timeTv;

  private RowWorkPoolBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView getTv, @NonNull TextView ignorTv, @NonNull TextView locTv,
      @NonNull LinearLayout orderTimeLl, @NonNull TextView orderTimeTv,
      @NonNull TextView projectNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.getTv = getTv;
    this.ignorTv = ignorTv;
    this.locTv = locTv;
    this.orderTimeLl = orderTimeLl;
    this.orderTimeTv = orderTimeTv;
    this.projectNameTv = projectNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorkPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorkPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the row root rather than parent;
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.row_work_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorkPoolBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break leaves this block and goes to the throw with missingId naming the failed lookup.
    // Example: a layout lacking ignorTv fails on the third check with that name, even if later
    // views are also missing.
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "getTv";
      TextView getTv = rootView.findViewById(R.id.getTv);
      if (getTv == null) {
        break missingId;
      }

      missingId = "ignorTv";
      TextView ignorTv = rootView.findViewById(R.id.ignorTv);
      if (ignorTv == null) {
        break missingId;
      }

      missingId = "locTv";
      TextView locTv = rootView.findViewById(R.id.locTv);
      if (locTv == null) {
        break missingId;
      }

      missingId = "orderTimeLl";
      LinearLayout orderTimeLl = rootView.findViewById(R.id.orderTimeLl);
      if (orderTimeLl == null) {
        break missingId;
      }

      missingId = "orderTimeTv";
      TextView orderTimeTv = rootView.findViewById(R.id.orderTimeTv);
      if (orderTimeTv == null) {
        break missingId;
      }

      missingId = "projectNameTv";
      TextView projectNameTv = rootView.findViewById(R.id.projectNameTv);
      if (projectNameTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here,
      // after all lookups have passed.
      return new RowWorkPoolBinding((LinearLayout) rootView, contentTv, getTv, ignorTv, locTv,
          orderTimeLl, orderTimeTv, projectNameTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
