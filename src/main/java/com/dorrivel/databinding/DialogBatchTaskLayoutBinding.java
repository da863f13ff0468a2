/*
 * Binds the dialog_batch_task_layout tree: a LinearLayout root holding one image view and three
 * text views, each kept in a final public field. inflate creates the tree and forwards its root to
 * bind. bind looks up the four children by ID and builds the instance only if all are found;
 * otherwise it throws NullPointerException naming the first absent one.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogBatchTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvNotInvolved;

  @NonNull
  public final TextView tvQualified;

  @NonNull
  public final TextView tvTitle;

  private DialogBatchTaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvNotInvolved, @NonNull TextView tvQualified, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvNotInvolved = tvNotInvolved;
    this.tvQualified = tvQualified;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and nothing is
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_batch_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchTaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    missingId: {
      missingId = "ivCancel";
      id = R.id.iv_cancel;
      // findViewById searches the root and its descendants. If the view with this ID is not an
      // ImageView, the assignment throws ClassCastException rather than taking the null path.
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      missingId = "tvNotInvolved";
      id = R.id.tv_not_involved;
      TextView tvNotInvolved = rootView.findViewById(id);
      if (tvNotInvolved == null) {
        break missingId;
      }

      missingId = "tvQualified";
      id = R.id.tv_qualified;
      TextView tvQualified = rootView.findViewById(id);
      if (tvQualified == null) {
        break missingId;
      }

      missingId = "tvTitle";
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBatchTaskLayoutBinding((LinearLayout) rootView, ivCancel, tvNotInvolved,
          tvQualified, tvTitle);
    }
    // Reached only through a break. For example, if tv_qualified is absent the message is "Missing
    // required view with ID: tvQualified", which uses the field name, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
