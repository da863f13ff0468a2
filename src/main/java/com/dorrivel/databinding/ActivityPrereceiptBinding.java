/*
 * Binds the views of the activity_prereceipt layout to typed final fields, for code that works
 * with that screen. The inflate overloads build the tree and hand its top view to bind. bind
 * checks seventeen children in a fixed order and builds the object only when all of them are
 * found. The top view is stored twice over in a sense: the private root holds the argument to
 * bind, while the public rootView holds a child found by the ID rootView. Keeping those two apart
 * is the main thing to watch when editing this class.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public final class ActivityPrereceiptBinding implements ViewBinding {
  /**
   * The view handed to bind, and the value getRoot returns. It is separate from the public
   * rootView field, which comes from an ID lookup.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final DrawerLayout drawerLayoutYs;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edRoom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noItemTv;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final TextView reset;

  /**
   * Found by ID inside the tree, so it is a descendant of root. It can be root itself if the top
   * view carries the ID rootView, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final Button search;

  @NonNull
  public final TextView tvFx;

  @NonNull
  public final TextView txtBuilding;

  @NonNull
  public final TextView txtProject;

  @NonNull
  public final TextView txtUnit;

  /**
   * Cast to the XRecyclerView class from the imported library. A plain RecyclerView under this ID
   * would fail the cast with ClassCastException.
   */
  @NonNull
  public final XRecyclerView xRec;

  @NonNull
  public final ImageView ysReturn;

  @NonNull
  public final ImageView ysSift;

  /**
   * Private, so the only source of instances is bind, which has already rejected null for every
   * argument.
   */
  private ActivityPrereceiptBinding(@NonNull RelativeLayout root,
      @NonNull DrawerLayout drawerLayoutYs, @NonNull EditText edPhone,
      @NonNull EditText edRoom, @NonNull LinearLayout llNoData, @NonNull TextView noItemTv,
      @NonNull RelativeLayout r1, @NonNull TextView reset, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCharge, @NonNull Button search, @NonNull TextView tvFx,
      @NonNull TextView txtBuilding, @NonNull TextView txtProject, @NonNull TextView txtUnit,
      @NonNull XRecyclerView xRec, @NonNull ImageView ysReturn, @NonNull ImageView ysSift) {
    this.root = root;
    this.drawerLayoutYs = drawerLayoutYs;
    this.edPhone = edPhone;
    this.edRoom = edRoom;
    this.llNoData = llNoData;
    this.noItemTv = noItemTv;
    this.r1 = r1;
    this.reset = reset;
    this.rootView = rootView;
    this.rvCharge = rvCharge;
    this.search = search;
    this.tvFx = tvFx;
    this.txtBuilding = txtBuilding;
    this.txtProject = txtProject;
    this.txtUnit = txtUnit;
    this.xRec = xRec;
    this.ysReturn = ysReturn;
    this.ysSift = ysSift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrereceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so the call returns the new view rather than the parent. The parent
   * only supplies layout parameters, and attaching is done separately. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityPrereceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prereceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws at the first missing ID, so later children are never looked up once one is absent. For
   * example, if ed_room is missing, drawerLayoutYs and edPhone are found, and the message names
   * edRoom.
   */
  @NonNull
  public static ActivityPrereceiptBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, for the error message.
    String missingId;
    // break leaves this block and lands on the throw. The return inside the block is the only way
    // out when every lookup succeeds.
    missingId: {
      missingId = "drawerLayoutYs";
      DrawerLayout drawerLayoutYs = (DrawerLayout) rootView.findViewById(R.id.drawer_layout_ys);
      if (drawerLayoutYs == null) {
        break missingId;
      }

      missingId = "edPhone";
      EditText edPhone = (EditText) rootView.findViewById(R.id.ed_phone);
      if (edPhone == null) {
        break missingId;
      }

      missingId = "edRoom";
      EditText edRoom = (EditText) rootView.findViewById(R.id.ed_room);
      if (edRoom == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "noItemTv";
      TextView noItemTv = (TextView) rootView.findViewById(R.id.noItemTv);
      if (noItemTv == null) {
        break missingId;
      }

      missingId = "r1";
      RelativeLayout r1 = (RelativeLayout) rootView.findViewById(R.id.r1);
      if (r1 == null) {
        break missingId;
      }

      missingId = "reset";
      TextView reset = (TextView) rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      // The local is called rootView1 because the parameter already uses the name rootView. The
      // reported name stays rootView to match the field.
      missingId = "rootView";
      RelativeLayout rootView1 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      missingId = "rvCharge";
      RecyclerView rvCharge = (RecyclerView) rootView.findViewById(R.id.rv_charge);
      if (rvCharge == null) {
        break missingId;
      }

      missingId = "search";
      Button search = (Button) rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "tvFx";
      TextView tvFx = (TextView) rootView.findViewById(R.id.tv_fx);
      if (tvFx == null) {
        break missingId;
      }

      missingId = "txtBuilding";
      TextView txtBuilding = (TextView) rootView.findViewById(R.id.txt_building);
      if (txtBuilding == null) {
        break missingId;
      }

      missingId = "txtProject";
      TextView txtProject = (TextView) rootView.findViewById(R.id.txt_project);
      if (txtProject == null) {
        break missingId;
      }

      missingId = "txtUnit";
      TextView txtUnit = (TextView) rootView.findViewById(R.id.txt_unit);
      if (txtUnit == null) {
        break missingId;
      }

      missingId = "xRec";
      XRecyclerView xRec = (XRecyclerView) rootView.findViewById(R.id.xRec);
      if (xRec == null) {
        break missingId;
      }

      missingId = "ysReturn";
      ImageView ysReturn = (ImageView) rootView.findViewById(R.id.ys_return);
      if (ysReturn == null) {
        break missingId;
      }

      missingId = "ysSift";
      ImageView ysSift = (ImageView) rootView.findViewById(R.id.ys_sift);
      if (ysSift == null) {
        break missingId;
      }

      // The parameter fills the private root, and rootView1 fills the public rootView field.
      // Swapping these two arguments would change what getRoot returns.
      return new ActivityPrereceiptBinding((RelativeLayout) rootView, drawerLayoutYs, edPhone,
          edRoom, llNoData, noItemTv, r1, reset, rootView1, rvCharge, search, tvFx, txtBuilding,
          txtProject, txtUnit, xRec, ysReturn, ysSift);
    }
    // missingId is always set before a break can run, so it names the field whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
