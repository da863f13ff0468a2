/*
 * Gives typed access to the fourteen views of the jiaofei_pay_item layout. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up each view by id in the same
 * order as the constructor parameters and builds the instance only after every lookup returns
 * non-null. The first null lookup stops bind with a NullPointerException that names the field, so
 * later views are not checked and no partly filled binding exists. getRoot returns the
 * RelativeLayout those views were found under, and no field changes after construction.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * Implements ViewBinding, so code that accepts any binding can reach this layout's root through
 * getRoot.
 */
public final class JiaofeiPayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJiaofeiInfo;

  /**
   * Typed as RelativeLayout, so the lookup in bind throws ClassCastException if the view with id
   * ll_lx is of another class.
   */
  @NonNull
  public final RelativeLayout llLx;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvName;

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
  public final TextView tvZq;

  @NonNull
  public final TextView tvZqTitle;

  /**
   * Private, so instances come only from bind, after all fourteen views were found.
   */
  private JiaofeiPayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJiaofeiInfo, @NonNull RelativeLayout llLx,
      @NonNull TextView tvAllPrice, @NonNull TextView tvAllTitle, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthTitle, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNumTitle, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvZq, @NonNull TextView tvZqTitle) {
    this.rootView = rootView;
    this.imgJiaofeiInfo = imgJiaofeiInfo;
    this.llLx = llLx;
    this.tvAllPrice = tvAllPrice;
    this.tvAllTitle = tvAllTitle;
    this.tvMonth = tvMonth;
    this.tvMonthTitle = tvMonthTitle;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUnitPrice = tvUnitPrice;
    this.tvZq = tvZq;
    this.tvZqTitle = tvZqTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiaofeiPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiaofeiPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters; the false keeps the inflater from attaching,
    // which is left to addView below.
    View root = inflater.inflate(R.layout.jiaofei_pay_item, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiaofeiPayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any break jumps past the return to the throw, carrying the name set just before the failed
    // lookup.
    missingId: {
      missingId = "imgJiaofeiInfo";
      ImageView imgJiaofeiInfo = rootView.findViewById(R.id.img_jiaofei_info);
      if (imgJiaofeiInfo == null) {
        break missingId;
      }

      missingId = "llLx";
      RelativeLayout llLx = rootView.findViewById(R.id.ll_lx);
      if (llLx == null) {
        break missingId;
      }

      missingId = "tvAllPrice";
      TextView tvAllPrice = rootView.findViewById(R.id.tv_all_price);
      if (tvAllPrice == null) {
        break missingId;
      }

      missingId = "tvAllTitle";
      TextView tvAllTitle = rootView.findViewById(R.id.tv_all_title);
      if (tvAllTitle == null) {
        break missingId;
      }

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      missingId = "tvMonthTitle";
      TextView tvMonthTitle = rootView.findViewById(R.id.tv_month_title);
      if (tvMonthTitle == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvNumTitle";
      TextView tvNumTitle = rootView.findViewById(R.id.tv_num_title);
      if (tvNumTitle == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUnitPrice";
      // The resource id is tv_unitPrice, but a failure reports the field name tvUnitPrice;
      // messages use field names, not id names.
      TextView tvUnitPrice = rootView.findViewById(R.id.tv_unitPrice);
      if (tvUnitPrice == null) {
        break missingId;
      }

      missingId = "tvZq";
      TextView tvZq = rootView.findViewById(R.id.tv_zq);
      if (tvZq == null) {
        break missingId;
      }

      missingId = "tvZqTitle";
      TextView tvZqTitle = rootView.findViewById(R.id.tv_zq_title);
      if (tvZqTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new JiaofeiPayItemBinding((RelativeLayout) rootView, imgJiaofeiInfo, llLx, tvAllPrice,
          tvAllTitle, tvMonth, tvMonthTitle, tvName, tvNum, tvNumTitle, tvPrice, tvTime,
          tvUnitPrice, tvZq, tvZqTitle);
    }
    // Example: if tv_num is absent, the seven lookups before it pass, missingId becomes tvNum, and
    // the exception reads Missing required view with ID: tvNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
