/*
 * Ties the views of an inflated RelativeLayout to public final fields that are checked once, so
 * later code can use them without null tests. Both inflate overloads pass their result to bind.
 * bind looks up each required ID in turn and throws on the first one absent, so a binding exists
 * only when every view was found.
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

public final class ActInspectStandardOkBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot hands back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final LinearLayout projectNameLl;

  @NonNull
  public final TextView projectNameTv;

  /**
   * Result of looking up R.id.rootView. findViewById matches the calling view too, so this equals
   * rootView_ when the top-level view has that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActInspectStandardOkBinding(@NonNull RelativeLayout rootView_, @NonNull TextView codeTv,
      @NonNull TextView completeTv, @NonNull EditText feedbackEt, @NonNull TextView locTv,
      @NonNull LinearLayout photoLl, @NonNull LinearLayout projectNameLl,
      @NonNull TextView projectNameTv, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.codeTv = codeTv;
    this.completeTv = completeTv;
    this.feedbackEt = feedbackEt;
    this.locTv = locTv;
    this.photoLl = photoLl;
    this.projectNameLl = projectNameLl;
    this.projectNameTv = projectNameTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActInspectStandardOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInspectStandardOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attachment is deferred so that root stays the
    // inflated view rather than parent.
    View root = inflater.inflate(R.layout.act_inspect_standard_ok, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException naming
   * the first absent ID. For example, a tree lacking both locTv and rootView reports locTv,
   * because locTv is checked first.
   */
  @NonNull
  public static ActInspectStandardOkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The checks run in field order, and each one overwrites id, so only the ID that failed
    // survives a break.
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

      id = R.id.feedbackEt;
      EditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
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

      // Searches the whole subtree, including rootView itself.
      id = R.id.rootView;
      RelativeLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      return new ActInspectStandardOkBinding((RelativeLayout) rootView, codeTv, completeTv,
          feedbackEt, locTv, photoLl, projectNameLl, projectNameTv, rootView1);
    }
    // Converts the numeric ID into its entry name so the message is readable.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
