/*
 * Provides typed access to the dialog_edit_name layout: a name edit field and three text views
 * under a LinearLayout root. inflate creates the tree and forwards its root to bind. bind finds
 * the four children by ID in order and either returns a binding holding all of them or throws
 * NullPointerException naming the first absent one.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same EditText object that sits in the tree, so reading its text gives what is
   * currently entered in the dialog.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvBillResultDismiss;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSave;

  private DialogEditNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvBillResultDismiss, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvBillResultDismiss = tvBillResultDismiss;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSave = tvDialogSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    // A break out of this block is the only way to reach the throw; a full pass returns before it.
    missingId: {
      missingId = "etName";
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      missingId = "tvBillResultDismiss";
      id = R.id.tv_bill_result_dismiss;
      TextView tvBillResultDismiss = rootView.findViewById(id);
      if (tvBillResultDismiss == null) {
        break missingId;
      }

      missingId = "tvDialogCancel";
      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      missingId = "tvDialogSave";
      id = R.id.tv_dialog_save;
      TextView tvDialogSave = rootView.findViewById(id);
      if (tvDialogSave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a LinearLayout.
      return new DialogEditNameBinding((LinearLayout) rootView, etName, tvBillResultDismiss,
          tvDialogCancel, tvDialogSave);
    }
    // Example: a tree lacking tv_dialog_save fails on the fourth lookup, with a message ending in
    // tvDialogSave.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
