/*
 * Binds the row_repair_class layout: a LinearLayout root holding the TextView classTv. The inflate
 * overloads create the views and pass the root to bind. bind searches that root for classTv and
 * either wraps both or throws naming the missing ID.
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
 * View Binding object for the {@code row_repair_class.xml} layout file.
 */
public final class RowRepairClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classTv;

  private RowRepairClassBinding(@NonNull LinearLayout rootView, @NonNull TextView classTv) {
    this.rootView = rootView;
    this.classTv = classTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRepairClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root comes back
    // detached and without parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRepairClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_repair_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRepairClassBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "classTv";
      TextView classTv = rootView.findViewById(R.id.classTv);
      if (classTv == null) {
        break missingId;
      }

      // Reached only when classTv was found. The root itself must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new RowRepairClassBinding((LinearLayout) rootView, classTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
