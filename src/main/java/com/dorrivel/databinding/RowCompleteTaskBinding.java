/*
 * Binds the row_complete_task layout, keeping references to four text views and one image view
 * next to the root. The inflate overloads inflate the layout and pass it to bind, which looks each
 * child up by ID in field order and throws a NullPointerException naming the first missing one. A
 * returned instance therefore always has all five children set.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowCompleteTaskBinding implements ViewBinding {
  /**
   * Its type comes from the cast in bind, so a root that is not a LinearLayout fails with
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final ImageView markIv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind constructs instances, after every lookup succeeded.
   */
  private RowCompleteTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView locTv, @NonNull ImageView markIv, @NonNull TextView projectNameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.locTv = locTv;
    this.markIv = markIv;
    this.projectNameTv = projectNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens next and only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_complete_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCompleteTaskBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks to the shared throw with missingId naming that view; e.g. if
    // contentTv and locTv exist but markIv does not, the message ends in "markIv".
    missingView: {
      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingView;
      }

      missingId = "locTv";
      TextView locTv = (TextView) rootView.findViewById(R.id.locTv);
      if (locTv == null) {
        break missingView;
      }

      missingId = "markIv";
      // The cast fails with ClassCastException if the view under this ID is not an ImageView.
      ImageView markIv = (ImageView) rootView.findViewById(R.id.markIv);
      if (markIv == null) {
        break missingView;
      }

      missingId = "projectNameTv";
      TextView projectNameTv = (TextView) rootView.findViewById(R.id.projectNameTv);
      if (projectNameTv == null) {
        break missingView;
      }

      missingId = "timeTv";
      TextView timeTv = (TextView) rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingView;
      }

      return new RowCompleteTaskBinding((LinearLayout) rootView, contentTv, locTv, markIv,
          projectNameTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
