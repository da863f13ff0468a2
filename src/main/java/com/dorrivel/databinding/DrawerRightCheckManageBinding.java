/*
 * Binds the four children of the drawer_right_check_manage layout (an XListView, a plain View and
 * two TextViews) to public final fields on a holder rooted in a RelativeLayout. inflate builds the
 * tree and calls bind, which throws on the first absent child and otherwise constructs the
 * binding.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class DrawerRightCheckManageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView drawerTitleRightTv;

  public final XListView filterLv;

  public final View filterStatusView;

  public final TextView reset;

  /**
   * Private; it is reached only from bind, with four non-null views.
   */
  private DrawerRightCheckManageBinding(RelativeLayout rootView,
      TextView drawerTitleRightTv, XListView filterLv,
      View filterStatusView, TextView reset) {
    this.rootView = rootView;
    this.drawerTitleRightTv = drawerTitleRightTv;
    this.filterLv = filterLv;
    this.filterStatusView = filterStatusView;
    this.reset = reset;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerRightCheckManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerRightCheckManageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.drawer_right_check_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerRightCheckManageBinding bind(View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.drawerTitleRightTv;
      missingName = "drawerTitleRightTv";
      TextView drawerTitleRightTv = rootView.findViewById(id);
      if (drawerTitleRightTv == null) {
        break missingId;
      }

      id = R.id.filterLv;
      missingName = "filterLv";
      // XListView comes from me.maxwin.view, so the view under filterLv must be that class or a
      // subclass of it.
      XListView filterLv = rootView.findViewById(id);
      if (filterLv == null) {
        break missingId;
      }

      id = R.id.filterStatusView;
      missingName = "filterStatusView";
      View filterStatusView = rootView.findViewById(id);
      if (filterStatusView == null) {
        break missingId;
      }

      id = R.id.reset;
      missingName = "reset";
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // The root passed to bind must itself be a RelativeLayout, or this cast throws.
      return new DrawerRightCheckManageBinding((RelativeLayout) rootView, drawerTitleRightTv,
          filterLv, filterStatusView, reset);
    }
    // For example, if reset is absent, the first three lookups pass, missingName becomes reset and
    // the message reads "Missing required view with ID: reset".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
