/*
 * Binds the views of layout act_wait_correct_inspect_task to typed fields: text views, row
 * containers, a feedback EditText and a child with the id rootView. inflate creates the tree and
 * hands its root to bind. bind finds sixteen children in alphabetical order of their ids and
 * passes them all to the private constructor. If any child is absent, no object is built and a
 * NullPointerException names the first missing entry in that order.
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

public final class ActWaitCorrectInspectTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView endTimeTv;

  /**
   * The only EditText here. Its text is read straight from this widget, since the binding holds no
   * copy of it.
   */
  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final LinearLayout followManLl;

  @NonNull
  public final TextView followManTv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final LinearLayout problemsLl;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView repairTv;

  /**
   * Child found by the id rootView, distinct from root, the object getRoot returns, unless root
   * itself has that id, since findViewById also checks the starting view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView statusTv;

  private ActWaitCorrectInspectTaskBinding(@NonNull RelativeLayout root, @NonNull TextView codeTv,
      @NonNull TextView completeTv, @NonNull LinearLayout endTimeLl, @NonNull TextView endTimeTv,
      @NonNull EditText feedbackEt, @NonNull LinearLayout followManLl,
      @NonNull TextView followManTv, @NonNull LinearLayout photoLl, @NonNull TextView problemTv,
      @NonNull LinearLayout problemsLl, @NonNull TextView projectNameTv,
      @NonNull TextView repairTv, @NonNull RelativeLayout rootView, @NonNull LinearLayout scoreLl,
      @NonNull TextView scoreTv, @NonNull TextView statusTv) {
    this.root = root;
    this.codeTv = codeTv;
    this.completeTv = completeTv;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.feedbackEt = feedbackEt;
    this.followManLl = followManLl;
    this.followManTv = followManTv;
    this.photoLl = photoLl;
    this.problemTv = problemTv;
    this.problemsLl = problemsLl;
    this.projectNameTv = projectNameTv;
    this.repairTv = repairTv;
    this.rootView = rootView;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActWaitCorrectInspectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWaitCorrectInspectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_wait_correct_inspect_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWaitCorrectInspectTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.codeTv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.completeTv;
      TextView completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.endTimeLl;
      LinearLayout endTimeLl = rootView.findViewById(id);
      if (endTimeLl == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      // Typed as EditText, so a view with this id must be an EditText or a subclass. Otherwise the
      // assignment throws ClassCastException rather than reporting a missing view.
      id = R.id.feedbackEt;
      EditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.followManLl;
      LinearLayout followManLl = rootView.findViewById(id);
      if (followManLl == null) {
        break missingId;
      }

      id = R.id.followManTv;
      TextView followManTv = rootView.findViewById(id);
      if (followManTv == null) {
        break missingId;
      }

      id = R.id.photoLl;
      LinearLayout photoLl = rootView.findViewById(id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.problemTv;
      TextView problemTv = rootView.findViewById(id);
      if (problemTv == null) {
        break missingId;
      }

      id = R.id.problemsLl;
      LinearLayout problemsLl = rootView.findViewById(id);
      if (problemsLl == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = rootView.findViewById(id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.repairTv;
      TextView repairTv = rootView.findViewById(id);
      if (repairTv == null) {
        break missingId;
      }

      // The thirteenth lookup. It runs only after the twelve before it have succeeded.
      id = R.id.rootView;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scoreLl;
      LinearLayout scoreLl = rootView.findViewById(id);
      if (scoreLl == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // Casting the root requires the act_wait_correct_inspect_task root to be a RelativeLayout,
      // or this throws ClassCastException.
      return new ActWaitCorrectInspectTaskBinding((RelativeLayout) rootView, codeTv, completeTv,
          endTimeLl, endTimeTv, feedbackEt, followManLl, followManTv, photoLl, problemTv, problemsLl,
          projectNameTv, repairTv, rootView_, scoreLl, scoreTv, statusTv);
    }
    // id keeps the lookup that broke out of the block. For example, if scoreLl, the fourteenth
    // lookup, is absent, the first thirteen succeeded and the message reads "Missing required view
    // with ID: scoreLl".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
