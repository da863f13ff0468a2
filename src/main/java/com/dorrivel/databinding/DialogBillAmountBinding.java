/*
 * Gives typed access to the dialog_bill_amount layout: an amount edit field, two RelativeLayouts
 * and four text views under a RelativeLayout root. Control runs from inflate to bind and then to
 * the private constructor. bind checks seven IDs in declaration order and throws
 * NullPointerException on the first that cannot be found, so the constructor never receives null.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogBillAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  /**
   * In DialogAuthBinding the ll field is a LinearLayout; here it is a RelativeLayout, and the
   * lookup below relies on that type.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSearch;

  private DialogBillAmountBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
      @NonNull RelativeLayout ll, @NonNull RelativeLayout rl, @NonNull TextView tvCancel,
      @NonNull TextView tvInputTitle, @NonNull TextView tvMessage, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ll = ll;
    this.rl = rl;
    this.tvCancel = tvCancel;
    this.tvInputTitle = tvInputTitle;
    this.tvMessage = tvMessage;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked, so root is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_bill_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    // Every lookup follows the same steps: set the name, set the ID, find, and break on null. The
    // break target is the end of this block, where the throw sits.
    missingId: {
      missingId = "etMoney";
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      missingId = "ll";
      id = R.id.ll;
      // If the view with ID ll is found but is not a RelativeLayout, the implicit cast from
      // findViewById throws ClassCastException instead of taking the missing-view path.
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      missingId = "rl";
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      missingId = "tvCancel";
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvInputTitle";
      id = R.id.tv_input_title;
      TextView tvInputTitle = rootView.findViewById(id);
      if (tvInputTitle == null) {
        break missingId;
      }

      missingId = "tvMessage";
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      missingId = "tvSearch";
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new DialogBillAmountBinding((RelativeLayout) rootView, etMoney, ll, rl, tvCancel,
          tvInputTitle, tvMessage, tvSearch);
    }
    // Example: a tree containing every ID except tv_message fails after five successful lookups,
    // with the message ending in tvMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
