/*
 * Binds the check repair manage layout: an XListView from the me.maxwin.view library and two
 * TextViews, myTaskTv and tasksTv, under a RelativeLayout root. bind looks them up in that order
 * and throws NullPointerException naming the first one missing. The root has no separate id
 * lookup, so getRoot returns the view passed to bind.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActCheckRepairManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup casts to XListView, so a plain ListView under id lv fails with ClassCastException.
   */
  @NonNull
  public final XListView lv;

  @NonNull
  public final TextView myTaskTv;

  @NonNull
  public final TextView tasksTv;

  private ActCheckRepairManageBinding(@NonNull RelativeLayout rootView, @NonNull XListView lv,
      @NonNull TextView myTaskTv, @NonNull TextView tasksTv) {
    this.rootView = rootView;
    this.lv = lv;
    this.myTaskTv = myTaskTv;
    this.tasksTv = tasksTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCheckRepairManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself never attaches, so bind
   * gets the inflated layout.
   */
  @NonNull
  public static ActCheckRepairManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_check_repair_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckRepairManageBinding bind(@NonNull View rootView) {
    // Name of the view that is checked last; used in the error when a lookup fails.
    String missingId;
    missingId: {
      missingId = "lv";
      XListView lv = (XListView) rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      missingId = "myTaskTv";
      TextView myTaskTv = (TextView) rootView.findViewById(R.id.myTaskTv);
      if (myTaskTv == null) {
        break missingId;
      }

      missingId = "tasksTv";
      TextView tasksTv = (TextView) rootView.findViewById(R.id.tasksTv);
      if (tasksTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new binding
      // is set.
      return new ActCheckRepairManageBinding((RelativeLayout) rootView, lv, myTaskTv, tasksTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
