/*
 * Binds the row_complaint_countersign layout. inflate builds the view tree from that resource and
 * passes its root to bind. bind finds each required child by ID and hands them, with the root, to
 * the private constructor. The resulting object only holds references, so callers read the public
 * fields and getRoot instead of calling findViewById themselves. A missing child stops bind with a
 * NullPointerException naming the field, so no instance exists with a null view.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class RowComplaintCountersignBinding implements ViewBinding {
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

  private RowComplaintCountersignBinding(@NonNull LinearLayout rootView,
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
  public static RowComplaintCountersignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintCountersignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching happens on the next lines, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_complaint_countersign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintCountersignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.cityNameTv;
      missingName = "cityNameTv";
      // findViewById checks rootView and its descendants. It is generic, so a child of another
      // widget class fails with ClassCastException at this assignment rather than reaching the
      // null check.
      TextView cityNameTv = rootView.findViewById(id);
      if (cityNameTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      missingName = "contentTv";
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.handleTv;
      missingName = "handleTv";
      TextView handleTv = rootView.findViewById(id);
      if (handleTv == null) {
        break missingId;
      }

      id = R.id.projectTv;
      missingName = "projectTv";
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.roomNumberLl;
      missingName = "roomNumberLl";
      LinearLayout roomNumberLl = rootView.findViewById(id);
      if (roomNumberLl == null) {
        break missingId;
      }

      id = R.id.roomNumberTv;
      missingName = "roomNumberTv";
      TextView roomNumberTv = rootView.findViewById(id);
      if (roomNumberTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      missingName = "timeTv";
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout, matching the return type of
      // getRoot.
      return new RowComplaintCountersignBinding((LinearLayout) rootView, cityNameTv, contentTv,
          handleTv, projectTv, roomNumberLl, roomNumberTv, timeTv);
    }
    // Reached only through a break. If cityNameTv exists but contentTv does not, missingName is
    // still contentTv, so the message is Missing required view with ID: contentTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
