/*
 * Binds the com_filter layout. After inflate builds the tree, bind gathers five children of the
 * LinearLayout root: two LinearLayout containers, two TextViews and an ImageView. The IDs are
 * camelCase in the XML, so each missingId string matches the ID name as well as the field name.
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

public final class ComFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout category;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectIv;

  private ComFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout category,
      @NonNull TextView categoryTv, @NonNull LinearLayout nameLl, @NonNull TextView nameTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.category = category;
    this.categoryTv = categoryTv;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the binding
    // is created from the inflated root in both cases. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.com_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComFilterBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "category";
      // Lookups run in declaration order. For example, if both category and nameTv are missing,
      // the message reads "Missing required view with ID: category".
      LinearLayout category = rootView.findViewById(R.id.category);
      if (category == null) {
        break missingId;
      }

      missingId = "categoryTv";
      TextView categoryTv = rootView.findViewById(R.id.categoryTv);
      if (categoryTv == null) {
        break missingId;
      }

      missingId = "nameLl";
      LinearLayout nameLl = rootView.findViewById(R.id.nameLl);
      if (nameLl == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "selectIv";
      ImageView selectIv = rootView.findViewById(R.id.selectIv);
      if (selectIv == null) {
        break missingId;
      }

      // bind is the only path to the private constructor, so every instance holds five non-null
      // children.
      return new ComFilterBinding((LinearLayout) rootView, category, categoryTv, nameLl, nameTv,
          selectIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
