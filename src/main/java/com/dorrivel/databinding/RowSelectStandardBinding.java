/*
 * Binds the row_select_standard layout: a LinearLayout root with the TextViews classTv and descTv.
 * inflate builds the tree and passes the root to bind. bind looks up the two children in order and
 * builds the holder, or throws naming the first one absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * View Binding object for the {@code row_select_standard.xml} layout file.
 */
public final class RowSelectStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView descTv;

  private RowSelectStandardBinding(@NonNull LinearLayout rootView, @NonNull TextView classTv,
      @NonNull TextView descTv) {
    this.rootView = rootView;
    this.classTv = classTv;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSelectStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSelectStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root comes back instead of the parent. attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.row_select_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSelectStandardBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "classTv";
      // R.id.classTv is the same resource ID that RowRepairClassBinding looks up. findViewById
      // searches only under the given root, so the two layouts do not interfere.
      TextView classTv = rootView.findViewById(R.id.classTv);
      if (classTv == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.descTv);
      if (descTv == null) {
        break missingId;
      }

      // Both children were found at this point. The root must be a LinearLayout, or the cast
      // throws.
      return new RowSelectStandardBinding((LinearLayout) rootView, classTv, descTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
