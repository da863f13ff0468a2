/*
 * Binds drawer_right_select_standard, which needs the same two children as the repair-manage
 * drawer: an XListView and a plain View under a RelativeLayout root. bind checks filterLv and then
 * filterStatusView and throws with the first missing name; the inflate overloads only create the
 * tree and delegate to bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class DrawerRightSelectStandardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final XListView filterLv;

  public final View filterStatusView;

  private DrawerRightSelectStandardBinding(RelativeLayout rootView,
      XListView filterLv, View filterStatusView) {
    this.rootView = rootView;
    this.filterLv = filterLv;
    this.filterStatusView = filterStatusView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerRightSelectStandardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerRightSelectStandardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater resolve layout params, and any
    // requested attaching happens on the next lines.
    View root = inflater.inflate(R.layout.drawer_right_select_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerRightSelectStandardBinding bind(View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // A break here skips the constructor and falls through to the throw, with missingId naming the
    // failed lookup.
    missingId: {
      missingId = "filterLv";
      XListView filterLv = rootView.findViewById(R.id.filterLv);
      if (filterLv == null) {
        break missingId;
      }

      missingId = "filterStatusView";
      View filterStatusView = rootView.findViewById(R.id.filterStatusView);
      if (filterStatusView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new DrawerRightSelectStandardBinding((RelativeLayout) rootView, filterLv,
          filterStatusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
