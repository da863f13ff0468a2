/*
 * Binds the select_characters_item layout, whose root is a RelativeLayout holding two TextViews
 * found by the ids name_tv and phone_num_tv. Either inflate overload produces the tree and passes
 * it to bind, which checks both lookups and throws a NullPointerException naming the first missing
 * one.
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

public final class SelectCharactersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneNumTv;

  private SelectCharactersItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView phoneNumTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.phoneNumTv = phoneNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCharactersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCharactersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root, so bind inspects the item
    // rather than the parent.
    View root = inflater.inflate(R.layout.select_characters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCharactersItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "nameTv";
      // The ids are snake_case while missingId holds the field name, so a missing name_tv is
      // reported as nameTv.
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "phoneNumTv";
      TextView phoneNumTv = rootView.findViewById(R.id.phone_num_tv);
      if (phoneNumTv == null) {
        break missingId;
      }

      // Casts to RelativeLayout, unlike the LinearLayout rows nearby; a root of another type
      // throws ClassCastException here.
      return new SelectCharactersItemBinding((RelativeLayout) rootView, nameTv, phoneNumTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
