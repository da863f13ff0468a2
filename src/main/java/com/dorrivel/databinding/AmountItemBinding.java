/*
 * Binds the amount_item layout to its RelativeLayout root and three views: an EditText, an
 * ImageView and a TextView. inflate builds the tree and calls bind. bind checks et_money,
 * img_jiaofei_info and tv_name in that order and throws NullPointerException naming the first
 * missing field.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class AmountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView imgJiaofeiInfo;

  @NonNull
  public final TextView tvName;

  private AmountItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView imgJiaofeiInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.imgJiaofeiInfo = imgJiaofeiInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the caller decides
    // where the view goes. With it true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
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

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // AmountFragmentBinding also looks up these three IDs. bind searches only the subtree it is
      // given, so binding this item's root never reaches views outside it.
      return new AmountItemBinding((RelativeLayout) rootView, etMoney, imgJiaofeiInfo, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
