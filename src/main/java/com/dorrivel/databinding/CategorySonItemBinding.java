/*
 * Binds the category_son_item layout, a LinearLayout with an image view, an inner LinearLayout and
 * a text view. inflate builds it detached, optionally adds it to a parent, and passes the root to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first missing one. Its nameLl and sonnameTvl ids match those in CategoryLlItemBinding, with
 * iv_yess as the extra child.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class CategorySonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYess;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView sonnameTvl;

  /**
   * Private; only bind constructs it, after every lookup succeeded.
   */
  private CategorySonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivYess,
      @NonNull LinearLayout nameLl, @NonNull TextView sonnameTvl) {
    this.rootView = rootView;
    this.ivYess = ivYess;
    this.nameLl = nameLl;
    this.sonnameTvl = sonnameTvl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.category_son_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySonItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // iv_yess is looked up first, so a layout lacking every id reports ivYess.
      id = R.id.iv_yess;
      ImageView ivYess = rootView.findViewById(id);
      if (ivYess == null) {
        missingId = "ivYess";
        break missingId;
      }

      id = R.id.nameLl;
      LinearLayout nameLl = rootView.findViewById(id);
      if (nameLl == null) {
        missingId = "nameLl";
        break missingId;
      }

      id = R.id.sonnameTvl;
      TextView sonnameTvl = rootView.findViewById(id);
      if (sonnameTvl == null) {
        missingId = "sonnameTvl";
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CategorySonItemBinding((LinearLayout) rootView, ivYess, nameLl, sonnameTvl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
