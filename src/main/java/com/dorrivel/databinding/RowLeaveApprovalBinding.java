/*
 * Gives typed access to the nine TextViews of the row_leave_approval layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or call bind on a tree they already have. bind collects the views in field
 * order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing one.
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

public final class RowLeaveApprovalBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout because of its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView zipTv;

  /**
   * Private, so instances come only from bind and never hold a null view.
   */
  private RowLeaveApprovalBinding(@NonNull LinearLayout rootView, @NonNull TextView approvalTv,
      @NonNull TextView detailTv, @NonNull TextView endTv, @NonNull TextView startTv,
      @NonNull TextView statusTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView typeTv, @NonNull TextView zipTv) {
    this.rootView = rootView;
    this.approvalTv = approvalTv;
    this.detailTv = detailTv;
    this.endTv = endTv;
    this.startTv = startTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.zipTv = zipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the root is added only when attachToParent is
    // true; that case requires a non-null parent.
    View root = inflater.inflate(R.layout.row_leave_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaveApprovalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    // findViewById searches the root and its descendants, so each ID may sit at any depth of the
    // layout.
    missingId: {
      id = R.id.approvalTv;
      missingId = "approvalTv";
      TextView approvalTv = (TextView) rootView.findViewById(id);
      if (approvalTv == null) {
        break missingId;
      }

      id = R.id.detailTv;
      missingId = "detailTv";
      TextView detailTv = (TextView) rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.endTv;
      missingId = "endTv";
      TextView endTv = (TextView) rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.startTv;
      missingId = "startTv";
      TextView startTv = (TextView) rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      missingId = "statusTv";
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      missingId = "timeTv";
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      missingId = "typeTv";
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.zipTv;
      missingId = "zipTv";
      TextView zipTv = (TextView) rootView.findViewById(id);
      if (zipTv == null) {
        break missingId;
      }

      // The cast happens only here, after all the lookups; a root that is not a LinearLayout fails
      // with ClassCastException instead of the NullPointerException below.
      return new RowLeaveApprovalBinding((LinearLayout) rootView, approvalTv, detailTv, endTv,
          startTv, statusTv, timeTv, titleTv, typeTv, zipTv);
    }
    // Example: if startTv is the first absent view, approvalTv through endTv were found and the
    // message ends in startTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
