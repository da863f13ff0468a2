/*
 * Wraps the row_complaint_wait_visit layout and exposes seven child views plus the root as final
 * references. Callers reach an instance through either inflate overload, which inflates the
 * layout, optionally attaches it and delegates to bind, or through bind on an already inflated
 * view. bind resolves each ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so a returned instance has no null fields.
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

public final class RowComplaintWaitVisitBinding implements ViewBinding {
  /**
   * Root of the row as returned by getRoot; bind casts the incoming view to LinearLayout, which
   * fails with ClassCastException for any other root type.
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
   * Private; bind is the only caller and has checked every view beforehand.
   */
  private RowComplaintWaitVisitBinding(@NonNull LinearLayout rootView,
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
  public static RowComplaintWaitVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the row's root layout attributes then have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintWaitVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching so that attaching is decided by the flag below,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_complaint_wait_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintWaitVisitBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its ID in missingId and breaks out on null, so the throw after the
    // block names the first absent view; for instance with handleTv missing the message is
    // "Missing required view with ID: handleTv".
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

      // Reached only when all seven views were found.
      return new RowComplaintWaitVisitBinding((LinearLayout) rootView, cityNameTv, contentTv,
          handleTv, projectTv, roomNumberLl, roomNumberTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
