/*
 * Holds the views of one row_repair_complete_item row: an ImageView and two TextViews inside a
 * LinearLayout root. Both inflate overloads produce the view tree and delegate to bind. bind
 * resolves the three children in a fixed order and stops with an exception at the first absent
 * one. The returned holder exposes the children as public final fields and the root through
 * getRoot.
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

/**
 * View Binding object for the {@code row_repair_complete_item.xml} layout file.
 */
public final class RowRepairCompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteClassIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  private RowRepairCompleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteClassIv, @NonNull TextView nameTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.deleteClassIv = deleteClassIv;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRepairCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRepairCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root even when a parent is given, so bind always
    // receives the row's own root. addView then attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_repair_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRepairCompleteItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Lookups run in field order and stop at the first null. If nameTv is absent, numTv is never
    // searched and the message ends in nameTv.
    missingId: {
      missingId = "deleteClassIv";
      ImageView deleteClassIv = rootView.findViewById(R.id.deleteClassIv);
      if (deleteClassIv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "numTv";
      TextView numTv = rootView.findViewById(R.id.numTv);
      if (numTv == null) {
        break missingId;
      }

      return new RowRepairCompleteItemBinding((LinearLayout) rootView, deleteClassIv, nameTv,
          numTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
