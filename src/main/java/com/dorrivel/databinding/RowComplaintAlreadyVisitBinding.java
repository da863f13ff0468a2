/*
 * Gives typed access to the row_complaint_already_visit layout, the largest of these row bindings.
 * Under a LinearLayout root it holds twelve child views: three LinearLayouts and nine TextViews.
 * inflate builds the tree and hands the root to bind. bind resolves each child by id in field
 * order, and a missing child aborts binding with its field name. Because the constructor is
 * private and called only at the end of bind, every field of a built instance refers to a view
 * that was found.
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

public final class RowComplaintAlreadyVisitBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is set by casting bind's argument, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTv;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout force;

  @NonNull
  public final TextView forceclose;

  @NonNull
  public final TextView ignore;

  @NonNull
  public final TextView invalidclose;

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

  private RowComplaintAlreadyVisitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameTv, @NonNull TextView complete, @NonNull TextView contentTv,
      @NonNull LinearLayout force, @NonNull TextView forceclose, @NonNull TextView ignore,
      @NonNull TextView invalidclose, @NonNull LinearLayout normal, @NonNull TextView projectTv,
      @NonNull LinearLayout roomNumberLl, @NonNull TextView roomNumberTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cityNameTv = cityNameTv;
    this.complete = complete;
    this.contentTv = contentTv;
    this.force = force;
    this.forceclose = forceclose;
    this.ignore = ignore;
    this.invalidclose = invalidclose;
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
  public static RowComplaintAlreadyVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintAlreadyVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only to build layout params. The view is attached separately
    // below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_complaint_already_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintAlreadyVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Twelve lookups run in alphabetical field order, from cityNameTv to timeTv. Any null result
    // breaks to the throw, so the fields after it are never looked up.
    missingId: {
      missingId = "cityNameTv";
      TextView cityNameTv = rootView.findViewById(R.id.cityNameTv);
      if (cityNameTv == null) {
        break missingId;
      }

      missingId = "complete";
      TextView complete = rootView.findViewById(R.id.complete);
      if (complete == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "force";
      // force and normal are typed as LinearLayout. If a view with one of these ids has another
      // class, the generic findViewById result fails with a ClassCastException at the assignment,
      // not with the null check.
      LinearLayout force = rootView.findViewById(R.id.force);
      if (force == null) {
        break missingId;
      }

      missingId = "forceclose";
      TextView forceclose = rootView.findViewById(R.id.forceclose);
      if (forceclose == null) {
        break missingId;
      }

      missingId = "ignore";
      TextView ignore = rootView.findViewById(R.id.ignore);
      if (ignore == null) {
        break missingId;
      }

      missingId = "invalidclose";
      TextView invalidclose = rootView.findViewById(R.id.invalidclose);
      if (invalidclose == null) {
        break missingId;
      }

      missingId = "normal";
      LinearLayout normal = rootView.findViewById(R.id.normal);
      if (normal == null) {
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

      // The constructor receives the views in the same order it declares its parameters. Adding a
      // field means updating the lookup sequence and this call together.
      return new RowComplaintAlreadyVisitBinding((LinearLayout) rootView, cityNameTv, complete,
          contentTv, force, forceclose, ignore, invalidclose, normal, projectTv, roomNumberLl,
          roomNumberTv, timeTv);
    }
    // For example, if only roomNumberTv is missing, the first ten lookups succeed, the eleventh
    // breaks, and the message ends in "roomNumberTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
