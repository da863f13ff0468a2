/*
 * Holds typed references to the views of a task detail layout rooted at a LinearLayout: seven
 * TextViews and two LinearLayout rows. inflate builds the layout and passes the root to bind. bind
 * resolves all nine children by id before the private constructor stores them, so every field is
 * non-null for the life of the binding.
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

public final class ViewInspectTaskDetailBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind requires it to be a LinearLayout and casts without
   * a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView methodTv;

  @NonNull
  public final LinearLayout projectNameLl;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView statusTv;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind or inflate.
   */
  private ViewInspectTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView contentTv, @NonNull TextView methodTv,
      @NonNull LinearLayout projectNameLl, @NonNull TextView projectNameTv,
      @NonNull LinearLayout scoreLl, @NonNull TextView scoreTv, @NonNull TextView startTimeTv,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.contentTv = contentTv;
    this.methodTv = methodTv;
    this.projectNameLl = projectNameLl;
    this.projectNameTv = projectNameTv;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.startTimeTv = startTimeTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ViewInspectTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInspectTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With a parent, the root still gets layout params generated by
    // that parent, even when attachToParent is false.
    View root = inflater.inflate(R.layout.view_inspect_task_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInspectTaskDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set just before each lookup. A null result breaks out of the labeled block to
    // the throw at its end. For example, if codeTv, contentTv and methodTv are found but
    // projectNameLl is not, the message ends in projectNameLl and later ids are never looked up.
    missingId: {
      missingId = "codeTv";
      TextView codeTv = (TextView) rootView.findViewById(R.id.codeTv);
      if (codeTv == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "methodTv";
      TextView methodTv = (TextView) rootView.findViewById(R.id.methodTv);
      if (methodTv == null) {
        break missingId;
      }

      missingId = "projectNameLl";
      // The casts are checked only at run time. A view with this id but of another class throws
      // ClassCastException instead of the missing-id error.
      LinearLayout projectNameLl = (LinearLayout) rootView.findViewById(R.id.projectNameLl);
      if (projectNameLl == null) {
        break missingId;
      }

      missingId = "projectNameTv";
      TextView projectNameTv = (TextView) rootView.findViewById(R.id.projectNameTv);
      if (projectNameTv == null) {
        break missingId;
      }

      missingId = "scoreLl";
      LinearLayout scoreLl = (LinearLayout) rootView.findViewById(R.id.scoreLl);
      if (scoreLl == null) {
        break missingId;
      }

      missingId = "scoreTv";
      TextView scoreTv = (TextView) rootView.findViewById(R.id.scoreTv);
      if (scoreTv == null) {
        break missingId;
      }

      missingId = "startTimeTv";
      TextView startTimeTv = (TextView) rootView.findViewById(R.id.startTimeTv);
      if (startTimeTv == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = (TextView) rootView.findViewById(R.id.statusTv);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast assumes the root is a
      // LinearLayout.
      return new ViewInspectTaskDetailBinding((LinearLayout) rootView, codeTv, contentTv, methodTv,
          projectNameLl, projectNameTv, scoreLl, scoreTv, startTimeTv, statusTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
