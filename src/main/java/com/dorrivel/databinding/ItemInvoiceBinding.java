/*
 * Inflates the item_invoice layout and gathers its thirteen text views and one plain view into
 * typed final fields so a row can be populated without repeated lookups. inflate creates the tree
 * under the given parent's layout params and delegates to bind, which is also usable on a tree
 * inflated elsewhere. bind checks fourteen IDs in a fixed order and stops at the first missing
 * one, so a binding is either complete or not built at all. The root is kept privately and exposed
 * only through getRoot.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as View, so the view ID accepts any widget type.
   */
  @NonNull
  public final View view;

  private ItemInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvComplete,
      @NonNull TextView tvM, @NonNull TextView tvName, @NonNull TextView tvO,
      @NonNull TextView tvOrder, @NonNull TextView tvP, @NonNull TextView tvPrice,
      @NonNull TextView tvRmb, @NonNull TextView tvSj, @NonNull TextView tvState,
      @NonNull TextView tvT, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvM = tvM;
    this.tvName = tvName;
    this.tvO = tvO;
    this.tvOrder = tvOrder;
    this.tvP = tvP;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvSj = tvSj;
    this.tvState = tvState;
    this.tvT = tvT;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root; attaching is deferred to the flag check.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      // Each find searches rootView and its descendants, so the ID order here only decides which
      // missing view is reported first.
      id = R.id.tv_complete;
      missingId = "tvComplete";
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_m;
      missingId = "tvM";
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_o;
      missingId = "tvO";
      TextView tvO = rootView.findViewById(id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tv_order;
      missingId = "tvOrder";
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_p;
      missingId = "tvP";
      TextView tvP = rootView.findViewById(id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      missingId = "tvRmb";
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      missingId = "tvSj";
      TextView tvSj = rootView.findViewById(id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingId = "tvState";
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_t;
      missingId = "tvT";
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Because the check order follows the field order, a layout missing both tv_p and view is
      // reported as "tvP".
      id = R.id.view;
      missingId = "view";
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException instead
      // of returning a binding.
      return new ItemInvoiceBinding((RelativeLayout) rootView, tvComplete, tvM, tvName, tvO,
          tvOrder, tvP, tvPrice, tvRmb, tvSj, tvState, tvT, tvTime, tvType, view);
    }
    // Example: tvComplete through tvPrice resolve but tv_rmb returns null, so missingId is "tvRmb"
    // and the six lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
