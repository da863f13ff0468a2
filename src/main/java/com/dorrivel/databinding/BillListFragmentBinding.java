/*
 * Binds the bill_list_fragment layout: a RelativeLayout root holding a pay button, its
 * RelativeLayout container, three text views and a RecyclerView for bills. inflate builds the tree
 * detached, adds it to the parent only when attachToParent is true, and passes the root to bind.
 * bind resolves the six children by id and either builds the binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class BillListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPay;

  @NonNull
  public final RelativeLayout llPay;

  @NonNull
  public final TextView rbNo;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only through bind, so every argument has already been checked non-null.
   */
  private BillListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btPay,
      @NonNull RelativeLayout llPay, @NonNull TextView rbNo, @NonNull RecyclerView rvBill,
      @NonNull TextView tvCount, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.llPay = llPay;
    this.rbNo = rbNo;
    this.rvBill = rvBill;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_list_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView, and the
    // freshly inflated tree is lost.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillListFragmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order below and stop at the first absent id. If several views are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.bt_pay;
      Button btPay = rootView.findViewById(id);
      if (btPay == null) {
        missingId = "btPay";
        break missingId;
      }

      id = R.id.ll_pay;
      RelativeLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        missingId = "llPay";
        break missingId;
      }

      // The generic findViewById casts to the variable's type. If a view of another class sits
      // under rb_no, this line throws ClassCastException rather than reaching the null check.
      id = R.id.rb_no;
      TextView rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        missingId = "rbNo";
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = rootView.findViewById(id);
      if (rvBill == null) {
        missingId = "rvBill";
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new BillListFragmentBinding((RelativeLayout) rootView, btPay, llPay, rbNo, rvBill,
          tvCount, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
