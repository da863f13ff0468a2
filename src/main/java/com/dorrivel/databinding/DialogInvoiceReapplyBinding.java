/*
 * Wraps the views of the dialog_invoice_reapply layout in typed final fields: a LinearLayout root
 * holding one EditText and four TextViews. Both inflate overloads end in bind. bind finds each
 * view by ID under the root and builds the object only when all five exist. Otherwise it throws
 * NullPointerException naming the first view it did not find, so a binding stays tied to the one
 * view tree it was created from.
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

public final class DialogInvoiceReapplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvBillResultDismiss;

  @NonNull
  public final TextView tvDialogBillContent;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogInvoiceSend;

  /**
   * Private so that instances come only from bind, after every reference has been checked against
   * null.
   */
  private DialogInvoiceReapplyBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull TextView tvBillResultDismiss, @NonNull TextView tvDialogBillContent,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogInvoiceSend) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.tvBillResultDismiss = tvBillResultDismiss;
    this.tvDialogBillContent = tvDialogBillContent;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogInvoiceSend = tvDialogInvoiceSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceReapplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceReapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, yet parent still supplies layout
    // params and the call returns this layout's own root, which is what bind needs; attaching is
    // done below. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_invoice_reapply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceReapplyBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found goes into the error message.
    int id;
    String missingName;
    // Each step sets missingName before its lookup, so a break leaves the failing name behind. If
    // et_email exists but tv_bill_result_dismiss does not, the message ends in tvBillResultDismiss
    // and the last three lookups never run.
    missingId: {
      id = R.id.et_email;
      missingName = "etEmail";
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_bill_result_dismiss;
      missingName = "tvBillResultDismiss";
      TextView tvBillResultDismiss = rootView.findViewById(id);
      if (tvBillResultDismiss == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bill_content;
      missingName = "tvDialogBillContent";
      TextView tvDialogBillContent = rootView.findViewById(id);
      if (tvDialogBillContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      missingName = "tvDialogCancel";
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_invoice_send;
      missingName = "tvDialogInvoiceSend";
      TextView tvDialogInvoiceSend = rootView.findViewById(id);
      if (tvDialogInvoiceSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogInvoiceReapplyBinding((LinearLayout) rootView, etEmail,
          tvBillResultDismiss, tvDialogBillContent, tvDialogCancel, tvDialogInvoiceSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
