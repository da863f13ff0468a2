/*
 * Wraps a RelativeLayout tree and exposes its text views and containers as public final fields
 * that are resolved once by ID. Both inflate overloads produce the tree and hand it to bind. bind
 * checks each ID in declaration order and throws on the first miss, so any returned binding has
 * every field filled.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActInspectTaskCompleteDetailBinding implements ViewBinding {
  /**
   * The view bind received, returned from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView methodTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final LinearLayout recordLl;

  /**
   * Obtained by an ID lookup rather than passed in. It is the same object as rootView_ when the
   * top-level view carries R.id.rootView, because findViewById matches its own receiver.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView unCompleteTv;

  /**
   * Private, so the only way to build one is through bind's checks.
   */
  private ActInspectTaskCompleteDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView codeTv, @NonNull TextView completeTv, @NonNull TextView contentTv,
      @NonNull TextView methodTv, @NonNull TextView projectNameTv, @NonNull LinearLayout recordLl,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout scoreLl, @NonNull TextView scoreTv,
      @NonNull TextView statusTv, @NonNull TextView unCompleteTv) {
    this.rootView_ = rootView_;
    this.codeTv = codeTv;
    this.completeTv = completeTv;
    this.contentTv = contentTv;
    this.methodTv = methodTv;
    this.projectNameTv = projectNameTv;
    this.recordLl = recordLl;
    this.rootView = rootView;
    this.scoreLl = scoreLl;
    this.scoreTv = scoreTv;
    this.statusTv = statusTv;
    this.unCompleteTv = unCompleteTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActInspectTaskCompleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving root layout parameters unresolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInspectTaskCompleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the false flag keeps the return value the
    // layout's root so it can be bound.
    View root = inflater.inflate(R.layout.act_inspect_task_complete_detail, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a lookup failure throws with the view already in
    // parent.
    return bind(root);
  }

  /**
   * The view must be a RelativeLayout whose subtree holds every required ID. Otherwise the cast
   * throws ClassCastException, or the lookup throws NullPointerException.
   */
  @NonNull
  public static ActInspectTaskCompleteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Checks run in field order, so unCompleteTv, checked last, is only reported when every other
    // view is present. If both contentTv and scoreTv are absent, contentTv is the one named.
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

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.methodTv;
      TextView methodTv = rootView.findViewById(id);
      if (methodTv == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = rootView.findViewById(id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.recordLl;
      LinearLayout recordLl = rootView.findViewById(id);
      if (recordLl == null) {
        break missingId;
      }

      // Named rootView1 because the bind parameter already uses the name rootView.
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

      id = R.id.unCompleteTv;
      TextView unCompleteTv = rootView.findViewById(id);
      if (unCompleteTv == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null values.
      return new ActInspectTaskCompleteDetailBinding((RelativeLayout) rootView, codeTv, completeTv,
          contentTv, methodTv, projectNameTv, recordLl, rootView1, scoreLl, scoreTv, statusTv,
          unCompleteTv);
    }
    // Maps the integer ID to its entry name, giving a message such as "Missing required view with
    // ID: recordLl".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
