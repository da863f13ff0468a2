/*
 * Binds the activity_maintain_list layout's root and its two required children, a ConstraintLayout
 * and a RecyclerView, to final fields. inflate builds the tree and passes the root to bind, which
 * looks up both children by ID and throws, naming the first one that is absent.
 */
package com.dorrivel.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.dorrivel.R;

public final class ActivityMaintainListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is found by ID. findViewById also matches the view it is called on, so if the root
   * carries this ID, this is the same object getRoot returns.
   */
  public final ConstraintLayout activityMaintainList;

  public final RecyclerView rvList;

  private ActivityMaintainListBinding(ConstraintLayout rootView,
      ConstraintLayout activityMaintainList, RecyclerView rvList) {
    this.rootView = rootView;
    this.activityMaintainList = activityMaintainList;
    this.rvList = rvList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMaintainListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMaintainListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_maintain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMaintainListBinding bind(View rootView) {
    // The first missing view breaks out of the block with its name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.activity_maintain_list;
      missingId = "activityMaintainList";
      ConstraintLayout activityMaintainList = rootView.findViewById(id);
      if (activityMaintainList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityMaintainListBinding((ConstraintLayout) rootView,
          activityMaintainList, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
