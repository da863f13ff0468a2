/*
 * Binds the row_main layout: an ImageView, two LinearLayouts and two TextViews under a
 * LinearLayout root. Both inflate methods end in bind, which finds the five views by ID. It
 * returns an instance only when all are present, and otherwise throws a NullPointerException that
 * names the first missing one.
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

public final class RowMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowItem;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleNumTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with all five views non-null.
   */
  private RowMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowItem,
      @NonNull LinearLayout itemLl, @NonNull LinearLayout titleLl, @NonNull TextView titleNumTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowItem = arrowItem;
    this.itemLl = itemLl;
    this.titleLl = titleLl;
    this.titleNumTv = titleNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves that to the branch below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    // Each break jumps past the return to the shared throw, carrying the name set in that step.
    missingId: {
      id = R.id.arrowItem;
      missingId = "arrowItem";
      ImageView arrowItem = (ImageView) rootView.findViewById(id);
      if (arrowItem == null) {
        break missingId;
      }

      id = R.id.itemLl;
      missingId = "itemLl";
      LinearLayout itemLl = (LinearLayout) rootView.findViewById(id);
      if (itemLl == null) {
        break missingId;
      }

      // titleLl is a second LinearLayout with its own ID; both it and itemLl must be present.
      id = R.id.titleLl;
      missingId = "titleLl";
      LinearLayout titleLl = (LinearLayout) rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.titleNumTv;
      missingId = "titleNumTv";
      TextView titleNumTv = (TextView) rootView.findViewById(id);
      if (titleNumTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast here requires a LinearLayout.
      return new RowMainBinding((LinearLayout) rootView, arrowItem, itemLl, titleLl, titleNumTv,
          titleTv);
    }
    // Example: if arrowItem is absent, the first step breaks and the message ends in arrowItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
