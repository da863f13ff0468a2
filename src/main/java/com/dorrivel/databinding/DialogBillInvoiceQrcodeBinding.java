/*
 * Wraps the dialog_bill_invoice_qrcode layout, whose LinearLayout root holds an image view and
 * three text views. inflate produces the tree and hands its root to bind, which resolves the four
 * children by ID in order and constructs the binding only when all exist. A missing child throws
 * NullPointerException naming the field, and a root of another type throws ClassCastException at
 * the cast.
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

public final class DialogBillInvoiceQrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, which is narrower than the View the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvBillResultDismiss;

  @NonNull
  public final TextView tvDialogBillContent;

  @NonNull
  public final TextView tvDialogBillResult;

  private DialogBillInvoiceQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQr,
      @NonNull TextView tvBillResultDismiss, @NonNull TextView tvDialogBillContent,
      @NonNull TextView tvDialogBillResult) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.tvBillResultDismiss = tvBillResultDismiss;
    this.tvDialogBillContent = tvDialogBillContent;
    this.tvDialogBillResult = tvDialogBillResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillInvoiceQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillInvoiceQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bill_invoice_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillInvoiceQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    missingId: {
      missingId = "imgQr";
      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      missingId = "tvBillResultDismiss";
      id = R.id.tv_bill_result_dismiss;
      TextView tvBillResultDismiss = rootView.findViewById(id);
      if (tvBillResultDismiss == null) {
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

      // All four lookups have succeeded at this point, so every argument is non-null as the
      // constructor's annotations require.
      return new DialogBillInvoiceQrcodeBinding((LinearLayout) rootView, imgQr, tvBillResultDismiss,
          tvDialogBillContent, tvDialogBillResult);
    }
    // Only one name is reported. When imgQr and tvDialogBillResult are both missing, imgQr is
    // checked first and is the one in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
