/*
 * Binds the row_follow_man layout, which needs only one child, a name text view, alongside the
 * root. The inflate overloads inflate the layout, optionally attach it and pass it to bind, which
 * throws a NullPointerException naming nameTv if that ID is not in the view tree.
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

public final class RowFollowManBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  private RowFollowManBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFollowManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is added to it after inflation.
   */
  @NonNull
  public static RowFollowManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_follow_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFollowManBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the missing case throws straight
    // away.
    TextView nameTv = (TextView) rootView.findViewById(R.id.nameTv);
    if (nameTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("nameTv"));
    }
    // Fails with ClassCastException if the root is not a LinearLayout.
    return new RowFollowManBinding((LinearLayout) rootView, nameTv);
  }
}
