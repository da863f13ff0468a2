/*
 * Gives typed access to the six child views of the row_work_task_out_time layout and to its
 * LinearLayout root. The inflate overloads create the tree and route it through bind. bind
 * resolves the children by id in declaration order and either builds the binding or throws a
 * NullPointerException naming the first absent view. Each binding only holds the references from
 * the one root it was given.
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

public final class RowWorkTaskOutTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * followManLl is the only container among the children; followManTv is looked up from the root
   * by its own id, not from inside followManLl.
   */
  @NonNull
  public final LinearLayout followManLl;

  @NonNull
  public final TextView followManTv;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView timeTv;

  private RowWorkTaskOutTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout followManLl, @NonNull TextView followManTv, @NonNull TextView locTv,
      @NonNull TextView projectNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.followManLl = followManLl;
    this.followManTv = followManTv;
    this.locTv = locTv;
    this.projectNameTv = projectNameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorkTaskOutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorkTaskOutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root; attaching stays false so
    // the returned view is the row itself.
    View root = inflater.inflate(R.layout.row_work_task_out_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorkTaskOutTimeBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookup order below fixes which name is reported: with both locTv and timeTv absent, the
    // error names locTv, the fourth check, because the block exits there.
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "followManLl";
      LinearLayout followManLl = rootView.findViewById(R.id.followManLl);
      if (followManLl == null) {
        break missingId;
      }

      missingId = "followManTv";
      TextView followManTv = rootView.findViewById(R.id.followManTv);
      if (followManTv == null) {
        break missingId;
      }

      missingId = "locTv";
      TextView locTv = rootView.findViewById(R.id.locTv);
      if (locTv == null) {
        break missingId;
      }

      missingId = "projectNameTv";
      TextView projectNameTv = rootView.findViewById(R.id.projectNameTv);
      if (projectNameTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      return new RowWorkTaskOutTimeBinding((LinearLayout) rootView, contentTv, followManLl,
          followManTv, locTv, projectNameTv, timeTv);
    }
    // Reached only after a break; the message ends with the field-style name, e.g. followManLl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
