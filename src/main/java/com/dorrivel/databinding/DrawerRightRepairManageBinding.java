/*
 * Binds the drawer_right_repair_manage layout, exposing its RelativeLayout root, an XListView and
 * a plain View. inflate builds the tree and passes it to bind, which requires both children and
 * throws naming the first one missing; the fields are fixed after construction.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class DrawerRightRepairManageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final XListView filterLv;

  public final View filterStatusView;

  private DrawerRightRepairManageBinding(RelativeLayout rootView,
      XListView filterLv, View filterStatusView) {
    this.rootView = rootView;
    this.filterLv = filterLv;
    this.filterStatusView = filterStatusView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerRightRepairManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerRightRepairManageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach, so root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.drawer_right_repair_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerRightRepairManageBinding bind(View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // missingId is set before each lookup so that a break leaves the absent view's name; if
    // filterLv is missing, filterStatusView is never looked up.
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

      // The cast requires the bound root to be a RelativeLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new DrawerRightRepairManageBinding((RelativeLayout) rootView, filterLv,
          filterStatusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
