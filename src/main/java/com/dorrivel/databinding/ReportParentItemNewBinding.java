/*
 * Gives typed access to the report_parent_item_new layout. It looks up the same four ids as
 * ReportParentItemBinding plus a TwoLinearLayoyt child. The flow is the same: inflate builds the
 * tree, bind resolves every child in order, and the private constructor receives only views that
 * were all found. A missing child aborts bind with a NullPointerException naming its field.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.core.act.TwoLinearLayoyt;

public final class ReportParentItemNewBinding implements ViewBinding {
  /**
   * This holds the layout's top view and is returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView parentCheck;

  @NonNull
  public final LinearLayout parentGo;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView parentTitle;

  /**
   * This field is typed as the custom TwoLinearLayoyt. findViewById returns a generic type, so a
   * view with this id but of another class fails with a ClassCastException at the assignment in
   * bind, not with the null check.
   */
  @NonNull
  public final TwoLinearLayoyt twoLinearLayoyt;

  private ReportParentItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView parentCheck,
      @NonNull LinearLayout parentGo, @NonNull LinearLayout parentLl, @NonNull TextView parentTitle,
      @NonNull TwoLinearLayoyt twoLinearLayoyt) {
    this.rootView = rootView;
    this.parentCheck = parentCheck;
    this.parentGo = parentGo;
    this.parentLl = parentLl;
    this.parentTitle = parentTitle;
    this.twoLinearLayoyt = twoLinearLayoyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportParentItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportParentItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only shapes the layout params. The view is added
    // below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.report_parent_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportParentItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // There are five lookups, one per public field, each followed by a break if it returned null.
    // The throw after the block reports the name of the first lookup that failed.
    missingId: {
      missingId = "parentCheck";
      ImageView parentCheck = rootView.findViewById(R.id.parent_check);
      if (parentCheck == null) {
        break missingId;
      }

      missingId = "parentGo";
      LinearLayout parentGo = rootView.findViewById(R.id.parent_go);
      if (parentGo == null) {
        break missingId;
      }

      missingId = "parentLl";
      LinearLayout parentLl = rootView.findViewById(R.id.parent_ll);
      if (parentLl == null) {
        break missingId;
      }

      missingId = "parentTitle";
      TextView parentTitle = rootView.findViewById(R.id.parent_title);
      if (parentTitle == null) {
        break missingId;
      }

      missingId = "twoLinearLayoyt";
      TwoLinearLayoyt twoLinearLayoyt = rootView.findViewById(R.id.twoLinearLayoyt);
      if (twoLinearLayoyt == null) {
        break missingId;
      }

      return new ReportParentItemNewBinding((LinearLayout) rootView, parentCheck, parentGo,
          parentLl, parentTitle, twoLinearLayoyt);
    }
    // This is reached only through a break. For example, if only twoLinearLayoyt is missing, the
    // four earlier lookups pass and the message names "twoLinearLayoyt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
