/*
 * Binds the category_ll_item layout, a LinearLayout with an inner LinearLayout and one text view.
 * inflate creates the tree detached, optionally adds it to a parent, and calls bind. bind requires
 * both children and otherwise throws a NullPointerException naming the first absent one.
 * CategorySonItemBinding binds the same nameLl and sonnameTvl ids.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class CategoryLlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView sonnameTvl;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private CategoryLlItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nameLl,
      @NonNull TextView sonnameTvl) {
    this.rootView = rootView;
    this.nameLl = nameLl;
    this.sonnameTvl = sonnameTvl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryLlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryLlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.category_ll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryLlItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // nameLl is checked before sonnameTvl, so a layout lacking both reports nameLl.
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
      return new CategoryLlItemBinding((LinearLayout) rootView, nameLl, sonnameTvl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
