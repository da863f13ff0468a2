/*
 * Binds the reminders_item layout to typed fields: an ImageView, a FlowLayoutView and five
 * TextViews under a RelativeLayout root. inflate builds the tree and delegates to bind. bind
 * searches for the seven children in a fixed order and either returns a complete binding or
 * throws, naming the first one missing.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.visit.FlowLayoutView;

public final class RemindersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final FlowLayoutView flowLayoutView;

  @NonNull
  public final TextView imgJe;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXm;

  /**
   * Private; only bind creates instances, and only after every child has been found.
   */
  private RemindersItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull FlowLayoutView flowLayoutView, @NonNull TextView imgJe, @NonNull TextView tvDy,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvXm) {
    this.rootView = rootView;
    this.cb = cb;
    this.flowLayoutView = flowLayoutView;
    this.imgJe = imgJe;
    this.tvDy = tvDy;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvXm = tvXm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached tree and attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the item root is returned rather than the parent; adding it
    // by hand afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reminders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindersItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the field name before its lookup, so a null breaks straight to the throw
    // with that name; if all seven are found, the return inside the block exits first.
    missingId: {
      missingId = "cb";
      ImageView cb = rootView.findViewById(R.id.cb);
      if (cb == null) {
        break missingId;
      }

      missingId = "flowLayoutView";
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this ID but a different class throws ClassCastException rather than returning null.
      FlowLayoutView flowLayoutView = rootView.findViewById(R.id.flowLayoutView);
      if (flowLayoutView == null) {
        break missingId;
      }

      missingId = "imgJe";
      TextView imgJe = rootView.findViewById(R.id.img_je);
      if (imgJe == null) {
        break missingId;
      }

      missingId = "tvDy";
      TextView tvDy = rootView.findViewById(R.id.tv_dy);
      if (tvDy == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvXm";
      TextView tvXm = rootView.findViewById(R.id.tv_xm);
      if (tvXm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RemindersItemBinding((RelativeLayout) rootView, cb, flowLayoutView, imgJe, tvDy,
          tvMoney, tvName, tvXm);
    }
    // For example, if cb and flowLayoutView exist but img_je does not, this throws "Missing
    // required view with ID: imgJe".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
