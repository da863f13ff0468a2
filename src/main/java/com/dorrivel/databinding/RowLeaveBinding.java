/*
 * Maps the row_leave layout onto typed final fields: one LinearLayout child and eight TextViews
 * under a LinearLayout root. The inflate methods create the tree and call bind. bind checks the
 * views in field order, builds the instance when all nine exist, and otherwise throws a
 * NullPointerException naming the first one absent. No lookups happen after bind, so callers read
 * the fields directly.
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

public final class RowLeaveBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it receives to LinearLayout, so it must be the
   * layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * approvalLl is a container, not a TextView, and bind casts it to LinearLayout; a view of
   * another type under this ID fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout approvalLl;

  @NonNull
  public final TextView approvalTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView picsTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView updateTimeTv;

  /**
   * Only bind reaches this, after every view has been found.
   */
  private RowLeaveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout approvalLl,
      @NonNull TextView approvalTv, @NonNull TextView descTv, @NonNull TextView endTimeTv,
      @NonNull TextView nameTv, @NonNull TextView picsTv, @NonNull TextView startTimeTv,
      @NonNull TextView statusTv, @NonNull TextView updateTimeTv) {
    this.rootView = rootView;
    this.approvalLl = approvalLl;
    this.approvalTv = approvalTv;
    this.descTv = descTv;
    this.endTimeTv = endTimeTv;
    this.nameTv = nameTv;
    this.picsTv = picsTv;
    this.startTimeTv = startTimeTv;
    this.statusTv = statusTv;
    this.updateTimeTv = updateTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the branch below, not by the inflater; that branch calls addView
    // on parent, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    // Steps run in field order, and a missing view ends the block at once, so the lookups after it
    // are skipped.
    missingId: {
      id = R.id.approvalLl;
      missingId = "approvalLl";
      LinearLayout approvalLl = (LinearLayout) rootView.findViewById(id);
      if (approvalLl == null) {
        break missingId;
      }

      id = R.id.approvalTv;
      missingId = "approvalTv";
      TextView approvalTv = (TextView) rootView.findViewById(id);
      if (approvalTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      missingId = "descTv";
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      missingId = "endTimeTv";
      TextView endTimeTv = (TextView) rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      missingId = "nameTv";
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.picsTv;
      missingId = "picsTv";
      TextView picsTv = (TextView) rootView.findViewById(id);
      if (picsTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      missingId = "startTimeTv";
      TextView startTimeTv = (TextView) rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      missingId = "statusTv";
      TextView statusTv = (TextView) rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.updateTimeTv;
      missingId = "updateTimeTv";
      TextView updateTimeTv = (TextView) rootView.findViewById(id);
      if (updateTimeTv == null) {
        break missingId;
      }

      return new RowLeaveBinding((LinearLayout) rootView, approvalLl, approvalTv, descTv, endTimeTv,
          nameTv, picsTv, startTimeTv, statusTv, updateTimeTv);
    }
    // Example: if approvalLl is present and approvalTv is not, the second step breaks and the
    // message ends in approvalTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
