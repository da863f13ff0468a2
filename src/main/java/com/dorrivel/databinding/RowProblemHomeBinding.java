/*
 * Wraps one row_problem_home row so callers reach its root RelativeLayout and six TextViews
 * through final fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds each child by resource ID and calls the private
 * constructor, so every instance is built there. The fields are set once at construction and are
 * never reassigned.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * View Binding object for the {@code row_problem_home.xml} layout file.
 */
public final class RowProblemHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView categroyTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Named tvTag but filled from the resource ID tv_tag, so a failed lookup for it reports the name
   * tvTag.
   */
  @NonNull
  public final TextView tvTag;

  private RowProblemHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView backTv,
      @NonNull TextView categroyTv, @NonNull TextView completeTv, @NonNull TextView projectTv,
      @NonNull TextView timeTv, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.categroyTv = categroyTv;
    this.completeTv = completeTv;
    this.projectTv = projectTv;
    this.timeTv = timeTv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProblemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProblemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the row root rather than the parent, while a
    // given parent still supplies the root's layout parameters. Attaching is done by hand below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_problem_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProblemHomeBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // A break leaves this block and reaches the throw, and the return inside is the only other
    // exit. If categroyTv is absent, the lookups stop there and the message ends in categroyTv.
    missingId: {
      missingId = "backTv";
      TextView backTv = rootView.findViewById(R.id.backTv);
      if (backTv == null) {
        break missingId;
      }

      missingId = "categroyTv";
      TextView categroyTv = rootView.findViewById(R.id.categroyTv);
      if (categroyTv == null) {
        break missingId;
      }

      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "projectTv";
      TextView projectTv = rootView.findViewById(R.id.projectTv);
      if (projectTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      return new RowProblemHomeBinding((RelativeLayout) rootView, backTv, categroyTv, completeTv,
          projectTv, timeTv, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
