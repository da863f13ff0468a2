/*
 * Gives typed access to the four children of the invoice_head_item layout: an EditText, an
 * ImageView, a LinearLayout and a TextView. Inflation funnels into bind, which looks each child up
 * by id. A missing child raises a NullPointerException naming its field; otherwise the children
 * and the RelativeLayout root are handed to the private constructor, and getRoot later returns
 * that root.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class InvoiceHeadItemBinding implements ViewBinding {
  /**
   * Holds the argument of bind cast to RelativeLayout, so the layout's top-level element must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout rlText;

  @NonNull
  public final TextView tvAddress;

  private InvoiceHeadItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView imgCheck, @NonNull LinearLayout rlText, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.etName = etName;
    this.imgCheck = imgCheck;
    this.rlText = rlText;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params for it; attaching is done by hand below
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.invoice_head_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHeadItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "etName";
      // The message uses the field name: if et_name is absent, it reads Missing required view with
      // ID: etName.
      EditText etName = (EditText) rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "imgCheck";
      ImageView imgCheck = (ImageView) rootView.findViewById(R.id.img_check);
      if (imgCheck == null) {
        break missingId;
      }

      missingId = "rlText";
      // Cast to LinearLayout, so the view under rl_text must be a LinearLayout or the cast throws
      // ClassCastException.
      LinearLayout rlText = (LinearLayout) rootView.findViewById(R.id.rl_text);
      if (rlText == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root of another type fails on the
      // RelativeLayout cast.
      return new InvoiceHeadItemBinding((RelativeLayout) rootView, etName, imgCheck, rlText,
          tvAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
