/*
 * Gives typed access to the views of the reminder history layout. Both inflate overloads produce
 * the view tree and pass its root to bind, which checks five required views and builds a holder of
 * final fields. getRoot then returns the inflated top-level RelativeLayout.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityReminderHistoryBinding  implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  public final ImageView cjHistoryReturn;
  
  public final LinearLayout llNoData;
  
  public final TextView noItemTv;
  
  public final RelativeLayout r1;
  
  public final RecyclerView rec;
  
  private ActivityReminderHistoryBinding(RelativeLayout rootView, ImageView cjHistoryReturn, 
      LinearLayout llNoData, TextView noItemTv, RelativeLayout r1, RecyclerView rec) {
    this.rootView = rootView;
    this.cjHistoryReturn = cjHistoryReturn;
    this.llNoData = llNoData;
    this.noItemTv = noItemTv;
    this.r1 = r1;
    this.rec = rec;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static ActivityReminderHistoryBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }
  
  public static ActivityReminderHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated view rather than the parent,
    // and bind always gets the layout's own root. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reminder_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static ActivityReminderHistoryBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "cjHistoryReturn";
      ImageView cjHistoryReturn = rootView.findViewById(R.id.cj_history_return);
      if (cjHistoryReturn == null) {
        break missingId;
      }
      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }
      missingId = "noItemTv";
      TextView noItemTv = rootView.findViewById(R.id.noItemTv);
      if (noItemTv == null) {
        break missingId;
      }
      missingId = "r1";
      RelativeLayout r1 = rootView.findViewById(R.id.r1);
      if (r1 == null) {
        break missingId;
      }
      missingId = "rec";
      RecyclerView rec = rootView.findViewById(R.id.rec);
      if (rec == null) {
        break missingId;
      }
      // The cast needs the layout's top element to be a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityReminderHistoryBinding((RelativeLayout) rootView, cjHistoryReturn,
          llNoData, noItemTv, r1, rec);
    }
    // Reached only through a break. For example, a missing R.id.ll_no_data is reported as
    // "llNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
