/*
 * Inflates the item_payment_sure layout and binds three text views under a RelativeLayout root.
 * The inflate overloads create the tree and pass it to bind. bind resolves sure_name, sure_price
 * and sure_time in that order and builds the binding only when all three exist, so callers can use
 * every field without null checks.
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

public final class ItemPaymentSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sureName;

  @NonNull
  public final TextView surePrice;

  @NonNull
  public final TextView sureTime;

  private ItemPaymentSureBinding(@NonNull RelativeLayout rootView, @NonNull TextView sureName,
      @NonNull TextView surePrice, @NonNull TextView sureTime) {
    this.rootView = rootView;
    this.sureName = sureName;
    this.surePrice = surePrice;
    this.sureTime = sureTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params; false keeps attaching under the control of
    // attachToParent.
    View root = inflater.inflate(R.layout.item_payment_sure, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so the flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      // The message names the camel-case field, so an absent sure_name is reported as "sureName".
      id = R.id.sure_name;
      missingId = "sureName";
      TextView sureName = rootView.findViewById(id);
      if (sureName == null) {
        break missingId;
      }

      id = R.id.sure_price;
      missingId = "surePrice";
      TextView surePrice = rootView.findViewById(id);
      if (surePrice == null) {
        break missingId;
      }

      id = R.id.sure_time;
      missingId = "sureTime";
      TextView sureTime = rootView.findViewById(id);
      if (sureTime == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemPaymentSureBinding((RelativeLayout) rootView, sureName, surePrice, sureTime);
    }
    // Example: sureName resolves, surePrice is null, so the message ends with "surePrice" and
    // sure_time is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
