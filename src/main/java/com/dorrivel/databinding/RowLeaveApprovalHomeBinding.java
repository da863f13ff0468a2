/*
 * Holds typed references to the ten TextViews of the row_leave_approval_home layout under a
 * LinearLayout root. Either inflate method creates the tree and passes its root to bind. bind
 * looks up each child by ID and stops at the first absent one with a NullPointerException;
 * otherwise it builds the instance through the private constructor. The fields never change after
 * creation, so a bound instance stays tied to that one view tree.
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

public final class RowLeaveApprovalHomeBinding implements ViewBinding {
  /**
   * Returned as it is by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView refuseTv;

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
   * Takes the ten views plus the root, in the same order bind finds them.
   */
  private RowLeaveApprovalHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView accessTv,
      @NonNull TextView detailTv, @NonNull TextView endTv, @NonNull TextView refuseTv,
      @NonNull TextView startTv, @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView typeTv, @NonNull TextView zipTv) {
    this.rootView = rootView;
    this.accessTv = accessTv;
    this.detailTv = detailTv;
    this.endTv = endTv;
    this.refuseTv = refuseTv;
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
  public static RowLeaveApprovalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaveApprovalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for building layout params, and false keeps the inflater from
    // attaching. The branch below attaches instead; it calls addView on parent, so parent must be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.row_leave_approval_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaveApprovalHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    // The labeled block lets every failed lookup jump straight to the shared throw after it,
    // skipping the constructor call.
    missingId: {
      id = R.id.accessTv;
      missingId = "accessTv";
      TextView accessTv = (TextView) rootView.findViewById(id);
      if (accessTv == null) {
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

      // Lookups follow field order, so with accessTv through endTv present, a missing refuseTv is
      // the one reported even if later views are missing too.
      id = R.id.refuseTv;
      missingId = "refuseTv";
      TextView refuseTv = (TextView) rootView.findViewById(id);
      if (refuseTv == null) {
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

      return new RowLeaveApprovalHomeBinding((LinearLayout) rootView, accessTv, detailTv, endTv,
          refuseTv, startTv, statusTv, timeTv, titleTv, typeTv, zipTv);
    }
    // missingId holds the field name set just before the failed lookup; for example, the message
    // ends in zipTv when only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
