/*
 * Binds the two TextViews of the row_maintain layout to final fields under a LinearLayout root;
 * the inflate methods build the tree and pass it to bind, which fails with a NullPointerException
 * if either view is missing.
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

public final class RowMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final TextView statusTv;

  private RowMaintainBinding(@NonNull LinearLayout rootView, @NonNull TextView locTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.locTv = locTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMaintainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.locTv;
      missingId = "locTv";
      TextView locTv = (TextView) rootView.findViewById(id);
      if (locTv == null) {
        break missingId;
      }

      // Reached only if locTv was found, so a missing locTv is reported first even when statusTv
      // is missing too.
      id = R.id.statusTv;
      missingId = "statusTv";
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new RowMaintainBinding((LinearLayout) rootView, locTv, statusTv);
    }
    // Example: with locTv present and statusTv absent, the message ends in statusTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
