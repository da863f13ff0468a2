/*
 * Gives typed access to the row_citycom_wait_approve layout: six TextViews and one LinearLayout
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * the seven children in field order and builds the instance only when all are present. These ids
 * are also looked up by other row bindings, but each bind searches only within the view it is
 * given.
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

public final class RowCitycomWaitApproveBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. bind obtains it by casting its argument to LinearLayout.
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

  private RowCitycomWaitApproveBinding(@NonNull LinearLayout rootView,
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
  public static RowCitycomWaitApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCitycomWaitApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses the parent only for layout params. Attaching
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_citycom_wait_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCitycomWaitApproveBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each step assigns the field name first and then looks up the view. A null result breaks
    // straight to the throw with that name, and the lookups after it are skipped.
    missingId: {
      missingId = "cityNameTv";
      TextView cityNameTv = rootView.findViewById(R.id.cityNameTv);
      if (cityNameTv == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "handleTv";
      TextView handleTv = rootView.findViewById(R.id.handleTv);
      if (handleTv == null) {
        break missingId;
      }

      missingId = "projectTv";
      TextView projectTv = rootView.findViewById(R.id.projectTv);
      if (projectTv == null) {
        break missingId;
      }

      missingId = "roomNumberLl";
      LinearLayout roomNumberLl = rootView.findViewById(R.id.roomNumberLl);
      if (roomNumberLl == null) {
        break missingId;
      }

      missingId = "roomNumberTv";
      TextView roomNumberTv = rootView.findViewById(R.id.roomNumberTv);
      if (roomNumberTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      // This is reached only after all seven lookups have returned non-null views. The cast
      // requires a LinearLayout root.
      return new RowCitycomWaitApproveBinding((LinearLayout) rootView, cityNameTv, contentTv,
          handleTv, projectTv, roomNumberLl, roomNumberTv, timeTv);
    }
    // If contentTv and timeTv are both absent, the message names only contentTv, because contentTv
    // is looked up second and the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
