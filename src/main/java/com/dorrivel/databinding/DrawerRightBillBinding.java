/*
 * Gives typed access to the sixteen children of the drawer_right_bill layout, among them two
 * EditText inputs, a support-library RecyclerView, a ScrollView, an inner RelativeLayout and a
 * Button. The flow is inflate, then bind, then the private constructor. bind checks each id before
 * any field is set, so a binding either has every child or is not created at all. The binding only
 * stores references and attaches no listeners or adapters, so callers must configure rvCharge and
 * the other views themselves.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrivel.R;

public final class DrawerRightBillBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView drawerTitleTv;

  public final EditText etName;

  public final EditText etRoom;

  public final ImageView imgChargeMore;

  public final TextView item;

  /**
   * This RelativeLayout is distinct from the root, which is also a RelativeLayout: this one is
   * found by id, while the root is obtained by a cast.
   */
  public final RelativeLayout llBt;

  /**
   * The class comes from the android.support.v7.widget package, so the layout must declare that
   * same class (or a subclass) for the assignment in bind to succeed.
   */
  public final RecyclerView rvCharge;

  public final ScrollView scroll;

  public final TextView tvBuild;

  public final TextView tvNoPay;

  public final TextView tvPaid;

  public final TextView tvProject;

  public final TextView tvReset;

  /**
   * Typed as Button although it is named like the TextView fields; the view under tv_search must
   * be a Button or a subclass of it.
   */
  public final Button tvSearch;

  public final TextView tvUnit;

  /**
   * Plain View, so any view class under the view1 id satisfies the check.
   */
  public final View view1;

  private DrawerRightBillBinding(RelativeLayout rootView,
      TextView drawerTitleTv, EditText etName, EditText etRoom,
      ImageView imgChargeMore, TextView item, RelativeLayout llBt,
      RecyclerView rvCharge, ScrollView scroll, TextView tvBuild,
      TextView tvNoPay, TextView tvPaid, TextView tvProject,
      TextView tvReset, Button tvSearch, TextView tvUnit,
      View view1) {
    this.rootView = rootView;
    this.drawerTitleTv = drawerTitleTv;
    this.etName = etName;
    this.etRoom = etRoom;
    this.imgChargeMore = imgChargeMore;
    this.item = item;
    this.llBt = llBt;
    this.rvCharge = rvCharge;
    this.scroll = scroll;
    this.tvBuild = tvBuild;
    this.tvNoPay = tvNoPay;
    this.tvPaid = tvPaid;
    this.tvProject = tvProject;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvUnit = tvUnit;
    this.view1 = view1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerRightBillBinding inflate(LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false; the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  public static DrawerRightBillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. Attaching, when requested,
    // is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_right_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerRightBillBinding bind(View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.drawerTitleTv;
      missingName = "drawerTitleTv";
      // Each lookup sets id and missingName first, so when the lookup fails and the block is left,
      // both still describe this child.
      TextView drawerTitleTv = rootView.findViewById(id);
      if (drawerTitleTv == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingName = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_room;
      missingName = "etRoom";
      EditText etRoom = rootView.findViewById(id);
      if (etRoom == null) {
        break missingId;
      }

      id = R.id.img_charge_more;
      missingName = "imgChargeMore";
      ImageView imgChargeMore = rootView.findViewById(id);
      if (imgChargeMore == null) {
        break missingId;
      }

      id = R.id.item;
      missingName = "item";
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      missingName = "llBt";
      RelativeLayout llBt = rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.rv_charge;
      missingName = "rvCharge";
      // A view under rv_charge that is not this RecyclerView class throws ClassCastException here
      // rather than the missing-view exception.
      RecyclerView rvCharge = rootView.findViewById(id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.scroll;
      missingName = "scroll";
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_build;
      missingName = "tvBuild";
      TextView tvBuild = rootView.findViewById(id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tv_no_pay;
      missingName = "tvNoPay";
      TextView tvNoPay = rootView.findViewById(id);
      if (tvNoPay == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      missingName = "tvPaid";
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_project;
      missingName = "tvProject";
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      missingName = "tvReset";
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingName = "tvSearch";
      Button tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      missingName = "tvUnit";
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view1;
      missingName = "view1";
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only when none of the sixteen lookups broke out; the root must be a RelativeLayout
      // for the cast to pass.
      return new DrawerRightBillBinding((RelativeLayout) rootView, drawerTitleTv, etName, etRoom,
          imgChargeMore, item, llBt, rvCharge, scroll, tvBuild, tvNoPay, tvPaid, tvProject,
          tvReset, tvSearch, tvUnit, view1);
    }
    // For example, if img_charge_more is absent, the first three lookups pass, missingName becomes
    // imgChargeMore and the lookup gives null. The exception message then ends in imgChargeMore,
    // and item and later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
