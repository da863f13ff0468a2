/*
 * Binds the feedback form, exposing two EditText inputs, four label TextViews, four LinearLayout
 * rows and an inner RelativeLayout as final fields. The inflate overloads build
 * R.layout.act_feedback and hand the root to bind. bind looks up all twelve IDs in a fixed order
 * and passes the found views, plus the cast root, to the private constructor. A single missing ID
 * aborts binding with a NullPointerException that names its field, so callers either get every
 * reference non-null or no binding at all.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the argument bind was given, while rootView below is the
   * child bearing R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final TextView funcTv;

  @NonNull
  public final LinearLayout functionLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout photoLl;

  /**
   * May be the very object held by the private root if the root is the view carrying
   * R.id.rootView, since the lookup includes the root itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout systemLl;

  @NonNull
  public final TextView systemTv;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView typeTv;

  private ActFeedbackBinding(@NonNull RelativeLayout rootView_, @NonNull TextView completeTv,
      @NonNull EditText feedbackEt, @NonNull TextView funcTv, @NonNull LinearLayout functionLl,
      @NonNull TextView nameTv, @NonNull EditText phoneEt, @NonNull LinearLayout photoLl,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout systemLl,
      @NonNull TextView systemTv, @NonNull LinearLayout typeLl, @NonNull TextView typeTv) {
    this.rootView_ = rootView_;
    this.completeTv = completeTv;
    this.feedbackEt = feedbackEt;
    this.funcTv = funcTv;
    this.functionLl = functionLl;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.photoLl = photoLl;
    this.rootView = rootView;
    this.systemLl = systemLl;
    this.systemTv = systemTv;
    this.typeLl = typeLl;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the inflated root is returned detached, with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so inflate returns the layout root and never the
    // parent; attaching is a separate step below.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each missing lookup jumps straight to the throw, so only the first gap is reported; if
    // photoLl is absent, the message ends in "photoLl" and the five lookups after it are never
    // run.
    missingId: {
      id = R.id.completeTv;
      TextView completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        missingId = "completeTv";
        break missingId;
      }

      id = R.id.feedbackEt;
      EditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        missingId = "feedbackEt";
        break missingId;
      }

      id = R.id.funcTv;
      TextView funcTv = rootView.findViewById(id);
      if (funcTv == null) {
        missingId = "funcTv";
        break missingId;
      }

      id = R.id.functionLl;
      LinearLayout functionLl = rootView.findViewById(id);
      if (functionLl == null) {
        missingId = "functionLl";
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        missingId = "nameTv";
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        missingId = "phoneEt";
        break missingId;
      }

      id = R.id.photoLl;
      LinearLayout photoLl = rootView.findViewById(id);
      if (photoLl == null) {
        missingId = "photoLl";
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      id = R.id.systemLl;
      LinearLayout systemLl = rootView.findViewById(id);
      if (systemLl == null) {
        missingId = "systemLl";
        break missingId;
      }

      id = R.id.systemTv;
      TextView systemTv = rootView.findViewById(id);
      if (systemTv == null) {
        missingId = "systemTv";
        break missingId;
      }

      id = R.id.typeLl;
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        missingId = "typeLl";
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        missingId = "typeTv";
        break missingId;
      }

      // Runs only when all twelve lookups found a view; the root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActFeedbackBinding((RelativeLayout) rootView, completeTv, feedbackEt, funcTv,
          functionLl, nameTv, phoneEt, photoLl, rootView2, systemLl, systemTv, typeLl, typeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
