/*
 * Binds the row_filter layout, holding two LinearLayout containers, two text views and one image
 * view beside the root. inflate inflates the layout and optionally attaches it, then calls bind,
 * which resolves each ID in field order and throws a NullPointerException naming the first one
 * absent. Callers receive an object whose fields are all non-null views.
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

public final class RowFilterBinding implements ViewBinding {
  /**
   * Taken from the view given to bind by casting to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectIv;

  /**
   * Only bind calls this, once every view has been found.
   */
  private RowFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryLl,
      @NonNull TextView categoryTv, @NonNull LinearLayout nameLl, @NonNull TextView nameTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.categoryLl = categoryLl;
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
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching is handled next and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterBinding bind(@NonNull View rootView) {
    String missingId;
    // Every null lookup jumps to the one throw after this block, with missingId naming the first
    // absent view; e.g. a layout without nameLl reports "nameLl" even when selectIv is missing
    // too.
    missingView: {
      missingId = "categoryLl";
      LinearLayout categoryLl = (LinearLayout) rootView.findViewById(R.id.categoryLl);
      if (categoryLl == null) {
        break missingView;
      }

      missingId = "categoryTv";
      TextView categoryTv = (TextView) rootView.findViewById(R.id.categoryTv);
      if (categoryTv == null) {
        break missingView;
      }

      missingId = "nameLl";
      LinearLayout nameLl = (LinearLayout) rootView.findViewById(R.id.nameLl);
      if (nameLl == null) {
        break missingView;
      }

      missingId = "nameTv";
      TextView nameTv = (TextView) rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingView;
      }

      missingId = "selectIv";
      ImageView selectIv = (ImageView) rootView.findViewById(R.id.selectIv);
      if (selectIv == null) {
        break missingView;
      }

      // Reached only after all five views were found.
      return new RowFilterBinding((LinearLayout) rootView, categoryLl, categoryTv, nameLl, nameTv,
          selectIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
