/*
 * Gathers the views of an inflated RelativeLayout into public final fields, including image views,
 * text views, containers and two input fields. Callers use inflate, which builds the tree and
 * passes it to bind, or call bind directly on a tree they already have. bind resolves every
 * required ID in a fixed order and throws, naming the first one that is absent. The binding holds
 * only the references it found and keeps no other state.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActInspectTaskCorrectBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView addScoreIv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final LinearLayout followManLl;

  @NonNull
  public final TextView followManTv;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final ImageView minusScoreIv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final LinearLayout problemsLl;

  @NonNull
  public final TextView projectNameTv;

  /**
   * Looked up by R.id.rootView. If the top-level view carries that ID, findViewById returns it,
   * and this field is the same object as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * One of two input fields, separate from the score text view and its container below.
   */
  @NonNull
  public final EditText scoreEt;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so instances exist only through bind, after all lookups have succeeded.
   */
  private ActInspectTaskCorrectBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView addScoreIv, @NonNull TextView codeTv, @NonNull TextView completeTv,
      @NonNull LinearLayout endTimeLl, @NonNull TextView endTimeTv, @NonNull EditText feedbackEt,
      @NonNull LinearLayout followManLl, @NonNull TextView followManTv, @NonNull TextView locTv,
      @NonNull ImageView minusScoreIv, @NonNull LinearLayout photoLl, @NonNull TextView problemTv,
      @NonNull LinearLayout problemsLl, @NonNull TextView projectNameTv,
      @NonNull RelativeLayout rootView, @NonNull EditText scoreEt, @NonNull LinearLayout scoreLl,
      @NonNull TextView scoreTv, @NonNull TextView statusTv) {
    this.rootView_ = rootView_;
    this.addScoreIv = addScoreIv;
    this.codeTv = codeTv;
    this.completeTv = completeTv;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.feedbackEt = feedbackEt;
    this.followManLl = followManLl;
    this.followManTv = followManTv;
    this.locTv = locTv;
    this.minusScoreIv = minusScoreIv;
    this.photoLl = photoLl;
    this.problemTv = problemTv;
    this.problemsLl = problemsLl;
    this.projectNameTv = projectNameTv;
    this.rootView = rootView;
    this.scoreEt = scoreEt;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level view so the caller can install it, for example with setContentView.
    return rootView_;
  }

  @NonNull
  public static ActInspectTaskCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInspectTaskCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root the layout's own root instead of the parent, while parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.act_inspect_task_correct, parent, false);
    // When true, parent must be non-null, because the view is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before binding, so a missing ID throws after the view has been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree has all the IDs, but the final cast requires that view to be a
   * RelativeLayout, or a ClassCastException results.
   */
  @NonNull
  public static ActInspectTaskCorrectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Lookups run in field order, starting with addScoreIv, and each writes id before testing. A
    // break therefore reports exactly the first absent view. With both addScoreIv and scoreEt
    // absent, addScoreIv is named.
    missingId: {
      id = R.id.addScoreIv;
      ImageView addScoreIv = rootView.findViewById(id);
      if (addScoreIv == null) {
        break missingId;
      }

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

      id = R.id.locTv;
      TextView locTv = rootView.findViewById(id);
      if (locTv == null) {
        break missingId;
      }

      id = R.id.minusScoreIv;
      ImageView minusScoreIv = rootView.findViewById(id);
      if (minusScoreIv == null) {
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

      // Named rootView1 because the parameter already uses rootView. The lookup also checks the
      // top-level view itself.
      id = R.id.rootView;
      RelativeLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.scoreEt;
      EditText scoreEt = rootView.findViewById(id);
      if (scoreEt == null) {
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

      // Runs only when every lookup above returned non-null, so every @NonNull field holds a real
      // view.
      return new ActInspectTaskCorrectBinding((RelativeLayout) rootView, addScoreIv, codeTv,
          completeTv, endTimeLl, endTimeTv, feedbackEt, followManLl, followManTv, locTv,
          minusScoreIv, photoLl, problemTv, problemsLl, projectNameTv, rootView1, scoreEt, scoreLl,
          scoreTv, statusTv);
    }
    // Turns the numeric ID into its resource entry name, so the message reads, for example,
    // "Missing required view with ID: scoreEt".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
