/*
 * Gives typed access to the row_complaint_already_complete layout. Unlike several sibling rows,
 * its root is a RelativeLayout, and it holds an ImageView, a LinearLayout and six TextViews.
 * inflate creates the tree and passes the root to bind. bind finds the eight children in order and
 * throws on the first one missing, so a built instance always has every field set.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class RowComplaintAlreadyCompleteBinding implements ViewBinding {
  /**
   * This is returned by getRoot. Its type is RelativeLayout because bind casts its argument to
   * that class. A layout whose top element is a LinearLayout would fail here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final LinearLayout roomNumberLl;

  @NonNull
  public final TextView roomNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTag;

  private RowComplaintAlreadyCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityNameTv, @NonNull TextView contentTv, @NonNull ImageView iconIv,
      @NonNull TextView projectTv, @NonNull LinearLayout roomNumberLl,
      @NonNull TextView roomNumberTv, @NonNull TextView timeTv, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.contentTv = contentTv;
    this.iconIv = iconIv;
    this.projectTv = projectTv;
    this.roomNumberLl = roomNumberLl;
    this.roomNumberTv = roomNumberTv;
    this.timeTv = timeTv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplaintAlreadyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintAlreadyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. If attachToParent is true, the
    // parent must be non-null so addView can run.
    View root = inflater.inflate(R.layout.row_complaint_already_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintAlreadyCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // There are eight lookups, run in field order. The block ends either at the return or through
    // a break to the throw.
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

      missingId = "iconIv";
      ImageView iconIv = rootView.findViewById(R.id.iconIv);
      if (iconIv == null) {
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

      missingId = "tvTag";
      // The field is named tvTag but the resource id is tv_tag. If it is missing, the message
      // contains "tvTag".
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // This runs only after every lookup has succeeded. The cast fails with ClassCastException if
      // the given view is not a RelativeLayout.
      return new RowComplaintAlreadyCompleteBinding((RelativeLayout) rootView, cityNameTv,
          contentTv, iconIv, projectTv, roomNumberLl, roomNumberTv, timeTv, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
