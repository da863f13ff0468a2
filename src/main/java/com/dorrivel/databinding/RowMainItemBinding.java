/*
 * Binds the two TextViews and one ImageView of the row_main_item layout to typed final fields
 * under a LinearLayout root. The inflate methods build the tree and call bind, which returns an
 * instance only when all three views exist.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView mainItemColor;

  @NonNull
  public final TextView timeTv;

  private RowMainItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView mainItemColor, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.mainItemColor = mainItemColor;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.contentTv;
      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The resource ID is main_item_color, while the message uses the field name mainItemColor.
      id = R.id.main_item_color;
      missingId = "mainItemColor";
      ImageView mainItemColor = (ImageView) rootView.findViewById(id);
      if (mainItemColor == null) {
        break missingId;
      }

      id = R.id.timeTv;
      missingId = "timeTv";
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new RowMainItemBinding((LinearLayout) rootView, contentTv, mainItemColor, timeTv);
    }
    // Example: if contentTv exists but main_item_color does not, the message ends in
    // mainItemColor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
