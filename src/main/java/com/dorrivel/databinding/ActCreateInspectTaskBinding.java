/*
 * Wraps one inflated view tree in an object whose public final fields point at its named child
 * views, so callers use typed references instead of repeated lookups. The inflate methods build
 * the tree from R.layout.act_create_inspect_task, optionally add it to a parent, and pass it to
 * bind. bind looks up every id in a fixed order. It throws on the first absent view, or else hands
 * the full set to the private constructor, so a built instance holds only non-null views.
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

import com.dorrivel.R;

/** A view binding class for the {@code R.layout.act_create_inspect_task} resource file. */
public final class ActCreateInspectTaskBinding implements ViewBinding {
  /**
   * The top-level view given to bind, cast to RelativeLayout, and what getRoot returns. It is a
   * separate field from rootView, which holds whatever view carries the id R.id.rootView inside
   * the tree.
   */
  private final RelativeLayout rootView_;

  /** The {@code R.id.codeLl} view. */
  public final LinearLayout codeLl;

  /** The {@code R.id.codeTv} view. */
  public final TextView codeTv;

  /** The {@code R.id.completeTv} view. */
  public final TextView completeTv;

  /** The {@code R.id.correctLl} view. */
  public final LinearLayout correctLl;

  /** The {@code R.id.endTimeLl} view. */
  public final LinearLayout endTimeLl;

  /** The {@code R.id.endTimeTv} view. */
  public final TextView endTimeTv;

  /** The {@code R.id.feedbackEt} view. */
  public final EditText feedbackEt;

  /** The {@code R.id.followManLl} view. */
  public final LinearLayout followManLl;

  /** The {@code R.id.followManTv} view. */
  public final TextView followManTv;

  /** The {@code R.id.locTv} view. */
  public final TextView locTv;

  /** The {@code R.id.photoLl} view. */
  public final LinearLayout photoLl;

  /** The {@code R.id.problemTv} view. */
  public final TextView problemTv;

  /** The {@code R.id.problemsLl} view. */
  public final LinearLayout problemsLl;

  /** The {@code R.id.projectLl} view. */
  public final LinearLayout projectLl;

  /** The {@code R.id.projectNameTv} view. */
  public final TextView projectNameTv;

  /** The {@code R.id.rootView} view. */
  public final RelativeLayout rootView;

  /** The {@code R.id.scoreLl} view. */
  public final LinearLayout scoreLl;

  /** The {@code R.id.scoreTv} view. */
  public final TextView scoreTv;

  /** The {@code R.id.statusLl} view. */
  public final LinearLayout statusLl;

  /** The {@code R.id.statusTv} view. */
  public final TextView statusTv;

  /** The {@code R.id.taskStatusTv} view. */
  public final TextView taskStatusTv;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null. Several neighbouring parameters share a type, so swapping two
   * TextViews in a call would still compile.
   */
  private ActCreateInspectTaskBinding(RelativeLayout rootView_,
      LinearLayout codeLl, TextView codeTv, TextView completeTv,
      LinearLayout correctLl, LinearLayout endTimeLl,
      TextView endTimeTv, EditText feedbackEt, LinearLayout followManLl,
      TextView followManTv, TextView locTv, LinearLayout photoLl,
      TextView problemTv, LinearLayout problemsLl,
      LinearLayout projectLl, TextView projectNameTv,
      RelativeLayout rootView, LinearLayout scoreLl, TextView scoreTv,
      LinearLayout statusLl, TextView statusTv, TextView taskStatusTv) {
    this.rootView_ = rootView_;
    this.codeLl = codeLl;
    this.codeTv = codeTv;
    this.completeTv = completeTv;
    this.correctLl = correctLl;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.feedbackEt = feedbackEt;
    this.followManLl = followManLl;
    this.followManTv = followManTv;
    this.locTv = locTv;
    this.photoLl = photoLl;
    this.problemTv = problemTv;
    this.problemsLl = problemsLl;
    this.projectLl = projectLl;
    this.projectNameTv = projectNameTv;
    this.rootView = rootView;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
    this.taskStatusTv = taskStatusTv;
  }

  /**
   * Returns the view bind received, not the R.id.rootView child. Both can be the same object when
   * the top-level view itself carries that id, since findViewById also matches the view it is
   * called on.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ActCreateInspectTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActCreateInspectTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout parameters. The explicit addView below does the attaching, which keeps the returned
    // root equal to the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.act_create_inspect_task, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, before any
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActCreateInspectTaskBinding bind(View rootView) {
    // Holds the name of the view currently being looked up, reported if it is missing.
    String missingId;
    // Each lookup below breaks out of this labeled block on its first null result, which skips the
    // return and reaches the throw. Later ids are not checked, so one call reports only one
    // missing view.
    missing: {
      missingId = "codeLl";
      // findViewById searches the whole subtree under rootView, so a matching id at any depth
      // passes. A found view of another class fails this assignment with ClassCastException
      // instead of taking the missing path.
      LinearLayout codeLl = rootView.findViewById(R.id.codeLl);
      if (codeLl == null) {
        break missing;
      }

      missingId = "codeTv";
      TextView codeTv = rootView.findViewById(R.id.codeTv);
      if (codeTv == null) {
        break missing;
      }

      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missing;
      }

      missingId = "correctLl";
      LinearLayout correctLl = rootView.findViewById(R.id.correctLl);
      if (correctLl == null) {
        break missing;
      }

      missingId = "endTimeLl";
      LinearLayout endTimeLl = rootView.findViewById(R.id.endTimeLl);
      if (endTimeLl == null) {
        break missing;
      }

      missingId = "endTimeTv";
      TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
      if (endTimeTv == null) {
        break missing;
      }

      missingId = "feedbackEt";
      EditText feedbackEt = rootView.findViewById(R.id.feedbackEt);
      if (feedbackEt == null) {
        break missing;
      }

      missingId = "followManLl";
      LinearLayout followManLl = rootView.findViewById(R.id.followManLl);
      if (followManLl == null) {
        break missing;
      }

      missingId = "followManTv";
      TextView followManTv = rootView.findViewById(R.id.followManTv);
      if (followManTv == null) {
        break missing;
      }

      missingId = "locTv";
      TextView locTv = rootView.findViewById(R.id.locTv);
      if (locTv == null) {
        break missing;
      }

      missingId = "photoLl";
      LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missing;
      }

      missingId = "problemTv";
      TextView problemTv = rootView.findViewById(R.id.problemTv);
      if (problemTv == null) {
        break missing;
      }

      missingId = "problemsLl";
      LinearLayout problemsLl = rootView.findViewById(R.id.problemsLl);
      if (problemsLl == null) {
        break missing;
      }

      missingId = "projectLl";
      LinearLayout projectLl = rootView.findViewById(R.id.projectLl);
      if (projectLl == null) {
        break missing;
      }

      missingId = "projectNameTv";
      TextView projectNameTv = rootView.findViewById(R.id.projectNameTv);
      if (projectNameTv == null) {
        break missing;
      }

      missingId = "rootView";
      // Named rootView1 because the parameter already uses rootView; it finds the descendant with
      // id R.id.rootView and becomes the public rootView field.
      RelativeLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missing;
      }

      missingId = "scoreLl";
      LinearLayout scoreLl = rootView.findViewById(R.id.scoreLl);
      if (scoreLl == null) {
        break missing;
      }

      missingId = "scoreTv";
      TextView scoreTv = rootView.findViewById(R.id.scoreTv);
      if (scoreTv == null) {
        break missing;
      }

      missingId = "statusLl";
      LinearLayout statusLl = rootView.findViewById(R.id.statusLl);
      if (statusLl == null) {
        break missing;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.statusTv);
      if (statusTv == null) {
        break missing;
      }

      missingId = "taskStatusTv";
      TextView taskStatusTv = rootView.findViewById(R.id.taskStatusTv);
      if (taskStatusTv == null) {
        break missing;
      }

      // The RelativeLayout cast of the top-level view runs only after all 21 lookups succeed, so a
      // root of another class throws ClassCastException here rather than a missing-view error.
      return new ActCreateInspectTaskBinding((RelativeLayout) rootView, codeLl, codeTv, completeTv,
          correctLl, endTimeLl, endTimeTv, feedbackEt, followManLl, followManTv, locTv, photoLl,
          problemTv, problemsLl, projectLl, projectNameTv, rootView1, scoreLl, scoreTv, statusLl,
          statusTv, taskStatusTv);
    }
    // Reached only through a break, with missingId holding the name set just before the failed
    // lookup. If codeLl and codeTv are found but completeTv is absent, the message reads Missing
    // required view with ID: completeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
