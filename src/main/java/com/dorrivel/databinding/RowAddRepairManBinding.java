/*
 * Gives typed access to the row_add_repair_man layout: an ImageView and a TextView under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind finds both
 * children before it builds the instance, so neither field is ever null.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class RowAddRepairManBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is set from bind's argument after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView nameTv;

  private RowAddRepairManBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddRepairManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddRepairManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. If attachToParent is true,
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.row_add_repair_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddRepairManBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // chooseIv is looked up before nameTv. If both are missing, the exception names chooseIv.
    missingId: {
      missingId = "chooseIv";
      ImageView chooseIv = rootView.findViewById(R.id.chooseIv);
      if (chooseIv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      return new RowAddRepairManBinding((LinearLayout) rootView, chooseIv, nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
