/*
 * Binds the dialog_bill_result layout: five text views under a LinearLayout root, each exposed as
 * a final public field fixed at construction. inflate builds the tree and calls bind. bind finds
 * the children by ID one after another and either returns a complete binding or throws
 * NullPointerException for the first child it cannot find. The private constructor is reached only
 * through bind, so no instance holds a null view.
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

public final class DialogBillResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillResultDismiss;

  @NonNull
  public final TextView tvDialogBillCancel;

  @NonNull
  public final TextView tvDialogBillContent;

  @NonNull
  public final TextView tvDialogBillResult;

  @NonNull
  public final TextView tvTitle;

  private DialogBillResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillResultDismiss, @NonNull TextView tvDialogBillCancel,
      @NonNull TextView tvDialogBillContent, @NonNull TextView tvDialogBillResult,
      @NonNull TextView tvTitle) {
    // The fields hold the same view objects that live in the tree, so changes made through a field
    // show in the displayed layout.
    this.rootView = rootView;
    this.tvBillResultDismiss = tvBillResultDismiss;
    this.tvDialogBillCancel = tvDialogBillCancel;
    this.tvDialogBillContent = tvDialogBillContent;
    this.tvDialogBillResult = tvDialogBillResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching, if requested,
    // happens on the next line so that root stays the new view.
    View root = inflater.inflate(R.layout.dialog_bill_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillResultBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    missingId: {
      missingId = "tvBillResultDismiss";
      id = R.id.tv_bill_result_dismiss;
      // Lookups run top to bottom and the first null ends the block; later views are then not
      // searched at all.
      TextView tvBillResultDismiss = rootView.findViewById(id);
      if (tvBillResultDismiss == null) {
        break missingId;
      }

      missingId = "tvDialogBillCancel";
      id = R.id.tv_dialog_bill_cancel;
      TextView tvDialogBillCancel = rootView.findViewById(id);
      if (tvDialogBillCancel == null) {
        break missingId;
      }

      missingId = "tvDialogBillContent";
      id = R.id.tv_dialog_bill_content;
      TextView tvDialogBillContent = rootView.findViewById(id);
      if (tvDialogBillContent == null) {
        break missingId;
      }

      missingId = "tvDialogBillResult";
      id = R.id.tv_dialog_bill_result;
      TextView tvDialogBillResult = rootView.findViewById(id);
      if (tvDialogBillResult == null) {
        break missingId;
      }

      missingId = "tvTitle";
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBillResultBinding((LinearLayout) rootView, tvBillResultDismiss,
          tvDialogBillCancel, tvDialogBillContent, tvDialogBillResult, tvTitle);
    }
    // The message uses the Java field name: a missing tv_dialog_bill_cancel gives "Missing
    // required view with ID: tvDialogBillCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
