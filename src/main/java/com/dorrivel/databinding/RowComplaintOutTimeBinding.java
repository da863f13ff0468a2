/*
 * Wraps one inflated row_complaint_out_time layout and keeps direct references to nine of its
 * child views, so callers set text and visibility without repeated lookups. Callers get an
 * instance from either inflate overload, both of which end in bind, or call bind themselves on a
 * view that already holds this layout. bind looks each child up by ID in a fixed order and throws
 * a NullPointerException naming the first ID it cannot find, so any returned instance has every
 * field set. Beyond these final references the class keeps no state.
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

public final class RowComplaintOutTimeBinding implements ViewBinding {
  /**
   * Top-level view of the row; bind casts the supplied root to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout normal;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final LinearLayout roomNumberLl;

  @NonNull
  public final TextView roomNumberTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked each
   * view for null.
   */
  private RowComplaintOutTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull TextView cityNameTv, @NonNull TextView completeTv, @NonNull TextView contentTv,
      @NonNull LinearLayout normal, @NonNull TextView projectTv,
      @NonNull LinearLayout roomNumberLl, @NonNull TextView roomNumberTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.cityNameTv = cityNameTv;
    this.completeTv = completeTv;
    this.contentTv = contentTv;
    this.normal = normal;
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
  public static RowComplaintOutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not resolved against any container
    // and the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintOutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching; attaching happens on the next line only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_complaint_out_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintOutTimeBinding bind(@NonNull View rootView) {
    String missingId;
    // Every failed lookup jumps out of this labeled block to one shared throw; missingId is set
    // before each lookup so the message names the view that was absent, e.g. found backTv and
    // cityNameTv but no completeTv gives "Missing required view with ID: completeTv". With several
    // IDs absent only the first in this order is reported.
    missingView: {
      missingId = "backTv";
      TextView backTv = (TextView) rootView.findViewById(R.id.backTv);
      if (backTv == null) {
        break missingView;
      }

      missingId = "cityNameTv";
      TextView cityNameTv = (TextView) rootView.findViewById(R.id.cityNameTv);
      if (cityNameTv == null) {
        break missingView;
      }

      missingId = "completeTv";
      TextView completeTv = (TextView) rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingView;
      }

      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingView;
      }

      missingId = "normal";
      LinearLayout normal = (LinearLayout) rootView.findViewById(R.id.normal);
      if (normal == null) {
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

      // Reached only after all nine lookups succeeded.
      return new RowComplaintOutTimeBinding((LinearLayout) rootView, backTv, cityNameTv,
          completeTv, contentTv, normal, projectTv, roomNumberLl, roomNumberTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
