/*
 * Binds the amount_fragment layout to fifteen typed views: an EditText, a RecyclerView, a Button,
 * an ImageView, and several TextView and RelativeLayout children. Both inflate overloads end in
 * bind. bind looks each ID up once in field order and feeds the results positionally into the
 * private constructor. On the first null it throws NullPointerException carrying that field's
 * name. No child is looked up under R.id.rootView here, so the private root field takes the plain
 * name rootView.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class AmountFragmentBinding implements ViewBinding {
  /**
   * Holds the view bind received, which getRoot returns. It is never searched for, only cast, so
   * it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared types must match the layout's elements: btPay and rbNo are TextViews and tvSearch is
   * a Button. A mismatch makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btPay;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView imgJiaofeiInfo;

  @NonNull
  public final RelativeLayout llPay;

  @NonNull
  public final TextView rbNo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBillList;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReSearch;

  @NonNull
  public final Button tvSearch;

  private AmountFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btPay,
      @NonNull EditText etMoney, @NonNull ImageView imgJiaofeiInfo,
      @NonNull RelativeLayout llPay, @NonNull TextView rbNo, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlBillList, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvBill, @NonNull TextView text, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvReSearch,
      @NonNull Button tvSearch) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.etMoney = etMoney;
    this.imgJiaofeiInfo = imgJiaofeiInfo;
    this.llPay = llPay;
    this.rbNo = rbNo;
    this.rl = rl;
    this.rlBillList = rlBillList;
    this.rlSearch = rlSearch;
    this.rvBill = rvBill;
    this.text = text;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReSearch = tvReSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static AmountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. addView then runs only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.amount_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the tree holds several views with one ID, findViewById returns the first in depth-first
   * order. Only that view is bound.
   */
  @NonNull
  public static AmountFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "btPay";
      TextView btPay = rootView.findViewById(R.id.bt_pay);
      if (btPay == null) {
        break missingId;
      }

      missingId = "etMoney";
      EditText etMoney = rootView.findViewById(R.id.et_money);
      if (etMoney == null) {
        break missingId;
      }

      missingId = "imgJiaofeiInfo";
      ImageView imgJiaofeiInfo = rootView.findViewById(R.id.img_jiaofei_info);
      if (imgJiaofeiInfo == null) {
        break missingId;
      }

      missingId = "llPay";
      RelativeLayout llPay = rootView.findViewById(R.id.ll_pay);
      if (llPay == null) {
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

      missingId = "rlBillList";
      RelativeLayout rlBillList = rootView.findViewById(R.id.rl_bill_list);
      if (rlBillList == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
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

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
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

      // Last lookup. For example, a layout missing R.id.tv_search passes the fourteen earlier
      // checks, then throws with "Missing required view with ID: tvSearch".
      missingId = "tvSearch";
      Button tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbouring
      // parameters share a type, so a swap would compile and bind the wrong widget.
      return new AmountFragmentBinding((RelativeLayout) rootView, btPay, etMoney, imgJiaofeiInfo,
          llPay, rbNo, rl, rlBillList, rlSearch, rvBill, text, tvCount, tvName, tvPrice, tvReSearch,
          tvSearch);
    }
    // Only reached through break missingId, so missingId always names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
