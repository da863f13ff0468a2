/*
 * Binds drawer_right_repair_manage_new, which holds two RecyclerViews, a ListView, LinearLayouts,
 * a title, a reset text and a plain View. The inflate overloads produce the tree and call bind.
 * bind checks nine ids in declaration order and either builds the unchangeable binding or throws
 * naming the first missing one. RecyclerView here is the support-library class, so the layout must
 * declare that class or a subclass for the lookup cast to succeed.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DrawerRightRepairManageNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * cityList and projectList are support-library RecyclerViews while statusList is a framework
   * ListView, so each needs an adapter of the matching kind.
   */
  public final RecyclerView cityList;

  public final LinearLayout cityLl;

  public final TextView drawerTitleRightTv;

  public final View filterStatusView;

  public final RecyclerView projectList;

  public final LinearLayout projectLl;

  public final TextView reset;

  public final ListView statusList;

  public final LinearLayout statusLl;

  /**
   * Private; bind is the only caller and passes views in parameter order, where same-typed
   * neighbours would still compile if swapped.
   */
  private DrawerRightRepairManageNewBinding(RelativeLayout rootView,
      RecyclerView cityList, LinearLayout cityLl,
      TextView drawerTitleRightTv, View filterStatusView,
      RecyclerView projectList, LinearLayout projectLl, TextView reset,
      ListView statusList, LinearLayout statusLl) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.cityLl = cityLl;
    this.drawerTitleRightTv = drawerTitleRightTv;
    this.filterStatusView = filterStatusView;
    this.projectList = projectList;
    this.projectLl = projectLl;
    this.reset = reset;
    this.statusList = statusList;
    this.statusLl = statusLl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerRightRepairManageNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerRightRepairManageNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the returned
    // binding always wraps the layout root.
    View root = inflater.inflate(R.layout.drawer_right_repair_manage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerRightRepairManageNewBinding bind(View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Lookups run in field order and stop at the first null. If city_list and city_ll exist but
    // drawerTitleRightTv does not, the exception names "drawerTitleRightTv" and no later id is
    // checked.
    missingId: {
      missingId = "cityList";
      RecyclerView cityList = rootView.findViewById(R.id.city_list);
      if (cityList == null) {
        break missingId;
      }

      missingId = "cityLl";
      LinearLayout cityLl = rootView.findViewById(R.id.city_ll);
      if (cityLl == null) {
        break missingId;
      }

      missingId = "drawerTitleRightTv";
      TextView drawerTitleRightTv = rootView.findViewById(R.id.drawerTitleRightTv);
      if (drawerTitleRightTv == null) {
        break missingId;
      }

      missingId = "filterStatusView";
      View filterStatusView = rootView.findViewById(R.id.filterStatusView);
      if (filterStatusView == null) {
        break missingId;
      }

      missingId = "projectList";
      RecyclerView projectList = rootView.findViewById(R.id.project_list);
      if (projectList == null) {
        break missingId;
      }

      missingId = "projectLl";
      LinearLayout projectLl = rootView.findViewById(R.id.project_ll);
      if (projectLl == null) {
        break missingId;
      }

      missingId = "reset";
      // The field name matches R.id.reset exactly here, unlike ids such as city_list whose field
      // is cityList, so exception names do not always equal resource names.
      TextView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      missingId = "statusList";
      ListView statusList = rootView.findViewById(R.id.status_list);
      if (statusList == null) {
        break missingId;
      }

      missingId = "statusLl";
      LinearLayout statusLl = rootView.findViewById(R.id.status_ll);
      if (statusLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view error if the root is not a
      // RelativeLayout.
      return new DrawerRightRepairManageNewBinding((RelativeLayout) rootView, cityList, cityLl,
          drawerTitleRightTv, filterStatusView, projectList, projectLl, reset, statusList, statusLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
