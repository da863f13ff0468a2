/*
 * Binds the jiaofei_history_deatil_item layout: a root RelativeLayout, two nested RelativeLayouts
 * and sixteen TextViews, all held as final fields. inflate turns the layout into a view tree and
 * passes its root to bind. bind looks up the eighteen children by id in the order the fields are
 * declared, then calls the private constructor with them in that same order. Any id missing from
 * the layout aborts binding with a NullPointerException that names the first missing field, so an
 * instance never carries a null view.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class JiaofeiHistoryDeatilItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two RelativeLayout fields are looked up before any TextView, so a layout missing one of
   * them fails before any text view is checked.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlLx;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitTitle;

  @NonNull
  public final TextView tvYsNum;

  @NonNull
  public final TextView tvYsNumTitle;

  @NonNull
  public final TextView tvZq;

  @NonNull
  public final TextView tvZqTitle;

  /**
   * Parameters are positional and mostly of one type, so bind must pass the sixteen TextViews in
   * exactly this order. Swapping two would still compile but would bind views to the wrong fields.
   */
  private JiaofeiHistoryDeatilItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlLx, @NonNull TextView tvAll,
      @NonNull TextView tvAllTitle, @NonNull TextView tvMonth, @NonNull TextView tvMonthTitle,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvNum,
      @NonNull TextView tvNumTitle, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitTitle, @NonNull TextView tvYsNum,
      @NonNull TextView tvYsNumTitle, @NonNull TextView tvZq, @NonNull TextView tvZqTitle) {
    this.rootView = rootView;
    this.rl = rl;
    this.rlLx = rlLx;
    this.tvAll = tvAll;
    this.tvAllTitle = tvAllTitle;
    this.tvMonth = tvMonth;
    this.tvMonthTitle = tvMonthTitle;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitTitle = tvUnitTitle;
    this.tvYsNum = tvYsNum;
    this.tvYsNumTitle = tvYsNumTitle;
    this.tvZq = tvZq;
    this.tvZqTitle = tvZqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiaofeiHistoryDeatilItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiaofeiHistoryDeatilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so addView below adds the row exactly once and
    // the inflated root, not the parent, goes to bind. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.jiaofei_history_deatil_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiaofeiHistoryDeatilItemBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing from the layout.
    String missingId;
    // Every block first records id and missingId, then looks up the view, then breaks on null. The
    // labelled break skips the constructor call and lands on the throw below.
    missingId: {
      id = R.id.rl;
      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_lx;
      missingId = "rlLx";
      RelativeLayout rlLx = rootView.findViewById(id);
      if (rlLx == null) {
        break missingId;
      }

      id = R.id.tv_all;
      missingId = "tvAll";
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_title;
      missingId = "tvAllTitle";
      TextView tvAllTitle = rootView.findViewById(id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      missingId = "tvMonthTitle";
      TextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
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

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      missingId = "tvNumTitle";
      TextView tvNumTitle = rootView.findViewById(id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The resource id here is tv_unitPrice, unlike the underscore-only ids around it, yet
      // missingId still uses the field name tvUnitPrice.
      id = R.id.tv_unitPrice;
      missingId = "tvUnitPrice";
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_title;
      missingId = "tvUnitTitle";
      TextView tvUnitTitle = rootView.findViewById(id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      id = R.id.tv_ys_num;
      missingId = "tvYsNum";
      TextView tvYsNum = rootView.findViewById(id);
      if (tvYsNum == null) {
        break missingId;
      }

      id = R.id.tv_ys_num_title;
      missingId = "tvYsNumTitle";
      TextView tvYsNumTitle = rootView.findViewById(id);
      if (tvYsNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_zq;
      missingId = "tvZq";
      TextView tvZq = rootView.findViewById(id);
      if (tvZq == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_zq_title is absent, the seventeen views already found
      // are dropped and the message reads 'Missing required view with ID: tvZqTitle'.
      id = R.id.tv_zq_title;
      missingId = "tvZqTitle";
      TextView tvZqTitle = rootView.findViewById(id);
      if (tvZqTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The cast throws
      // ClassCastException if the root view is not a RelativeLayout.
      return new JiaofeiHistoryDeatilItemBinding((RelativeLayout) rootView, rl, rlLx, tvAll,
          tvAllTitle, tvMonth, tvMonthTitle, tvName, tvNo, tvNum, tvNumTitle, tvPrice, tvTime,
          tvUnitPrice, tvUnitTitle, tvYsNum, tvYsNumTitle, tvZq, tvZqTitle);
    }
    // concat never sees a null missingId here, since every break follows an assignment to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
