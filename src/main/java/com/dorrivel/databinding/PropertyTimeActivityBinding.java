/*
 * Binds the views of the property_time_activity layout to typed final fields, so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up every required child by ID in a fixed order and stops at the first one that is absent;
 * otherwise it passes all of them to the private constructor. The root handed to bind must be a
 * RelativeLayout, because bind casts it before construction. Once built, the binding holds fixed
 * references and does no further lookups.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class PropertyTimeActivityBinding implements ViewBinding {
  /**
   * The whole view tree passed to bind; getRoot returns this, not the similarly named rootView
   * field below.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final TextView btPay;

  @NonNull
  public final RelativeLayout llPay;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView rbNo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A child found by R.id.rootView inside the tree, kept separate from the root field despite the
   * similar name.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAssignPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvJe;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReSearch;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * found non-null by the time this runs.
   */
  private PropertyTimeActivityBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout backLl, @NonNull TextView btPay, @NonNull RelativeLayout llPay,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle, @NonNull TextView rbNo,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvBill, @NonNull TextView text,
      @NonNull TextView titleTv, @NonNull TextView tvAddress, @NonNull TextView tvAssignPrice,
      @NonNull TextView tvCount, @NonNull TextView tvJe, @NonNull TextView tvPrice,
      @NonNull TextView tvReSearch, @NonNull TextView tvSubmit) {
    this.root = root;
    this.backLl = backLl;
    this.btPay = btPay;
    this.llPay = llPay;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rbNo = rbNo;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rootView = rootView;
    this.rvBill = rvBill;
    this.text = text;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvAssignPrice = tvAssignPrice;
    this.tvCount = tvCount;
    this.tvJe = tvJe;
    this.tvPrice = tvPrice;
    this.tvReSearch = tvReSearch;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout, the same object that inflate produced or that the
    // caller passed to bind.
    return root;
  }

  @NonNull
  public static PropertyTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the result is a detached tree that the caller must add
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching layout params, but attachToRoot is
    // always false so the call returns the layout's own root rather than the parent. Attaching is
    // done by hand below, which keeps bind receiving the layout root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.property_time_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyTimeActivityBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up, so a failed lookup can be
    // reported by name.
    String missingId;
    // Labeled block: each step sets missingId before its lookup and breaks out on null, so the
    // throw after the block is reached only with the first missing name. If every lookup succeeds,
    // the return inside the block exits before the throw.
    missingId: {
      missingId = "backLl";
      // For example, if backLl exists but bt_pay does not, the block exits at the second step and
      // the message reads "Missing required view with ID: btPay", which is the field name, not the
      // resource name; no later lookups run.
      LinearLayout backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "btPay";
      TextView btPay = rootView.findViewById(R.id.bt_pay);
      if (btPay == null) {
        break missingId;
      }

      missingId = "llPay";
      RelativeLayout llPay = rootView.findViewById(R.id.ll_pay);
      if (llPay == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "rbNo";
      TextView rbNo = rootView.findViewById(R.id.rb_no);
      if (rbNo == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingId = "rootView";
      // The trailing underscore separates this child from the rootView parameter, which is the
      // whole tree being searched.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvBill";
      RecyclerView rvBill = rootView.findViewById(R.id.rv_bill);
      if (rvBill == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvAssignPrice";
      TextView tvAssignPrice = rootView.findViewById(R.id.tv_assign_price);
      if (tvAssignPrice == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvJe";
      TextView tvJe = rootView.findViewById(R.id.tv_je);
      if (tvJe == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvReSearch";
      TextView tvReSearch = rootView.findViewById(R.id.tv_re_search);
      if (tvReSearch == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; the cast
      // root fills the root field, while rootView_ fills the rootView field.
      return new PropertyTimeActivityBinding((RelativeLayout) rootView, backLl, btPay, llPay,
          llSearch, llTitle, rbNo, rl, rlBottom, rootView_, rvBill, text, titleTv, tvAddress,
          tvAssignPrice, tvCount, tvJe, tvPrice, tvReSearch, tvSubmit);
    }
    // Reached only through a break, with missingId naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
