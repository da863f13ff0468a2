/*
 * Binds the views of the activity_property_bill layout to typed final fields. Each inflate
 * overload builds the tree and passes its top view to bind. bind resolves ten required children by
 * ID, checks each for null in a fixed order, and constructs the object only if none is missing.
 * Like the other bindings, it keeps the view given to bind as the private root, apart from the
 * public rootView field found by ID.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;

public final class ActivityPropertyBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Named with a capital letter, the same as its layout ID. Its type is XRecyclerView, so the cast
   * in bind fails for any other view class.
   */
  @NonNull
  public final XRecyclerView ListView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noItemTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final ImageView titleRightIb;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, and reached only from bind after all ten lookups have passed their null checks.
   */
  private ActivityPropertyBillBinding(@NonNull RelativeLayout root,
      @NonNull XRecyclerView ListView, @NonNull LinearLayout backLl,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llNoData,
      @NonNull TextView noItemTv, @NonNull RelativeLayout rootView, @NonNull ImageView titleRight,
      @NonNull ImageView titleRightIb, @NonNull TextView titleRightTv, @NonNull TextView titleTv) {
    this.root = root;
    this.ListView = ListView;
    this.backLl = backLl;
    this.drawerLayout = drawerLayout;
    this.llNoData = llNoData;
    this.noItemTv = noItemTv;
    this.rootView = rootView;
    this.titleRight = titleRight;
    this.titleRightIb = titleRightIb;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPropertyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, and the view is added manually, so bind always receives the new view
   * and never the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityPropertyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_property_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error message: the first absent ID in this sequence is the one
   * reported. For example, a layout missing both titleRight and titleTv reports titleRight.
   */
  @NonNull
  public static ActivityPropertyBillBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, for the error message.
    String missingId;
    // A break jumps to the throw after the block, and a full pass returns from inside it.
    missingId: {
      missingId = "ListView";
      XRecyclerView ListView = (XRecyclerView) rootView.findViewById(R.id.ListView);
      if (ListView == null) {
        break missingId;
      }

      missingId = "backLl";
      LinearLayout backLl = (LinearLayout) rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "drawerLayout";
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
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

      // rootView1 avoids clashing with the parameter name. It may be the parameter itself if the
      // top view has the ID rootView.
      missingId = "rootView";
      RelativeLayout rootView1 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      missingId = "titleRight";
      ImageView titleRight = (ImageView) rootView.findViewById(R.id.titleRight);
      if (titleRight == null) {
        break missingId;
      }

      missingId = "titleRightIb";
      ImageView titleRightIb = (ImageView) rootView.findViewById(R.id.titleRightIb);
      if (titleRightIb == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = (TextView) rootView.findViewById(R.id.titleRightTv);
      if (titleRightTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The argument becomes getRoot's value, and rootView1 goes to the public rootView field.
      return new ActivityPropertyBillBinding((RelativeLayout) rootView, ListView, backLl,
          drawerLayout, llNoData, noItemTv, rootView1, titleRight, titleRightIb, titleRightTv,
          titleTv);
    }
    // Gives the field name set just before the failed lookup, not the layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
