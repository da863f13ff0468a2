/*
 * Holds typed references to the views of the activity_add_visit_problem layout, built the same way
 * as the other binding: inflate creates the tree and hands it to bind, or bind is called on an
 * existing tree. bind looks up sixteen views by resource ID in a fixed order. It returns a binding
 * only when all sixteen are found, and otherwise throws NullPointerException naming the first
 * missing one.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * activity_add_visit_problem.xml，组合方法{@code bind(View)}、{@code inflate}均可用于获取{@code ActivityAddVisitProblemBinding}
 * Use the {@code bind(View)} or {@code inflate} method to obtain the {@code ActivityAddVisitProblemBinding}
 */
public final class ActivityAddVisitProblemBinding implements ViewBinding {
  /**
   * The exact view bind received and the value getRoot returns, distinct from the public rootView
   * field found by ID.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText etAddProblemAddress;

  @NonNull
  public final EditText etAddProblemDetail;

  @NonNull
  public final EditText etAddProblemName;

  @NonNull
  public final EditText etAddProblemPhone;

  @NonNull
  public final LinearLayout llAddProblemAddress;

  @NonNull
  public final LinearLayout llAddProblemCommit;

  @NonNull
  public final LinearLayout llAddProblemFollow;

  @NonNull
  public final LinearLayout llAddProblemName;

  @NonNull
  public final LinearLayout llAddProblemPhone;

  @NonNull
  public final LinearLayout llAddProblemType;

  @NonNull
  public final LinearLayout photoLl;

  /**
   * Result of looking up ID rootView within the tree; it is the same object as rootView_ only if
   * the top view itself has that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddProblemCommit;

  @NonNull
  public final TextView tvAddProblemComplete;

  @NonNull
  public final TextView tvAddProblemFollow;

  @NonNull
  public final TextView tvAddProblemType;

  /**
   * Reachable only from bind, which guarantees every argument is non-null; it stores references
   * and does no lookups of its own.
   */
  private ActivityAddVisitProblemBinding(@NonNull RelativeLayout rootView_,
      @NonNull EditText etAddProblemAddress, @NonNull EditText etAddProblemDetail,
      @NonNull EditText etAddProblemName, @NonNull EditText etAddProblemPhone,
      @NonNull LinearLayout llAddProblemAddress, @NonNull LinearLayout llAddProblemCommit,
      @NonNull LinearLayout llAddProblemFollow, @NonNull LinearLayout llAddProblemName,
      @NonNull LinearLayout llAddProblemPhone, @NonNull LinearLayout llAddProblemType,
      @NonNull LinearLayout photoLl, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAddProblemCommit, @NonNull TextView tvAddProblemComplete,
      @NonNull TextView tvAddProblemFollow, @NonNull TextView tvAddProblemType) {
    this.rootView_ = rootView_;
    this.etAddProblemAddress = etAddProblemAddress;
    this.etAddProblemDetail = etAddProblemDetail;
    this.etAddProblemName = etAddProblemName;
    this.etAddProblemPhone = etAddProblemPhone;
    this.llAddProblemAddress = llAddProblemAddress;
    this.llAddProblemCommit = llAddProblemCommit;
    this.llAddProblemFollow = llAddProblemFollow;
    this.llAddProblemName = llAddProblemName;
    this.llAddProblemPhone = llAddProblemPhone;
    this.llAddProblemType = llAddProblemType;
    this.photoLl = photoLl;
    this.rootView = rootView;
    this.tvAddProblemCommit = tvAddProblemCommit;
    this.tvAddProblemComplete = tvAddProblemComplete;
    this.tvAddProblemFollow = tvAddProblemFollow;
    this.tvAddProblemType = tvAddProblemType;
  }

  /**
   * Returns rootView_, so callers of getRoot receive the top of the tree passed to bind, not the
   * rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the layout is inflated without a parent and left
   * detached.
   */
  @NonNull
  public static ActivityAddVisitProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * itself.
   */
  @NonNull
  public static ActivityAddVisitProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make LayoutInflater return parent instead of the new
    // view, so false is passed here and the new root goes to bind whichever way attachToParent is
    // set.
    View root = inflater.inflate(R.layout.activity_add_visit_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The top view must be a RelativeLayout, because the constructor call casts it after all sixteen
   * lookups. A view with the right ID but the wrong class fails its own cast with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ActivityAddVisitProblemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // The first lookup that returns null breaks out with missingId naming it. For example, if
    // ll_add_problem_type and photoLl are both absent, only llAddProblemType is reported, since it
    // is checked first.
    missingId: {
      missingId = "etAddProblemAddress";
      EditText etAddProblemAddress = (EditText) rootView.findViewById(R.id.et_add_problem_address);
      if (etAddProblemAddress == null) {
        break missingId;
      }

      missingId = "etAddProblemDetail";
      EditText etAddProblemDetail = (EditText) rootView.findViewById(R.id.et_add_problem_detail);
      if (etAddProblemDetail == null) {
        break missingId;
      }

      missingId = "etAddProblemName";
      EditText etAddProblemName = (EditText) rootView.findViewById(R.id.et_add_problem_name);
      if (etAddProblemName == null) {
        break missingId;
      }

      missingId = "etAddProblemPhone";
      EditText etAddProblemPhone = (EditText) rootView.findViewById(R.id.et_add_problem_phone);
      if (etAddProblemPhone == null) {
        break missingId;
      }

      missingId = "llAddProblemAddress";
      LinearLayout llAddProblemAddress = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_address);
      if (llAddProblemAddress == null) {
        break missingId;
      }

      missingId = "llAddProblemCommit";
      LinearLayout llAddProblemCommit = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_commit);
      if (llAddProblemCommit == null) {
        break missingId;
      }

      missingId = "llAddProblemFollow";
      LinearLayout llAddProblemFollow = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_follow);
      if (llAddProblemFollow == null) {
        break missingId;
      }

      missingId = "llAddProblemName";
      LinearLayout llAddProblemName = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_name);
      if (llAddProblemName == null) {
        break missingId;
      }

      missingId = "llAddProblemPhone";
      LinearLayout llAddProblemPhone = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_phone);
      if (llAddProblemPhone == null) {
        break missingId;
      }

      missingId = "llAddProblemType";
      LinearLayout llAddProblemType = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_type);
      if (llAddProblemType == null) {
        break missingId;
      }

      missingId = "photoLl";
      LinearLayout photoLl = (LinearLayout) rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missingId;
      }

      missingId = "rootView";
      // Kept under the local name rootView2 because the parameter is named rootView; this value
      // goes to the public rootView field.
      RelativeLayout rootView2 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "tvAddProblemCommit";
      TextView tvAddProblemCommit = (TextView) rootView.findViewById(R.id.tv_add_problem_commit);
      if (tvAddProblemCommit == null) {
        break missingId;
      }

      missingId = "tvAddProblemComplete";
      TextView tvAddProblemComplete = (TextView) rootView.findViewById(R.id.tv_add_problem_complete);
      if (tvAddProblemComplete == null) {
        break missingId;
      }

      missingId = "tvAddProblemFollow";
      TextView tvAddProblemFollow = (TextView) rootView.findViewById(R.id.tv_add_problem_follow);
      if (tvAddProblemFollow == null) {
        break missingId;
      }

      missingId = "tvAddProblemType";
      TextView tvAddProblemType = (TextView) rootView.findViewById(R.id.tv_add_problem_type);
      if (tvAddProblemType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so every constructor argument is non-null.
      return new ActivityAddVisitProblemBinding((RelativeLayout) rootView, etAddProblemAddress,
          etAddProblemDetail, etAddProblemName, etAddProblemPhone, llAddProblemAddress,
          llAddProblemCommit, llAddProblemFollow, llAddProblemName, llAddProblemPhone,
          llAddProblemType, photoLl, rootView2, tvAddProblemCommit, tvAddProblemComplete,
          tvAddProblemFollow, tvAddProblemType);
    }
    // The message carries the binding field name stored in missingId, not the resource ID, for
    // example tvAddProblemType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
