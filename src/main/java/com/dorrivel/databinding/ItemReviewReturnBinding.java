/*
 * Binds the item_review_return layout to its root RelativeLayout and three TextViews: txtReason,
 * txtResult and txtTime. inflate creates the view tree and passes its root to bind, which finds
 * the three by id. bind calls the private constructor only when none is missing; otherwise it
 * throws a NullPointerException naming the missing field.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ItemReviewReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTime;

  private ItemReviewReturnBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtReason,
      @NonNull TextView txtResult, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtReason = txtReason;
    this.txtResult = txtResult;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated row, not the parent. addView attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewReturnBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing from the layout.
    String missingId;
    // Lookups run txtReason, txtResult, txtTime. The first null breaks out with missingId already
    // set to that field's name, skipping the rest.
    missingId: {
      id = R.id.txt_reason;
      missingId = "txtReason";
      TextView txtReason = rootView.findViewById(id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_result;
      missingId = "txtResult";
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txt_time;
      missingId = "txtTime";
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemReviewReturnBinding((RelativeLayout) rootView, txtReason, txtResult, txtTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
