/*
 * Binds the row_complaint_wait_handle layout, exposing six of its child views as final fields next
 * to the root. inflate inflates the layout and optionally attaches it, then hands the root to
 * bind, which finds each child by ID and throws a NullPointerException naming the first missing
 * one. The class holds nothing besides these references.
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

public final class RowComplaintWaitHandleBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's root must be a LinearLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final LinearLayout roomNumberLl;

  @NonNull
  public final TextView roomNumberTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Reachable only from bind, which has already null-checked all six children.
   */
  private RowComplaintWaitHandleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameTv, @NonNull TextView contentTv, @NonNull TextView projectTv,
      @NonNull LinearLayout roomNumberLl, @NonNull TextView roomNumberTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.contentTv = contentTv;
    this.projectTv = projectTv;
    this.roomNumberLl = roomNumberLl;
    this.roomNumberTv = roomNumberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplaintWaitHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintWaitHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // parameters while leaving attachment to the flag; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.row_complaint_wait_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintWaitHandleBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block funnels every failed lookup to the single throw after it, with missingId
    // already naming the view that was not found; e.g. a layout lacking roomNumberLl reports
    // "roomNumberLl" even if later IDs are also missing.
    missingView: {
      missingId = "cityNameTv";
      TextView cityNameTv = (TextView) rootView.findViewById(R.id.cityNameTv);
      if (cityNameTv == null) {
        break missingView;
      }

      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingView;
      }

      missingId = "projectTv";
      TextView projectTv = (TextView) rootView.findViewById(R.id.projectTv);
      if (projectTv == null) {
        break missingView;
      }

      missingId = "roomNumberLl";
      LinearLayout roomNumberLl = (LinearLayout) rootView.findViewById(R.id.roomNumberLl);
      if (roomNumberLl == null) {
        break missingView;
      }

      missingId = "roomNumberTv";
      TextView roomNumberTv = (TextView) rootView.findViewById(R.id.roomNumberTv);
      if (roomNumberTv == null) {
        break missingView;
      }

      missingId = "timeTv";
      TextView timeTv = (TextView) rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingView;
      }

      // Only reached once all six lookups have returned a view.
      return new RowComplaintWaitHandleBinding((LinearLayout) rootView, cityNameTv, contentTv,
          projectTv, roomNumberLl, roomNumberTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
