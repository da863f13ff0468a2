/*
 * Binds the row_complaint_no_item layout, whose LinearLayout root holds two TextViews, a
 * RelativeLayout and a ProgressBar. inflate builds the tree and bind resolves the four required
 * children by ID. bind fails with a NullPointerException naming the first one absent; otherwise
 * the private constructor stores them with the root, which getRoot returns.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class RowComplaintNoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingContentTv;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView noItemTv;

  @NonNull
  public final ProgressBar progressBar2;

  private RowComplaintNoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingContentTv, @NonNull RelativeLayout loadingView,
      @NonNull TextView noItemTv, @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.loadingContentTv = loadingContentTv;
    this.loadingView = loadingView;
    this.noItemTv = noItemTv;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplaintNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater, so a null
    // parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.row_complaint_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintNoItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.loadingContentTv;
      missingName = "loadingContentTv";
      // A view with this ID that is not a TextView raises ClassCastException here instead of being
      // reported as a missing ID.
      TextView loadingContentTv = rootView.findViewById(id);
      if (loadingContentTv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      missingName = "loadingView";
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noItemTv;
      missingName = "noItemTv";
      TextView noItemTv = rootView.findViewById(id);
      if (noItemTv == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      missingName = "progressBar2";
      ProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new RowComplaintNoItemBinding((LinearLayout) rootView, loadingContentTv, loadingView,
          noItemTv, progressBar2);
    }
    // Example: if loadingContentTv and loadingView resolve but noItemTv is absent, the break
    // leaves missingName as noItemTv and progressBar2 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
