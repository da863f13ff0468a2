/*
 * Collects the child views of an inflated RelativeLayout tree into public final fields, so callers
 * can reach them without doing their own ID lookups or null checks. Both inflate overloads end in
 * bind. bind looks up each required ID in a fixed order and either builds the binding or throws,
 * naming the first ID that is absent. The binding keeps only these references and holds no other
 * state.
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

public final class ActInspectStandardCorrectBinding implements ViewBinding {
  /**
   * The exact view handed to bind, which getRoot returns; unlike the rootView field below, it is
   * not looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView_;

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
  public final LinearLayout photoLl;

  @NonNull
  public final TextView problemTv;

  @NonNull
  public final LinearLayout problemsLl;

  @NonNull
  public final LinearLayout projectNameLl;

  @NonNull
  public final TextView projectNameTv;

  /**
   * Found by looking up R.id.rootView inside the tree. findViewById also matches the view it is
   * called on, so this is the same object as rootView_ when the top-level layout carries that ID;
   * otherwise it is a descendant.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so instances only come from bind, after every reference has been checked for null.
   */
  private ActInspectStandardCorrectBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView codeTv, @NonNull TextView completeTv, @NonNull LinearLayout endTimeLl,
      @NonNull TextView endTimeTv, @NonNull EditText feedbackEt, @NonNull LinearLayout followManLl,
      @NonNull TextView followManTv, @NonNull TextView locTv, @NonNull LinearLayout photoLl,
      @NonNull TextView problemTv, @NonNull LinearLayout problemsLl,
      @NonNull LinearLayout projectNameLl, @NonNull TextView projectNameTv,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout scoreLl, @NonNull TextView scoreTv,
      @NonNull TextView statusTv) {
    this.rootView_ = rootView_;
    this.codeTv = codeTv;
    this.completeTv = completeTv;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.feedbackEt = feedbackEt;
    this.followManLl = followManLl;
    this.followManTv = followManTv;
    this.locTv = locTv;
    this.photoLl = photoLl;
    this.problemTv = problemTv;
    this.problemsLl = problemsLl;
    this.projectNameLl = projectNameLl;
    this.projectNameTv = projectNameTv;
    this.rootView = rootView;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.statusTv = statusTv;
  }

  /**
   * Meets the ViewBinding contract by returning the top-level view, for example to hand to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActInspectStandardCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActInspectStandardCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that its LayoutParams type applies to the root. The flag is always
    // false, so the inflater returns the layout's own root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.act_inspect_standard_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs, not only one built by inflate. The
   * final cast requires the root itself to be a RelativeLayout, or a ClassCastException follows.
   */
  @NonNull
  public static ActInspectStandardCorrectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each step stores its ID in id before checking, so after a break, id names the view that
    // failed. The order of the checks decides which ID is reported when several are absent: with
    // both codeTv and statusTv gone, the message names codeTv.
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

      id = R.id.projectNameLl;
      LinearLayout projectNameLl = rootView.findViewById(id);
      if (projectNameLl == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = rootView.findViewById(id);
      if (projectNameTv == null) {
        break missingId;
      }

      // Named rootView1 because the parameter rootView already uses that name.
      id = R.id.rootView;
      RelativeLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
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

      // Reached only when every lookup above returned non-null, so every @NonNull field receives a
      // real view.
      return new ActInspectStandardCorrectBinding((RelativeLayout) rootView, codeTv, completeTv,
          endTimeLl, endTimeTv, feedbackEt, followManLl, followManTv, locTv, photoLl, problemTv,
          problemsLl, projectNameLl, projectNameTv, rootView1, scoreLl, scoreTv, statusTv);
    }
    // Turns the numeric ID into its resource entry name, so the message reads, for example,
    // "Missing required view with ID: codeTv".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
