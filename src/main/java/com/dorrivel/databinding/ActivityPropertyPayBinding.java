/*
 * Wraps the inflated activity_property_pay layout and exposes its RelativeLayout root and
 * twenty-three named child views as final fields, so callers can reach them without repeated
 * lookups. Instances come only from bind, which can be called directly on an existing tree or
 * through the inflate overloads; those inflate the layout and then pass the result to bind. bind
 * finds every child by resource ID in a fixed order. It either builds the binding with all of them
 * or throws at the first one that is absent. The root must be a RelativeLayout, because bind casts
 * it before constructing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityPropertyPayBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. It is separate from the public rootView
   * field, which is a child found by R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final Button btPay;

  @NonNull
  public final ImageView imgHk;

  @NonNull
  public final ImageView imgSm;

  @NonNull
  public final ImageView imgXj;

  /**
   * Declared as ImageView, so the layout element with this ID must be an ImageView or a subclass,
   * or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rbHk;

  @NonNull
  public final ImageView rbSm;

  @NonNull
  public final ImageView rbXj;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlHk;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPj;

  @NonNull
  public final RelativeLayout rlSm;

  @NonNull
  public final RelativeLayout rlXj;

  /**
   * Found by searching the inflated tree for R.id.rootView. findViewById also matches the view it
   * is called on, so this is the same object as getRoot only if the root itself carries that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYj;

  /**
   * Private, so bind is the only caller. It stores the references without checks because bind has
   * already rejected every null lookup.
   */
  private ActivityPropertyPayBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout backLl, @NonNull Button btPay, @NonNull ImageView imgHk,
      @NonNull ImageView imgSm, @NonNull ImageView imgXj, @NonNull ImageView rbHk,
      @NonNull ImageView rbSm, @NonNull ImageView rbXj, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlHk, @NonNull RelativeLayout rlPay, @NonNull RelativeLayout rlPj,
      @NonNull RelativeLayout rlSm, @NonNull RelativeLayout rlXj, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBill, @NonNull TextView titleTv, @NonNull TextView tvAddress,
      @NonNull TextView tvJm, @NonNull TextView tvName, @NonNull TextView tvOwner,
      @NonNull TextView tvPrice, @NonNull TextView tvYj) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.btPay = btPay;
    this.imgHk = imgHk;
    this.imgSm = imgSm;
    this.imgXj = imgXj;
    this.rbHk = rbHk;
    this.rbSm = rbSm;
    this.rbXj = rbXj;
    this.rl = rl;
    this.rlHk = rlHk;
    this.rlPay = rlPay;
    this.rlPj = rlPj;
    this.rlSm = rlSm;
    this.rlXj = rlXj;
    this.rootView = rootView;
    this.rvBill = rvBill;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvJm = tvJm;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvPrice = tvPrice;
    this.tvYj = tvYj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * attached somewhere else.
   */
  @NonNull
  public static ActivityPropertyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent still supplies layout parameters,
    // but the inflated root, not the parent, is what comes back for bind.
    View root = inflater.inflate(R.layout.activity_property_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyPayBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step sets missingId, looks up the view, and leaves this block on null, so on exit
    // missingId names the first view not found. For example, if bt_pay is absent, the search stops
    // there and the already-found backLl local is discarded.
    missingId: {
      missingId = "backLl";
      LinearLayout backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "btPay";
      // The message uses the Java field name, not the resource name: a missing R.id.bt_pay
      // produces "Missing required view with ID: btPay".
      Button btPay = rootView.findViewById(R.id.bt_pay);
      if (btPay == null) {
        break missingId;
      }

      missingId = "imgHk";
      ImageView imgHk = rootView.findViewById(R.id.img_hk);
      if (imgHk == null) {
        break missingId;
      }

      missingId = "imgSm";
      ImageView imgSm = rootView.findViewById(R.id.img_sm);
      if (imgSm == null) {
        break missingId;
      }

      missingId = "imgXj";
      ImageView imgXj = rootView.findViewById(R.id.img_xj);
      if (imgXj == null) {
        break missingId;
      }

      missingId = "rbHk";
      ImageView rbHk = rootView.findViewById(R.id.rb_hk);
      if (rbHk == null) {
        break missingId;
      }

      missingId = "rbSm";
      ImageView rbSm = rootView.findViewById(R.id.rb_sm);
      if (rbSm == null) {
        break missingId;
      }

      missingId = "rbXj";
      ImageView rbXj = rootView.findViewById(R.id.rb_xj);
      if (rbXj == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "rlHk";
      RelativeLayout rlHk = rootView.findViewById(R.id.rl_hk);
      if (rlHk == null) {
        break missingId;
      }

      missingId = "rlPay";
      RelativeLayout rlPay = rootView.findViewById(R.id.rl_pay);
      if (rlPay == null) {
        break missingId;
      }

      missingId = "rlPj";
      RelativeLayout rlPj = rootView.findViewById(R.id.rl_pj);
      if (rlPj == null) {
        break missingId;
      }

      missingId = "rlSm";
      RelativeLayout rlSm = rootView.findViewById(R.id.rl_sm);
      if (rlSm == null) {
        break missingId;
      }

      missingId = "rlXj";
      RelativeLayout rlXj = rootView.findViewById(R.id.rl_xj);
      if (rlXj == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named rootView_ so it does not clash with the rootView parameter, which is
      // the whole tree being searched.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvBill";
      RecyclerView rvBill = rootView.findViewById(R.id.rv_bill);
      if (rvBill == null) {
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

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvYj";
      TextView tvYj = rootView.findViewById(R.id.tv_yj);
      if (tvYj == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast throws ClassCastException if
      // the supplied root is not a RelativeLayout.
      return new ActivityPropertyPayBinding((RelativeLayout) rootView, backLl, btPay, imgHk, imgSm,
          imgXj, rbHk, rbSm, rbXj, rl, rlHk, rlPay, rlPj, rlSm, rlXj, rootView_, rvBill, titleTv,
          tvAddress, tvJm, tvName, tvOwner, tvPrice, tvYj);
    }
    // Only a break reaches this line, so missingId always holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
