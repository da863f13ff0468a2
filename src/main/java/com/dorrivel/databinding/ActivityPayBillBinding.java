/*
 * Binds the activity_pay_bill layout to 24 typed final fields plus the root. An inflate overload
 * creates the tree and passes its root to bind. bind looks up the children by ID one after
 * another, stopping at the first absent one and throwing with its name; only when all are present
 * does it cast the root and call the private constructor. getRoot returns the view given to bind,
 * and the public rootView field is a separate descendant with the ID rootView.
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

public final class ActivityPayBillBinding implements ViewBinding {
  /**
   * The view handed to bind. The underscore keeps it apart from the public rootView field, which
   * comes from an ID lookup.
   */
  private final RelativeLayout rootView_;

  public final LinearLayout backLl;

  public final TextView jm;

  public final LinearLayout llBt;

  public final ImageView more;

  public final RelativeLayout r1;

  public final RelativeLayout rl;

  public final RelativeLayout rlAmount;

  public final RelativeLayout rlRv;

  /**
   * Inside bind this view is held in a local named rootView_ and passed into this parameter, so
   * the two names swap meaning between bind and the constructor.
   */
  public final RelativeLayout rootView;

  public final RecyclerView rvBill;

  public final TextView sj;

  public final TextView titleTv;

  public final TextView tv1;

  public final TextView tv3;

  public final TextView tvAddress;

  public final TextView tvJm;

  public final TextView tvName;

  public final TextView tvOwner;

  public final TextView tvResult;

  public final TextView tvSj;

  public final TextView tvTime;

  public final TextView tvYj;

  public final View view10;

  public final TextView yj;

  /**
   * Takes the root first, then each child in field order. bind is its only caller, so both
   * argument lists must be kept in step when the layout changes.
   */
  private ActivityPayBillBinding(RelativeLayout rootView_, LinearLayout backLl, TextView jm,
      LinearLayout llBt, ImageView more, RelativeLayout r1, RelativeLayout rl,
      RelativeLayout rlAmount, RelativeLayout rlRv, RelativeLayout rootView, RecyclerView rvBill,
      TextView sj, TextView titleTv, TextView tv1, TextView tv3, TextView tvAddress, TextView tvJm,
      TextView tvName, TextView tvOwner, TextView tvResult, TextView tvSj, TextView tvTime,
      TextView tvYj, View view10, TextView yj) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.jm = jm;
    this.llBt = llBt;
    this.more = more;
    this.r1 = r1;
    this.rl = rl;
    this.rlAmount = rlAmount;
    this.rlRv = rlRv;
    this.rootView = rootView;
    this.rvBill = rvBill;
    this.sj = sj;
    this.titleTv = titleTv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvJm = tvJm;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvResult = tvResult;
    this.tvSj = tvSj;
    this.tvTime = tvTime;
    this.tvYj = tvYj;
    this.view10 = view10;
    this.yj = yj;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the view bind was given, not the rootView field.
    return rootView_;
  }

  public static ActivityPayBillBinding inflate(LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, and the result stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityPayBillBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false so that the inflated view, not the parent, is
    // returned; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pay_bill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Since the view is added before
      // bind runs, a missing ID throws after the view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view and its descendants, so a tree from another layout fails at the
   * first ID it lacks.
   */
  public static ActivityPayBillBinding bind(View rootView) {
    // The first missing view breaks out of the block with its name set.
    int id;
    String missingId;
    // For example, if every view through tv_time is found but tv_yj is not, missingId is left as
    // "tvYj", view_10 and yj are never looked up, and the message reads "Missing required view
    // with ID: tvYj".
    missingId: {
      id = R.id.backLl;
      missingId = "backLl";
      LinearLayout backLl = rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.jm;
      missingId = "jm";
      TextView jm = rootView.findViewById(id);
      if (jm == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      missingId = "llBt";
      LinearLayout llBt = rootView.findViewById(id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.more;
      missingId = "more";
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.r1;
      missingId = "r1";
      RelativeLayout r1 = rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.rl;
      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_amount;
      missingId = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(id);
      if (rlAmount == null) {
        break missingId;
      }

      id = R.id.rl_rv;
      missingId = "rlRv";
      RelativeLayout rlRv = rootView.findViewById(id);
      if (rlRv == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // findViewById also matches the view it is called on, so if the root itself carries this ID,
      // this field and getRoot refer to the same object.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      missingId = "rvBill";
      RecyclerView rvBill = rootView.findViewById(id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.sj;
      missingId = "sj";
      TextView sj = rootView.findViewById(id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      missingId = "tv3";
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_jm;
      missingId = "tvJm";
      TextView tvJm = rootView.findViewById(id);
      if (tvJm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      missingId = "tvOwner";
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_result;
      missingId = "tvResult";
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      missingId = "tvSj";
      TextView tvSj = rootView.findViewById(id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      missingId = "tvYj";
      TextView tvYj = rootView.findViewById(id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.view_10;
      missingId = "view10";
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.yj;
      missingId = "yj";
      TextView yj = rootView.findViewById(id);
      if (yj == null) {
        break missingId;
      }

      // The cast happens only after all 24 lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityPayBillBinding((RelativeLayout) rootView, backLl, jm, llBt, more, r1, rl,
          rlAmount, rlRv, rootView_, rvBill, sj, titleTv, tv1, tv3, tvAddress, tvJm, tvName,
          tvOwner, tvResult, tvSj, tvTime, tvYj, view10, yj);
    }
    // Reached only through a break, and each break follows an assignment to missingId, so the
    // reported name is always the view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
