/*
 * Binds the children of the drawer_right_auth layout to one public final field each: two EditText
 * inputs, a FlexboxLayout, a plain View and twelve TextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up all sixteen children and constructs the binding
 * only when every one is present; otherwise it throws and no instance is created. The fields hold
 * the view objects themselves, so edits made through them act on the inflated tree.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dorrivel.R;

public final class DrawerRightAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same view the lookups ran against, after casting it
   * to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView drawerTitleRightTv;

  public final EditText etHouseNo;

  public final EditText etPhone;

  /**
   * Typed as plain View, so any view class under this id passes; bind checks only that it is
   * present.
   */
  public final View filterStatusView;

  /**
   * This class comes from the Flexbox library, so the layout that declares it needs that
   * dependency to inflate.
   */
  public final FlexboxLayout flState;

  public final TextView reset;

  public final TextView stateBh;

  public final TextView stateDrz;

  public final TextView stateQx;

  public final TextView stateWc;

  public final TextView tvEndTime;

  public final TextView tvStartTime;

  public final TextView tvState;

  public final TextView typeYz;

  public final TextView typeZhu;

  public final TextView typeZu;

  /**
   * Only bind calls this, and only after checking that all sixteen references are non-null.
   */
  private DrawerRightAuthBinding(RelativeLayout rootView,
      TextView drawerTitleRightTv, EditText etHouseNo, EditText etPhone,
      View filterStatusView, FlexboxLayout flState, TextView reset,
      TextView stateBh, TextView stateDrz, TextView stateQx,
      TextView stateWc, TextView tvEndTime, TextView tvStartTime,
      TextView tvState, TextView typeYz, TextView typeZhu,
      TextView typeZu) {
    this.rootView = rootView;
    this.drawerTitleRightTv = drawerTitleRightTv;
    this.etHouseNo = etHouseNo;
    this.etPhone = etPhone;
    this.filterStatusView = filterStatusView;
    this.flState = flState;
    this.reset = reset;
    this.stateBh = stateBh;
    this.stateDrz = stateDrz;
    this.stateQx = stateQx;
    this.stateWc = stateWc;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.typeYz = typeYz;
    this.typeZhu = typeZhu;
    this.typeZu = typeZu;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerRightAuthBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static DrawerRightAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, so
    // bind searches the right tree. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.drawer_right_auth, parent, false);
    if (attachToParent) {
      // The root is added only after inflation; a null parent combined with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerRightAuthBinding bind(View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.drawerTitleRightTv;
      missingName = "drawerTitleRightTv";
      // A matching id whose view is not a TextView raises ClassCastException at this assignment,
      // not the missing-view error.
      TextView drawerTitleRightTv = rootView.findViewById(id);
      if (drawerTitleRightTv == null) {
        break missingId;
      }

      id = R.id.et_house_no;
      // The reported name is the camel-case field name, so a missing et_house_no appears as
      // etHouseNo in the message.
      missingName = "etHouseNo";
      EditText etHouseNo = rootView.findViewById(id);
      if (etHouseNo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingName = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.filterStatusView;
      missingName = "filterStatusView";
      View filterStatusView = rootView.findViewById(id);
      if (filterStatusView == null) {
        break missingId;
      }

      id = R.id.fl_state;
      missingName = "flState";
      FlexboxLayout flState = rootView.findViewById(id);
      if (flState == null) {
        break missingId;
      }

      id = R.id.reset;
      missingName = "reset";
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.state_bh;
      missingName = "stateBh";
      TextView stateBh = rootView.findViewById(id);
      if (stateBh == null) {
        break missingId;
      }

      id = R.id.state_drz;
      missingName = "stateDrz";
      TextView stateDrz = rootView.findViewById(id);
      if (stateDrz == null) {
        break missingId;
      }

      id = R.id.state_qx;
      missingName = "stateQx";
      TextView stateQx = rootView.findViewById(id);
      if (stateQx == null) {
        break missingId;
      }

      id = R.id.state_wc;
      missingName = "stateWc";
      TextView stateWc = rootView.findViewById(id);
      if (stateWc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      missingName = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      missingName = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      missingName = "tvState";
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.type_yz;
      missingName = "typeYz";
      TextView typeYz = rootView.findViewById(id);
      if (typeYz == null) {
        break missingId;
      }

      id = R.id.type_zhu;
      missingName = "typeZhu";
      TextView typeZhu = rootView.findViewById(id);
      if (typeZhu == null) {
        break missingId;
      }

      id = R.id.type_zu;
      missingName = "typeZu";
      TextView typeZu = rootView.findViewById(id);
      if (typeZu == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast then needs the root
      // itself to be a RelativeLayout.
      return new DrawerRightAuthBinding((RelativeLayout) rootView, drawerTitleRightTv, etHouseNo,
          etPhone, filterStatusView, flState, reset, stateBh, stateDrz, stateQx, stateWc, tvEndTime,
          tvStartTime, tvState, typeYz, typeZhu, typeZu);
    }
    // For example, if stateQx is missing, the lookups through stateBh and stateDrz succeed, the
    // name is set to stateQx and its lookup returns null. The break then lands here with the
    // message ending in stateQx, and stateWc and later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
