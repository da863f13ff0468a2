/*
 * Binds the item_year layout, pairing its root LinearLayout with a RecyclerView rec and a TextView
 * year looked up by id. inflate builds the view tree and hands its root to bind. bind finds both
 * children before calling the private constructor and throws a NullPointerException naming the
 * first one missing.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ItemYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this view; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView year;

  private ItemYearBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rec,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.rec = rec;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing from the layout.
    String missingId;
    // rec is checked before year, so a layout lacking both reports rec.
    missingId: {
      id = R.id.rec;
      missingId = "rec";
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.year;
      missingId = "year";
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemYearBinding((LinearLayout) rootView, rec, year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
