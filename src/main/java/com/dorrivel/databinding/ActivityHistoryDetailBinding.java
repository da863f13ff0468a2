/*
 * Exposes every required view of the layout R.layout.activity_history_detail as a typed final
 * field, so callers need no findViewById calls of their own. Both inflate overloads end in bind,
 * and a caller may also pass an already inflated root straight to bind. bind looks up each view by
 * resource id, throws with the view's name on the first lookup that returns null, and otherwise
 * casts the root to RelativeLayout and passes it, with every found view, to the private
 * constructor. Because the fields are final and set once, a binding always reflects the view tree
 * it was built from.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null by
 * the time a caller sees it.
 */
public final class ActivityHistoryDetailBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to RelativeLayout and returned by getRoot. It is separate
   * from the public rootView field below.
   */
  private final RelativeLayout rootView_;

  public final LinearLayout backLl;

  public final Button btInvoice;

  public final ImageView img;

  public final TextView jm;

  public final TextView no;

  public final RelativeLayout rl;

  public final RelativeLayout rlAmount;

  public final RelativeLayout rlBill;

  public final RelativeLayout rlInvoice;

  public final RelativeLayout rlPay;

  public final RelativeLayout rlRefund;

  public final RelativeLayout rlTitle;

  /**
   * Holds whatever the lookup of R.id.rootView returned, which need not be the object getRoot
   * returns. In bind it arrives through the local rootView_, so the two similar names swap roles
   * between bind and this constructor.
   */
  public final RelativeLayout rootView;

  public final RecyclerView rvBill;

  public final RecyclerView rvRefund;

  public final TextView sj;

  public final TextView time;

  public final TextView titleTv;

  public final TextView tvAddress;

  public final TextView tvInvoice;

  public final TextView tvJm;

  public final TextView tvMessage;

  public final TextView tvName;

  public final TextView tvNo;

  public final TextView tvOwner;

  public final TextView tvRefund;

  public final TextView tvRefundAmount;

  public final TextView tvRefundTime;

  public final TextView tvSj;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvType;

  public final TextView tvWancheng;

  public final TextView tvYj;

  public final TextView type;

  public final View view;

  public final TextView yj;

  /**
   * Only stores references and does no checking, because bind has already rejected nulls. The
   * parameter order must match the argument list in bind exactly: many neighbouring parameters
   * share the TextView type, so swapping two of them still compiles but binds the wrong widgets.
   */
  private ActivityHistoryDetailBinding(RelativeLayout rootView_, LinearLayout backLl,
      Button btInvoice, ImageView img, TextView jm, TextView no,
      RelativeLayout rl, RelativeLayout rlAmount, RelativeLayout rlBill,
      RelativeLayout rlInvoice, RelativeLayout rlPay, RelativeLayout rlRefund,
      RelativeLayout rlTitle, RelativeLayout rootView, RecyclerView rvBill,
      RecyclerView rvRefund, TextView sj, TextView time,
      TextView titleTv, TextView tvAddress, TextView tvInvoice,
      TextView tvJm, TextView tvMessage, TextView tvName, TextView tvNo,
      TextView tvOwner, TextView tvRefund, TextView tvRefundAmount,
      TextView tvRefundTime, TextView tvSj, TextView tvStatus,
      TextView tvTime, TextView tvType, TextView tvWancheng,
      TextView tvYj, TextView type, View view, TextView yj) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.btInvoice = btInvoice;
    this.img = img;
    this.jm = jm;
    this.no = no;
    this.rl = rl;
    this.rlAmount = rlAmount;
    this.rlBill = rlBill;
    this.rlInvoice = rlInvoice;
    this.rlPay = rlPay;
    this.rlRefund = rlRefund;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.rvBill = rvBill;
    this.rvRefund = rvRefund;
    this.sj = sj;
    this.time = time;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvInvoice = tvInvoice;
    this.tvJm = tvJm;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOwner = tvOwner;
    this.tvRefund = tvRefund;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundTime = tvRefundTime;
    this.tvSj = tvSj;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWancheng = tvWancheng;
    this.tvYj = tvYj;
    this.type = type;
    this.view = view;
    this.yj = yj;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and passes parent only so LayoutInflater can build layout
    // params for the root. Attaching is done separately below because inflate with attach set
    // returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_history_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // With false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding every id below, normally the root of this layout.
   * The cast happens only after all lookups succeed, so a root of another type passes every check
   * and then throws ClassCastException.
   */
  public static ActivityHistoryDetailBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its name.
    int id;
    String missingId;
    // A break out of this labelled block skips the return and falls through to the throw, with
    // missingId still holding the name set just before the failed lookup.
    missingId: {
      id = R.id.backLl;
      missingId = "backLl";
      // findViewById is generic, so the assignment casts its result. A view of a different class
      // under this id throws ClassCastException here instead of being reported as missing.
      LinearLayout backLl = rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.bt_invoice;
      missingId = "btInvoice";
      Button btInvoice = rootView.findViewById(id);
      if (btInvoice == null) {
        break missingId;
      }

      id = R.id.img;
      missingId = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.jm;
      missingId = "jm";
      TextView jm = rootView.findViewById(id);
      if (jm == null) {
        break missingId;
      }

      id = R.id.no;
      missingId = "no";
      TextView no = rootView.findViewById(id);
      if (no == null) {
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

      // For example, if the layout lacks rl_bill, the lookups from backLl through rlAmount
      // succeed, this one returns null, and the exception reads "Missing required view with ID:
      // rlBill". The views after it are never searched.
      id = R.id.rl_bill;
      missingId = "rlBill";
      RelativeLayout rlBill = rootView.findViewById(id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      missingId = "rlInvoice";
      RelativeLayout rlInvoice = rootView.findViewById(id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      missingId = "rlPay";
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_refund;
      missingId = "rlRefund";
      RelativeLayout rlRefund = rootView.findViewById(id);
      if (rlRefund == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // The local is named rootView_ because rootView is already the parameter. It becomes the
      // public rootView field, while the parameter becomes the private rootView_ field.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      missingId = "rvBill";
      // Both lists must be the support-library RecyclerView imported above. A RecyclerView from
      // another package under this id fails the cast.
      RecyclerView rvBill = rootView.findViewById(id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.rv_refund;
      missingId = "rvRefund";
      RecyclerView rvRefund = rootView.findViewById(id);
      if (rvRefund == null) {
        break missingId;
      }

      id = R.id.sj;
      missingId = "sj";
      TextView sj = rootView.findViewById(id);
      if (sj == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      missingId = "tvInvoice";
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_jm;
      missingId = "tvJm";
      TextView tvJm = rootView.findViewById(id);
      if (tvJm == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      missingId = "tvNo";
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      missingId = "tvOwner";
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      missingId = "tvRefund";
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      missingId = "tvRefundAmount";
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      missingId = "tvRefundTime";
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      missingId = "tvSj";
      TextView tvSj = rootView.findViewById(id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      missingId = "tvType";
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wancheng;
      missingId = "tvWancheng";
      TextView tvWancheng = rootView.findViewById(id);
      if (tvWancheng == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      missingId = "tvYj";
      TextView tvYj = rootView.findViewById(id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.type;
      missingId = "type";
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      // Typed as plain View, so any widget class under R.id.view passes this lookup.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yj;
      missingId = "yj";
      TextView yj = rootView.findViewById(id);
      if (yj == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. The cast root fills the first
      // constructor slot, and the local rootView_ fills the fourteenth, the public rootView.
      return new ActivityHistoryDetailBinding((RelativeLayout) rootView, backLl, btInvoice, img, jm,
          no, rl, rlAmount, rlBill, rlInvoice, rlPay, rlRefund, rlTitle, rootView_, rvBill,
          rvRefund, sj, time, titleTv, tvAddress, tvInvoice, tvJm, tvMessage, tvName, tvNo, tvOwner,
          tvRefund, tvRefundAmount, tvRefundTime, tvSj, tvStatus, tvTime, tvType, tvWancheng, tvYj,
          type, view, yj);
    }
    // Reached only through a break. The message carries the camelCase field name, not the resource
    // name, so a missing tv_refund_amount is reported as tvRefundAmount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
