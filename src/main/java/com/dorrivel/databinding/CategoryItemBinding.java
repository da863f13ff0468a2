/*
 * Binds the category_item layout, a LinearLayout row with three text views, an inner LinearLayout
 * and a nested MyListView. inflate builds the row detached, adds it to the parent only on request,
 * and passes the root to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first one missing, so the returned binding never holds a null
 * view.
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
import com.dorrivel.app.ui.view.MyListView;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView cityTv1;

  @NonNull
  public final MyListView lvSon;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView parentnameTv;

  /**
   * Private; only bind creates instances, after all five lookups succeed.
   */
  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv,
      @NonNull TextView cityTv1, @NonNull MyListView lvSon, @NonNull LinearLayout nameLl,
      @NonNull TextView parentnameTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.cityTv1 = cityTv1;
    this.lvSon = lvSon;
    this.nameLl = nameLl;
    this.parentnameTv = parentnameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached unless attachToParent is true. That case needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup records its field name and breaks to the single throw after this block.
    // Example: if cityTv1 is absent, cityTv resolves, then the break skips lv_son and the rest.
    missingId: {
      id = R.id.cityTv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        missingId = "cityTv";
        break missingId;
      }

      id = R.id.cityTv1;
      TextView cityTv1 = rootView.findViewById(id);
      if (cityTv1 == null) {
        missingId = "cityTv1";
        break missingId;
      }

      // The generic lookup casts to MyListView, so the layout must hold that class at lv_son or a
      // ClassCastException is thrown instead of the missing-view error.
      id = R.id.lv_son;
      MyListView lvSon = rootView.findViewById(id);
      if (lvSon == null) {
        missingId = "lvSon";
        break missingId;
      }

      id = R.id.nameLl;
      LinearLayout nameLl = rootView.findViewById(id);
      if (nameLl == null) {
        missingId = "nameLl";
        break missingId;
      }

      id = R.id.parentnameTv;
      TextView parentnameTv = rootView.findViewById(id);
      if (parentnameTv == null) {
        missingId = "parentnameTv";
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CategoryItemBinding((LinearLayout) rootView, cityTv, cityTv1, lvSon, nameLl,
          parentnameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
