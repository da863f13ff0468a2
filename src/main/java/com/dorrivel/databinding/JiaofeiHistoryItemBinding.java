/*
 * Binds the jiaofei_history_item layout to a root RelativeLayout and five TextViews: tvNo,
 * tvPrice, tvStatus, tvTime and tvType. Both inflate overloads build the view tree from the layout
 * and call bind. bind resolves the five by id in that order and passes them to the private
 * constructor. The first id bind cannot find stops the lookups and is reported by field name in a
 * NullPointerException.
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

public final class JiaofeiHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private JiaofeiHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNo,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiaofeiHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiaofeiHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true. The explicit addView then attaches it
    // once and requires parent to be non-null.
    View root = inflater.inflate(R.layout.jiaofei_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiaofeiHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing from the layout.
    String missingId;
    // With tv_status absent, tvNo and tvPrice are found and missingId is set to tvStatus before
    // that lookup. The throw then reports tvStatus without checking tv_time or tv_type.
    missingId: {
      id = R.id.tv_no;
      missingId = "tvNo";
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      return new JiaofeiHistoryItemBinding((RelativeLayout) rootView, tvNo, tvPrice, tvStatus,
          tvTime, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
