/*
 * Holds the inflated row_complaint_wait_approve layout together with references to seven of its
 * child views. Both inflate overloads inflate the layout and pass the result to bind, which
 * resolves each child by ID, in the same order as the fields, before building the object. If any
 * ID is absent bind throws a NullPointerException naming it, so a returned instance never carries
 * a null view.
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

public final class RowComplaintWaitApproveBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView handleTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final LinearLayout roomNumberLl;

  @NonNull
  public final TextView roomNumberTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private RowComplaintWaitApproveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameTv, @NonNull TextView contentTv, @NonNull TextView handleTv,
      @NonNull TextView projectTv, @NonNull LinearLayout roomNumberLl,
      @NonNull TextView roomNumberTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.contentTv = contentTv;
    this.handleTv = handleTv;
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
  public static RowComplaintWaitApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the view is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_complaint_wait_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintWaitApproveBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so a break carries the name of the view just found
    // missing; if cityNameTv exists but contentTv does not, the message ends in "contentTv".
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

      missingId = "handleTv";
      TextView handleTv = (TextView) rootView.findViewById(R.id.handleTv);
      if (handleTv == null) {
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

      // Reached only when all seven lookups returned a view.
      return new RowComplaintWaitApproveBinding((LinearLayout) rootView, cityNameTv, contentTv,
          handleTv, projectTv, roomNumberLl, roomNumberTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
