/*
 * Gives typed access to the views of the reminders layout: two recycler lists, text inputs,
 * buttons, a drawer and several labels. inflate builds the tree and defers to bind, which looks up
 * twenty-four views in a fixed order. It either builds the holder or throws, naming the first view
 * that is absent. The inflated root is kept privately and returned by getRoot, apart from the
 * public rootView field, which holds a view found by its own id.
 */
package com.dorrivel.databinding;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;

public final class ActivityRemindersBinding  implements ViewBinding {
  
  /**
   * The inflated top-level view. The trailing underscore keeps it apart from the public rootView
   * field, which is bound separately from R.id.rootView.
   */
  private final RelativeLayout rootView_;
  
  public final ImageView cbAll;
  
  public final ImageView cjHistory;
  
  public final ImageView cjReturn;
  
  public final ImageView cjSift;
  
  /**
   * The root is cast to RelativeLayout, so this DrawerLayout is never the root itself. It is
   * always a descendant found by id.
   */
  public final DrawerLayout drawerLayoutCj;
  
  public final EditText edPhone;
  
  public final EditText edRoom;
  
  public final ImageView imgChargeMore;
  
  public final LinearLayout llNoData;
  
  public final TextView noItemTv;
  
  public final RelativeLayout r1;
  
  public final RelativeLayout r2;
  
  public final TextView reset;
  
  /**
   * Bound from R.id.rootView, so it is the inflated root only if the top element carries that id;
   * otherwise it is a nested view. getRoot never returns this field.
   */
  public final RelativeLayout rootView;
  
  /**
   * A plain RecyclerView, unlike xRec, which uses the XRecyclerView library type. Each is bound
   * from its own id.
   */
  public final RecyclerView rvCharge;
  
  public final RelativeLayout rz;
  
  public final Button search;
  
  public final TextView selectCount;
  
  public final Button send;
  
  public final TextView tvQp;
  
  public final TextView txtBuilding;
  
  public final TextView txtProject;
  
  public final TextView txtUnit;
  
  public final XRecyclerView xRec;
  
  /**
   * Private, so bind is the only caller. Bind null-checks every view before passing it, so no
   * field here is ever null.
   */
  private ActivityRemindersBinding(RelativeLayout rootView_, ImageView cbAll, ImageView cjHistory,
      ImageView cjReturn, ImageView cjSift, DrawerLayout drawerLayoutCj, EditText edPhone,
      EditText edRoom, ImageView imgChargeMore, LinearLayout llNoData, TextView noItemTv,
      RelativeLayout r1, RelativeLayout r2, TextView reset, RelativeLayout rootView,
      RecyclerView rvCharge, RelativeLayout rz, Button search, TextView selectCount, Button send,
      TextView tvQp, TextView txtBuilding, TextView txtProject, TextView txtUnit,
      XRecyclerView xRec) {
    this.rootView_ = rootView_;
    this.cbAll = cbAll;
    this.cjHistory = cjHistory;
    this.cjReturn = cjReturn;
    this.cjSift = cjSift;
    this.drawerLayoutCj = drawerLayoutCj;
    this.edPhone = edPhone;
    this.edRoom = edRoom;
    this.imgChargeMore = imgChargeMore;
    this.llNoData = llNoData;
    this.noItemTv = noItemTv;
    this.r1 = r1;
    this.r2 = r2;
    this.reset = reset;
    this.rootView = rootView;
    this.rvCharge = rvCharge;
    this.rz = rz;
    this.search = search;
    this.selectCount = selectCount;
    this.send = send;
    this.tvQp = tvQp;
    this.txtBuilding = txtBuilding;
    this.txtProject = txtProject;
    this.txtUnit = txtUnit;
    this.xRec = xRec;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }
  
  public static ActivityRemindersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityRemindersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. That
    // keeps the return value the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_reminders, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Can also wrap a tree inflated elsewhere, as long as it holds every id below and its top view
   * is a RelativeLayout.
   */
  public static ActivityRemindersBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // Lookups stop at the first gap, so when several views are absent, only the earliest in this
      // order is named.
      missingId = "cbAll";
      ImageView cbAll = rootView.findViewById(R.id.cb_all);
      if (cbAll == null) {
        break missingId;
      }
      missingId = "cjHistory";
      ImageView cjHistory = rootView.findViewById(R.id.cj_history);
      if (cjHistory == null) {
        break missingId;
      }
      missingId = "cjReturn";
      ImageView cjReturn = rootView.findViewById(R.id.cj_return);
      if (cjReturn == null) {
        break missingId;
      }
      missingId = "cjSift";
      ImageView cjSift = rootView.findViewById(R.id.cj_sift);
      if (cjSift == null) {
        break missingId;
      }
      missingId = "drawerLayoutCj";
      DrawerLayout drawerLayoutCj = rootView.findViewById(R.id.drawer_layout_cj);
      if (drawerLayoutCj == null) {
        break missingId;
      }
      missingId = "edPhone";
      EditText edPhone = rootView.findViewById(R.id.ed_phone);
      if (edPhone == null) {
        break missingId;
      }
      missingId = "edRoom";
      EditText edRoom = rootView.findViewById(R.id.ed_room);
      if (edRoom == null) {
        break missingId;
      }
      missingId = "imgChargeMore";
      ImageView imgChargeMore = rootView.findViewById(R.id.img_charge_more);
      if (imgChargeMore == null) {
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
      missingId = "r2";
      RelativeLayout r2 = rootView.findViewById(R.id.r2);
      if (r2 == null) {
        break missingId;
      }
      missingId = "reset";
      TextView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }
      missingId = "rootView";
      // The local is renamed because the parameter already uses rootView. This view fills the
      // public rootView field, while the parameter becomes rootView_.
      RelativeLayout rootViewLayout = rootView.findViewById(R.id.rootView);
      if (rootViewLayout == null) {
        break missingId;
      }
      missingId = "rvCharge";
      RecyclerView rvCharge = rootView.findViewById(R.id.rv_charge);
      if (rvCharge == null) {
        break missingId;
      }
      missingId = "rz";
      RelativeLayout rz = rootView.findViewById(R.id.rz);
      if (rz == null) {
        break missingId;
      }
      missingId = "search";
      Button search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }
      missingId = "selectCount";
      TextView selectCount = rootView.findViewById(R.id.select_count);
      if (selectCount == null) {
        break missingId;
      }
      missingId = "send";
      Button send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }
      missingId = "tvQp";
      TextView tvQp = rootView.findViewById(R.id.tv_qp);
      if (tvQp == null) {
        break missingId;
      }
      missingId = "txtBuilding";
      TextView txtBuilding = rootView.findViewById(R.id.txt_building);
      if (txtBuilding == null) {
        break missingId;
      }
      missingId = "txtProject";
      TextView txtProject = rootView.findViewById(R.id.txt_project);
      if (txtProject == null) {
        break missingId;
      }
      missingId = "txtUnit";
      TextView txtUnit = rootView.findViewById(R.id.txt_unit);
      if (txtUnit == null) {
        break missingId;
      }
      missingId = "xRec";
      XRecyclerView xRec = rootView.findViewById(R.id.xRec);
      if (xRec == null) {
        break missingId;
      }
      // Arguments follow the constructor's order exactly. The cast parameter fills rootView_ and
      // rootViewLayout fills rootView.
      return new ActivityRemindersBinding((RelativeLayout) rootView, cbAll, cjHistory, cjReturn,
          cjSift, drawerLayoutCj, edPhone, edRoom, imgChargeMore, llNoData, noItemTv, r1, r2, reset,
          rootViewLayout, rvCharge, rz, search, selectCount, send, tvQp, txtBuilding, txtProject,
          txtUnit, xRec);
    }
    // Every break follows an assignment, so missingId is set here. For example, a missing
    // R.id.select_count yields "Missing required view with ID: selectCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
