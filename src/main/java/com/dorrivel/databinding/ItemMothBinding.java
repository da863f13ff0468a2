/*
 * Inflates the item_moth layout and keeps an image, two text views and a nested RelativeLayout
 * beside the RelativeLayout root. Inflation goes through inflate, which builds the view tree and
 * hands it to bind. bind is the single place that calls the private constructor, and it does so
 * only after all four children are found.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ItemMothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moth;

  @NonNull
  public final RelativeLayout r1;

  private ItemMothBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView money, @NonNull TextView moth, @NonNull RelativeLayout r1) {
    this.rootView = rootView;
    this.img = img;
    this.money = money;
    this.moth = moth;
    this.r1 = r1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_moth, parent, false);
    if (attachToParent) {
      // attachToParent true assumes parent is non-null; the one-argument overload avoids this by
      // passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMothBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      // The four lookups run in field order, and the first null ends the block and skips the rest.
      id = R.id.img;
      missingId = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.money;
      missingId = "money";
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moth;
      missingId = "moth";
      TextView moth = rootView.findViewById(id);
      if (moth == null) {
        break missingId;
      }

      id = R.id.r1;
      missingId = "r1";
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root, the type getRoot returns.
      return new ItemMothBinding((RelativeLayout) rootView, img, money, moth, r1);
    }
    // Example: img, money and moth found but r1 absent gives missingId "r1", so the message ends
    // with "r1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
