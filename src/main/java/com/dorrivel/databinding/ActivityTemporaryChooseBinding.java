/*
 * Binds the activity_temporary_choose layout to typed final fields for the title bar, the bill
 * list, the empty-state views and the pay row. inflate inflates the layout and passes its root to
 * bind. bind finds 14 IDs in a fixed order and returns a binding only if each one is present.
 * Otherwise it throws a NullPointerException naming the first missing field.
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

public final class ActivityTemporaryChooseBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot. The public rootView field is a separate lookup
   * of the ID rootView.
   */
  private final RelativeLayout rootView_;

  public final LinearLayout backLl;

  /**
   * Declared as TextView, while ActivityTemporaryBillBinding binds its bt_pay as a Button. Since
   * Button extends TextView, a Button under bt_pay is also accepted here.
   */
  public final TextView btPay;

  public final ImageView cbAll;

  public final LinearLayout llNoData;

  public final TextView noItemTv;

  public final RelativeLayout rlPay;

  public final RelativeLayout rlTitle;

  public final RelativeLayout rootView;

  public final RecyclerView rvBill;

  public final ImageView titleRight;

  public final ImageView titleRightIb;

  public final TextView titleRightTv;

  public final TextView titleTv;

  public final TextView tvCount;

  private ActivityTemporaryChooseBinding(RelativeLayout rootView_,
      LinearLayout backLl, TextView btPay, ImageView cbAll,
      LinearLayout llNoData, TextView noItemTv, RelativeLayout rlPay,
      RelativeLayout rlTitle, RelativeLayout rootView,
      RecyclerView rvBill, ImageView titleRight,
      ImageView titleRightIb, TextView titleRightTv, TextView titleTv,
      TextView tvCount) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.btPay = btPay;
    this.cbAll = cbAll;
    this.llNoData = llNoData;
    this.noItemTv = noItemTv;
    this.rlPay = rlPay;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.rvBill = rvBill;
    this.titleRight = titleRight;
    this.titleRightIb = titleRightIb;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.tvCount = tvCount;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ActivityTemporaryChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTemporaryChooseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent. Attaching, if
    // requested, happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_temporary_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. A non-RelativeLayout root fails only at the cast, after all 14
   * lookups succeed.
   */
  public static ActivityTemporaryChooseBinding bind(View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "backLl";
      LinearLayout backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "btPay";
      TextView btPay = rootView.findViewById(R.id.bt_pay);
      if (btPay == null) {
        break missingId;
      }

      missingId = "cbAll";
      ImageView cbAll = rootView.findViewById(R.id.cb_all);
      if (cbAll == null) {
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

      missingId = "rlPay";
      RelativeLayout rlPay = rootView.findViewById(R.id.rl_pay);
      if (rlPay == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "rootView";
      // The view with ID rootView goes into the public rootView field. The cast root goes into the
      // private rootView_ field.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvBill";
      RecyclerView rvBill = rootView.findViewById(R.id.rv_bill);
      if (rvBill == null) {
        break missingId;
      }

      missingId = "titleRight";
      ImageView titleRight = rootView.findViewById(R.id.titleRight);
      if (titleRight == null) {
        break missingId;
      }

      missingId = "titleRightIb";
      ImageView titleRightIb = rootView.findViewById(R.id.titleRightIb);
      if (titleRightIb == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(R.id.titleRightTv);
      if (titleRightTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityTemporaryChooseBinding((RelativeLayout) rootView, backLl, btPay, cbAll,
          llNoData, noItemTv, rlPay, rlTitle, rootView_, rvBill, titleRight, titleRightIb,
          titleRightTv, titleTv, tvCount);
    }
    // Names the field, not the resource. A missing R.id.ll_no_data gives "Missing required view
    // with ID: llNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
