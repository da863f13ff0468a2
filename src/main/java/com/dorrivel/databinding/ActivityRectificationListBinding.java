/*
 * Binds the activity_rectification_list layout, holding its RelativeLayout root and eleven
 * children: three RelativeLayout and TextView pairs, a FrameLayout container, three plain View
 * lines and a rootView layout. inflate creates the tree and calls bind, which looks up each child
 * by ID in order and throws a NullPointerException naming the first one that is absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityRectificationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Names are used as they appear in the layout IDs. In this binding, every field name matches its
   * resource name exactly, including the capitalized ones.
   */
  @NonNull
  public final RelativeLayout RectificationLl;

  @NonNull
  public final TextView RectificationTV;

  @NonNull
  public final RelativeLayout acceptLl;

  @NonNull
  public final TextView acceptTV;

  @NonNull
  public final RelativeLayout finishedLl;

  @NonNull
  public final TextView finishedTV;

  /**
   * The implicit cast in bind checks that this is a FrameLayout. A different element type under
   * this ID throws ClassCastException there.
   */
  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Declared as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores the references found by bind. Because it is private, it cannot be called with unchecked
   * views.
   */
  private ActivityRectificationListBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout RectificationLl, @NonNull TextView RectificationTV,
      @NonNull RelativeLayout acceptLl, @NonNull TextView acceptTV,
      @NonNull RelativeLayout finishedLl, @NonNull TextView finishedTV,
      @NonNull FrameLayout fragContainer, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.RectificationLl = RectificationLl;
    this.RectificationTV = RectificationTV;
    this.acceptLl = acceptLl;
    this.acceptTV = acceptTV;
    this.finishedLl = finishedLl;
    this.finishedTV = finishedTV;
    this.fragContainer = fragContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRectificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs both as
    // the tree to search and as the view to cast.
    View root = inflater.inflate(R.layout.activity_rectification_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificationListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Eleven lookups, each preceded by setting missingId. For example, a layout lacking line2
    // reports "line2" after line1 has already been found.
    missingId: {
      missingId = "RectificationLl";
      RelativeLayout RectificationLl = rootView.findViewById(R.id.RectificationLl);
      if (RectificationLl == null) {
        break missingId;
      }

      missingId = "RectificationTV";
      TextView RectificationTV = rootView.findViewById(R.id.RectificationTV);
      if (RectificationTV == null) {
        break missingId;
      }

      missingId = "acceptLl";
      RelativeLayout acceptLl = rootView.findViewById(R.id.acceptLl);
      if (acceptLl == null) {
        break missingId;
      }

      missingId = "acceptTV";
      TextView acceptTV = rootView.findViewById(R.id.acceptTV);
      if (acceptTV == null) {
        break missingId;
      }

      missingId = "finishedLl";
      RelativeLayout finishedLl = rootView.findViewById(R.id.finishedLl);
      if (finishedLl == null) {
        break missingId;
      }

      missingId = "finishedTV";
      TextView finishedTV = rootView.findViewById(R.id.finishedTV);
      if (finishedTV == null) {
        break missingId;
      }

      missingId = "fragContainer";
      FrameLayout fragContainer = rootView.findViewById(R.id.fragContainer);
      if (fragContainer == null) {
        break missingId;
      }

      missingId = "line1";
      // Assigning to View needs no narrowing, so for the three lines bind checks only that they
      // are present, not their type.
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // Runs only if every lookup succeeded. The cast requires the bound root to be a
      // RelativeLayout.
      return new ActivityRectificationListBinding((RelativeLayout) rootView, RectificationLl,
          RectificationTV, acceptLl, acceptTV, finishedLl, finishedTV, fragContainer, line1, line2,
          line3, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
