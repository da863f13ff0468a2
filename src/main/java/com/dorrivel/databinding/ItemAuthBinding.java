/*
 * Inflates the item_auth layout and keeps typed references to its divider, its address container
 * and eight text views, so an adapter can fill a row without repeated lookups. Inflation and
 * binding are split: inflate creates the view tree and hands it to bind, and bind can also wrap a
 * tree that was inflated elsewhere. bind checks the ten children in declaration order and either
 * returns a complete binding or throws. No field is ever null once construction succeeds.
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

public final class ItemAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any widget type under the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Typed as LinearLayout, so the element carrying ll_address must be one, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemAuthBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llAddress, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPoint, @NonNull TextView tvProject,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.line = line;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvProject = tvProject;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches the root
    // itself because false is passed.
    View root = inflater.inflate(R.layout.item_auth, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      // Lookups search rootView and its descendants, so each ID only has to be unique within this
      // row's tree.
      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The error text uses the Java field name, so a missing ll_address is reported as
      // "llAddress", not under its resource name.
      id = R.id.ll_address;
      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_point;
      missingId = "tvPoint";
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_project;
      missingId = "tvProject";
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, matching the type getRoot
      // declares.
      return new ItemAuthBinding((LinearLayout) rootView, line, llAddress, tvAddress, tvName,
          tvPhone, tvPoint, tvProject, tvStatus, tvTime, tvType);
    }
    // Example: if every view through tvPoint resolves but tv_project is absent, missingId holds
    // "tvProject", the later lookups are skipped, and the thrown message ends with "tvProject".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
