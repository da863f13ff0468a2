/*
 * Gives typed access to three views of the ll_no_data_item layout, whose root is a LinearLayout.
 * The inflate overloads inflate the layout and call bind, which finds the views by id and throws a
 * NullPointerException naming the first field that is missing.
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

public final class LlNoDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * findViewById also matches the view it is called on, so if the root has id ll_no_data, this
   * field and getRoot are the same object.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noItemTv;

  /**
   * Private; only bind constructs, after every lookup returned non-null.
   */
  private LlNoDataItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llNoData, @NonNull TextView noItemTv) {
    this.rootView = rootView;
    this.img = img;
    this.llNoData = llNoData;
    this.noItemTv = noItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlNoDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlNoDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout parameters only; attaching is left to addView below, which needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.ll_no_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlNoDataItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break skips the return and reaches the throw.
    missingId: {
      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "noItemTv";
      TextView noItemTv = rootView.findViewById(R.id.noItemTv);
      if (noItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LlNoDataItemBinding((LinearLayout) rootView, img, llNoData, noItemTv);
    }
    // Example: without a noItemTv view, img and llNoData pass and the message ends in noItemTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
