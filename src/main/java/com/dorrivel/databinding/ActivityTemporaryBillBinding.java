/*
 * Binds the activity_temporary_bill layout, including one text input, one button and two lists, to
 * typed final fields. inflate inflates the layout without attaching it through the inflater and
 * passes the inflated root to bind. bind can also be called directly on an existing tree. bind
 * resolves 29 IDs in a fixed order and constructs the binding only if each one is found. Otherwise
 * it throws a NullPointerException naming the first absent field. Once built, the references never
 * change, so views replaced later in the tree are not picked up.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityTemporaryBillBinding implements ViewBinding {
  /**
   * The root bind was given, cast to RelativeLayout and exposed through getRoot. It is not the
   * same field as rootView, which bind fills from the ID rootView.
   */
  private final RelativeLayout rootView_;

  public final Button btPay;

  /**
   * The only EditText in this binding. Its type is enforced when bind assigns the lookup result,
   * so a non-EditText under et_lk fails there with ClassCastException.
   */
  public final EditText etLk;

  public final ImageView imgLkDel;

  public final LinearLayout llYz;

  public final ImageView lxReturn;

  public final RelativeLayout rlBuildings;

  public final RelativeLayout rlLk;

  public final RelativeLayout rlMan;

  public final RelativeLayout rlPay;

  public final RelativeLayout rlProject;

  public final RelativeLayout rlRoom;

  /**
   * Comes from R.id.rootView inside the tree. getRoot does not return it.
   */
  public final RelativeLayout rootView;

  /**
   * rvBill and rvMan are separate lists with separate IDs. Both must exist for bind to succeed,
   * even if a screen leaves one empty.
   */
  public final RecyclerView rvBill;

  public final RecyclerView rvMan;

  public final TextView tvBillAdd;

  public final TextView tvBuildings;

  public final TextView tvBuildingsTitle;

  public final TextView tvHj;

  public final TextView tvLk;

  public final TextView tvLkTitle;

  public final TextView tvManTitle;

  public final TextView tvPrice;

  public final TextView tvProject;

  public final TextView tvProjectTitle;

  public final TextView tvRoom;

  public final TextView tvRoomTitle;

  public final TextView tvSl;

  public final TextView tvYz;

  public final View v1;

  /**
   * Only bind calls this, so every argument is non-null. Parameters must stay in the order bind
   * passes them, because most share a type and a reordering would compile silently.
   */
  private ActivityTemporaryBillBinding(RelativeLayout rootView_, Button btPay,
      EditText etLk, ImageView imgLkDel, LinearLayout llYz,
      ImageView lxReturn, RelativeLayout rlBuildings, RelativeLayout rlLk,
      RelativeLayout rlMan, RelativeLayout rlPay,
      RelativeLayout rlProject, RelativeLayout rlRoom,
      RelativeLayout rootView, RecyclerView rvBill,
      RecyclerView rvMan, TextView tvBillAdd, TextView tvBuildings,
      TextView tvBuildingsTitle, TextView tvHj, TextView tvLk,
      TextView tvLkTitle, TextView tvManTitle, TextView tvPrice,
      TextView tvProject, TextView tvProjectTitle, TextView tvRoom,
      TextView tvRoomTitle, TextView tvSl, TextView tvYz,
      View v1) {
    this.rootView_ = rootView_;
    this.btPay = btPay;
    this.etLk = etLk;
    this.imgLkDel = imgLkDel;
    this.llYz = llYz;
    this.lxReturn = lxReturn;
    this.rlBuildings = rlBuildings;
    this.rlLk = rlLk;
    this.rlMan = rlMan;
    this.rlPay = rlPay;
    this.rlProject = rlProject;
    this.rlRoom = rlRoom;
    this.rootView = rootView;
    this.rvBill = rvBill;
    this.rvMan = rvMan;
    this.tvBillAdd = tvBillAdd;
    this.tvBuildings = tvBuildings;
    this.tvBuildingsTitle = tvBuildingsTitle;
    this.tvHj = tvHj;
    this.tvLk = tvLk;
    this.tvLkTitle = tvLkTitle;
    this.tvManTitle = tvManTitle;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvProjectTitle = tvProjectTitle;
    this.tvRoom = tvRoom;
    this.tvRoomTitle = tvRoomTitle;
    this.tvSl = tvSl;
    this.tvYz = tvYz;
    this.v1 = v1;
  }

  /**
   * Gives back the view passed to bind. After either inflate overload, that is the layout's own
   * top element.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the inflated root receives no container layout parameters and is not attached
   * to anything.
   */
  public static ActivityTemporaryBillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTemporaryBillBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root and not parent, which is
    // the view bind needs. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_temporary_bill, parent, false);
    // When attachToParent is true, parent is required. A null parent makes addView throw a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout. Otherwise the cast in the constructor call throws
   * ClassCastException, after all 29 lookups have passed. findViewById searches the root and its
   * descendants, so an ID on the root itself also counts.
   */
  public static ActivityTemporaryBillBinding bind(View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break from any lookup jumps straight to the throw after this block. missingId then holds
    // the name set just before the failed lookup, and no later lookup runs.
    missingId: {
      missingId = "btPay";
      Button btPay = rootView.findViewById(R.id.bt_pay);
      if (btPay == null) {
        break missingId;
      }

      missingId = "etLk";
      EditText etLk = rootView.findViewById(R.id.et_lk);
      if (etLk == null) {
        break missingId;
      }

      missingId = "imgLkDel";
      ImageView imgLkDel = rootView.findViewById(R.id.img_lk_del);
      if (imgLkDel == null) {
        break missingId;
      }

      missingId = "llYz";
      LinearLayout llYz = rootView.findViewById(R.id.ll_yz);
      if (llYz == null) {
        break missingId;
      }

      missingId = "lxReturn";
      ImageView lxReturn = rootView.findViewById(R.id.lx_return);
      if (lxReturn == null) {
        break missingId;
      }

      missingId = "rlBuildings";
      RelativeLayout rlBuildings = rootView.findViewById(R.id.rl_buildings);
      if (rlBuildings == null) {
        break missingId;
      }

      missingId = "rlLk";
      RelativeLayout rlLk = rootView.findViewById(R.id.rl_lk);
      if (rlLk == null) {
        break missingId;
      }

      missingId = "rlMan";
      RelativeLayout rlMan = rootView.findViewById(R.id.rl_man);
      if (rlMan == null) {
        break missingId;
      }

      missingId = "rlPay";
      RelativeLayout rlPay = rootView.findViewById(R.id.rl_pay);
      if (rlPay == null) {
        break missingId;
      }

      missingId = "rlProject";
      RelativeLayout rlProject = rootView.findViewById(R.id.rl_project);
      if (rlProject == null) {
        break missingId;
      }

      missingId = "rlRoom";
      RelativeLayout rlRoom = rootView.findViewById(R.id.rl_room);
      if (rlRoom == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local rootView_ is the nested view with ID rootView and goes into the public rootView
      // field. The cast parameter rootView goes into the private rootView_ field.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvBill";
      RecyclerView rvBill = rootView.findViewById(R.id.rv_bill);
      if (rvBill == null) {
        break missingId;
      }

      missingId = "rvMan";
      RecyclerView rvMan = rootView.findViewById(R.id.rv_man);
      if (rvMan == null) {
        break missingId;
      }

      missingId = "tvBillAdd";
      TextView tvBillAdd = rootView.findViewById(R.id.tv_bill_add);
      if (tvBillAdd == null) {
        break missingId;
      }

      missingId = "tvBuildings";
      TextView tvBuildings = rootView.findViewById(R.id.tv_buildings);
      if (tvBuildings == null) {
        break missingId;
      }

      missingId = "tvBuildingsTitle";
      TextView tvBuildingsTitle = rootView.findViewById(R.id.tv_buildings_title);
      if (tvBuildingsTitle == null) {
        break missingId;
      }

      missingId = "tvHj";
      TextView tvHj = rootView.findViewById(R.id.tv_hj);
      if (tvHj == null) {
        break missingId;
      }

      missingId = "tvLk";
      TextView tvLk = rootView.findViewById(R.id.tv_lk);
      if (tvLk == null) {
        break missingId;
      }

      missingId = "tvLkTitle";
      TextView tvLkTitle = rootView.findViewById(R.id.tv_lk_title);
      if (tvLkTitle == null) {
        break missingId;
      }

      missingId = "tvManTitle";
      TextView tvManTitle = rootView.findViewById(R.id.tv_man_title);
      if (tvManTitle == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvProject";
      TextView tvProject = rootView.findViewById(R.id.tv_project);
      if (tvProject == null) {
        break missingId;
      }

      missingId = "tvProjectTitle";
      TextView tvProjectTitle = rootView.findViewById(R.id.tv_project_title);
      if (tvProjectTitle == null) {
        break missingId;
      }

      missingId = "tvRoom";
      TextView tvRoom = rootView.findViewById(R.id.tv_room);
      if (tvRoom == null) {
        break missingId;
      }

      missingId = "tvRoomTitle";
      TextView tvRoomTitle = rootView.findViewById(R.id.tv_room_title);
      if (tvRoomTitle == null) {
        break missingId;
      }

      missingId = "tvSl";
      TextView tvSl = rootView.findViewById(R.id.tv_sl);
      if (tvSl == null) {
        break missingId;
      }

      missingId = "tvYz";
      TextView tvYz = rootView.findViewById(R.id.tv_yz);
      if (tvYz == null) {
        break missingId;
      }

      missingId = "v1";
      View v1 = rootView.findViewById(R.id.v1);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after every one of the 29 lookups found a view.
      return new ActivityTemporaryBillBinding((RelativeLayout) rootView, btPay, etLk, imgLkDel,
          llYz, lxReturn, rlBuildings, rlLk, rlMan, rlPay, rlProject, rlRoom, rootView_, rvBill,
          rvMan, tvBillAdd, tvBuildings, tvBuildingsTitle, tvHj, tvLk, tvLkTitle, tvManTitle,
          tvPrice, tvProject, tvProjectTitle, tvRoom, tvRoomTitle, tvSl, tvYz, v1);
    }
    // Reports the field name, not the resource name. A missing R.id.img_lk_del yields "Missing
    // required view with ID: imgLkDel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
