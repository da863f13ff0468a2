/*
 * Binds the activity_show_qrcode layout to typed final fields so callers reach its views without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and hands the
 * result to bind, or they call bind directly on a tree that is already inflated. bind looks up
 * every required ID in a fixed order. It either builds the binding through the private constructor
 * or throws on the first view it cannot find. Because every field is final, the references are
 * resolved once and never refreshed if the view tree changes later.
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

public final class ActivityShowQrcodeBinding implements ViewBinding {
  /**
   * Holds the top-level view handed to bind, cast to RelativeLayout, and is what getRoot returns.
   * It is a different field from the public rootView, which holds whatever view bind finds under
   * the ID rootView.
   */
  private final RelativeLayout rootView_;

  public final LinearLayout backLl;

  public final ImageView imgQr;

  public final TextView jm;

  public final LinearLayout llBt;

  public final RelativeLayout llUser;

  public final RelativeLayout rl;

  public final RelativeLayout rlAmount;

  public final RelativeLayout rlQr;

  public final RelativeLayout rlRv;

  /**
   * Filled from the lookup of R.id.rootView, not from the root passed to bind.
   */
  public final RelativeLayout rootView;

  public final RecyclerView rvBill;

  public final TextView sj;

  public final TextView titleTv;

  public final TextView tvAddress;

  public final TextView tvCancle;

  public final TextView tvJm;

  public final TextView tvName;

  public final TextView tvOwner;

  public final TextView tvRefresh;

  public final TextView tvResult;

  public final TextView tvShare;

  public final TextView tvSj;

  public final TextView tvYj;

  public final View view;

  public final View view10;

  public final TextView yj;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. Argument
   * order must match the call in bind. Many parameters share a type, so swapping two of them would
   * still compile but bind the wrong views.
   */
  private ActivityShowQrcodeBinding(RelativeLayout rootView_,
      LinearLayout backLl, ImageView imgQr, TextView jm,
      LinearLayout llBt, RelativeLayout llUser, RelativeLayout rl,
      RelativeLayout rlAmount, RelativeLayout rlQr, RelativeLayout rlRv,
      RelativeLayout rootView, RecyclerView rvBill, TextView sj,
      TextView titleTv, TextView tvAddress, TextView tvCancle,
      TextView tvJm, TextView tvName, TextView tvOwner,
      TextView tvRefresh, TextView tvResult, TextView tvShare,
      TextView tvSj, TextView tvYj, View view, View view10,
      TextView yj) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.imgQr = imgQr;
    this.jm = jm;
    this.llBt = llBt;
    this.llUser = llUser;
    this.rl = rl;
    this.rlAmount = rlAmount;
    this.rlQr = rlQr;
    this.rlRv = rlRv;
    this.rootView = rootView;
    this.rvBill = rvBill;
    this.sj = sj;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvCancle = tvCancle;
    this.tvJm = tvJm;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvRefresh = tvRefresh;
    this.tvResult = tvResult;
    this.tvShare = tvShare;
    this.tvSj = tvSj;
    this.tvYj = tvYj;
    this.view = view;
    this.view10 = view10;
    this.yj = yj;
  }

  /**
   * Returns the exact view bind received. After inflate, that is the inflated layout root, not the
   * nested rootView field.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so the root is inflated without layout parameters from any container and
   * is left unattached.
   */
  public static ActivityShowQrcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShowQrcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout parameters and attaching
    // happens explicitly below. This keeps root pointing at the inflated layout rather than at
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_show_qrcode, parent, false);
    // parent must be non-null when attachToParent is true, otherwise this call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses findViewById, which also matches rootView itself if it carries the ID. The root must be a
   * RelativeLayout, otherwise the cast at construction throws ClassCastException, but only after
   * all lookups succeed. A view of an unexpected type under a matching ID fails with
   * ClassCastException at its assignment, not with the missing-view message.
   */
  public static ActivityShowQrcodeBinding bind(View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any break skips the return and lands on the throw below, so missingId then names the first
    // failed lookup and no later ID is checked.
    missingId: {
      missingId = "backLl";
      LinearLayout backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "imgQr";
      ImageView imgQr = rootView.findViewById(R.id.img_qr);
      if (imgQr == null) {
        break missingId;
      }

      missingId = "jm";
      TextView jm = rootView.findViewById(R.id.jm);
      if (jm == null) {
        break missingId;
      }

      missingId = "llBt";
      LinearLayout llBt = rootView.findViewById(R.id.ll_bt);
      if (llBt == null) {
        break missingId;
      }

      missingId = "llUser";
      RelativeLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "rlAmount";
      RelativeLayout rlAmount = rootView.findViewById(R.id.rl_amount);
      if (rlAmount == null) {
        break missingId;
      }

      missingId = "rlQr";
      RelativeLayout rlQr = rootView.findViewById(R.id.rl_qr);
      if (rlQr == null) {
        break missingId;
      }

      missingId = "rlRv";
      RelativeLayout rlRv = rootView.findViewById(R.id.rl_rv);
      if (rlRv == null) {
        break missingId;
      }

      missingId = "rootView";
      // This local is named rootView_ but holds the nested view with ID rootView. It fills the
      // constructor's rootView slot, while the cast parameter fills the private rootView_ field.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvBill";
      RecyclerView rvBill = rootView.findViewById(R.id.rv_bill);
      if (rvBill == null) {
        break missingId;
      }

      missingId = "sj";
      TextView sj = rootView.findViewById(R.id.sj);
      if (sj == null) {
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

      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      missingId = "tvJm";
      TextView tvJm = rootView.findViewById(R.id.tv_jm);
      if (tvJm == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOwner";
      TextView tvOwner = rootView.findViewById(R.id.tv_owner);
      if (tvOwner == null) {
        break missingId;
      }

      missingId = "tvRefresh";
      TextView tvRefresh = rootView.findViewById(R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      missingId = "tvResult";
      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      missingId = "tvSj";
      TextView tvSj = rootView.findViewById(R.id.tv_sj);
      if (tvSj == null) {
        break missingId;
      }

      missingId = "tvYj";
      TextView tvYj = rootView.findViewById(R.id.tv_yj);
      if (tvYj == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "view10";
      // The resource is view_10 while the field is view10, so searching layout XML needs the
      // underscore form.
      View view10 = rootView.findViewById(R.id.view_10);
      if (view10 == null) {
        break missingId;
      }

      missingId = "yj";
      TextView yj = rootView.findViewById(R.id.yj);
      if (yj == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null.
      return new ActivityShowQrcodeBinding((RelativeLayout) rootView, backLl, imgQr, jm, llBt,
          llUser, rl, rlAmount, rlQr, rlRv, rootView_, rvBill, sj, titleTv, tvAddress, tvCancle,
          tvJm, tvName, tvOwner, tvRefresh, tvResult, tvShare, tvSj, tvYj, view, view10, yj);
    }
    // The message uses the field name, not the resource name. For example, if R.id.tv_share is
    // absent it reads "Missing required view with ID: tvShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
