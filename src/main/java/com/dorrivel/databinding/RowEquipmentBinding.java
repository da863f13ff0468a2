/*
 * Wraps the row_equipment layout and exposes five of its text views plus the root as final fields.
 * Either inflate overload inflates the layout, optionally adds it to the parent and passes it to
 * bind, which finds each child by ID in field order. A missing ID makes bind throw a
 * NullPointerException naming it, so no instance is built with a null view.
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

public final class RowEquipmentBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout, so the layout's top-level view has to be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView equipmentNameTv;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final TextView orderNameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private so that instances only come from bind, which has null-checked each argument.
   */
  private RowEquipmentBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView equipmentNameTv, @NonNull TextView locTv, @NonNull TextView orderNameTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.equipmentNameTv = equipmentNameTv;
    this.locTv = locTv;
    this.orderNameTv = orderNameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters; the following step
    // attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.row_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEquipmentBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup missingId takes the ID about to be searched, so breaking on null leaves
    // it naming the missing view; with only statusTv absent the message ends in "statusTv".
    missingView: {
      missingId = "codeTv";
      TextView codeTv = (TextView) rootView.findViewById(R.id.codeTv);
      if (codeTv == null) {
        break missingView;
      }

      missingId = "equipmentNameTv";
      TextView equipmentNameTv = (TextView) rootView.findViewById(R.id.equipmentNameTv);
      if (equipmentNameTv == null) {
        break missingView;
      }

      missingId = "locTv";
      TextView locTv = (TextView) rootView.findViewById(R.id.locTv);
      if (locTv == null) {
        break missingView;
      }

      missingId = "orderNameTv";
      TextView orderNameTv = (TextView) rootView.findViewById(R.id.orderNameTv);
      if (orderNameTv == null) {
        break missingView;
      }

      missingId = "statusTv";
      TextView statusTv = (TextView) rootView.findViewById(R.id.statusTv);
      if (statusTv == null) {
        break missingView;
      }

      // Reached only when all five lookups found a view.
      return new RowEquipmentBinding((LinearLayout) rootView, codeTv, equipmentNameTv, locTv,
          orderNameTv, statusTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
