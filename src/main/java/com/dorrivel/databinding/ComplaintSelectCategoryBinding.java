/*
 * Binds the complaint_select_category layout, whose top view is a LinearLayout. inflate creates
 * the tree and passes its top view to bind. bind looks up the expandablelistview list and an inner
 * rootView LinearLayout. If either is missing, it throws a NullPointerException naming the first
 * one it could not find.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ComplaintSelectCategoryBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. The public rootView field is the view found by that id, and is
   * the same object if the top view carries the id itself.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final LinearLayout rootView;

  private ComplaintSelectCategoryBinding(@NonNull LinearLayout root,
      @NonNull ExpandableListView expandablelistview, @NonNull LinearLayout rootView) {
    this.root = root;
    this.expandablelistview = expandablelistview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComplaintSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the top view its layout params without attaching it. When attachToParent is
    // true, addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.complaint_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintSelectCategoryBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // expandablelistview is checked first, so a layout missing both views reports
    // "expandablelistview", not "rootView".
    missingId: {
      missingId = "expandablelistview";
      ExpandableListView expandablelistview =
          (ExpandableListView) rootView.findViewById(R.id.expandablelistview);
      if (expandablelistview == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout rootView2 = (LinearLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new ComplaintSelectCategoryBinding((LinearLayout) rootView, expandablelistview,
          rootView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
