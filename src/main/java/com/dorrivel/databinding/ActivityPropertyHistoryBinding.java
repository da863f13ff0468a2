/*
 * Binds the views of the activity_property_history layout to typed final fields. The inflate
 * overloads create the tree and pass its top view to bind. bind resolves ten required children by
 * ID and throws at the first one that is missing. The object keeps the argument to bind as its
 * private root, separate from the public rootView child located by ID.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;

public final class ActivityPropertyHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so another top view type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noItemTv;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Looked up by the ID rootView, so it is distinct from root unless the top view itself carries
   * that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final XRecyclerView xlv;

  /**
   * Private, so every instance comes from bind with children already checked for null.
   */
  private ActivityPropertyHistoryBinding(@NonNull RelativeLayout root, @NonNull LinearLayout backLl,
      @NonNull LinearLayout llNoData, @NonNull TextView noItemTv, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rootView, @NonNull TextView titleTv, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvOwner, @NonNull XRecyclerView xlv) {
    this.root = root;
    this.backLl = backLl;
    this.llNoData = llNoData;
    this.noItemTv = noItemTv;
    this.rl = rl;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.xlv = xlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPropertyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false keeps the inflater from returning the parent. The parent lends layout parameters, and
   * addView attaches the view only on request, which needs a non-null parent.
   */
  @NonNull
  public static ActivityPropertyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_property_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first null ends the method with the matching field name.
   * For example, if tv_address is absent, the message names tvAddress, and tvName, tvOwner and xlv
   * are never searched.
   */
  @NonNull
  public static ActivityPropertyHistoryBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, for the error message.
    String missingId;
    // The labelled block gives a single exit for failures: break skips the return and reaches the
    // throw.
    missingId: {
      missingId = "backLl";
      LinearLayout backLl = (LinearLayout) rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "noItemTv";
      TextView noItemTv = (TextView) rootView.findViewById(R.id.noItemTv);
      if (noItemTv == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView1 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOwner";
      TextView tvOwner = (TextView) rootView.findViewById(R.id.tv_owner);
      if (tvOwner == null) {
        break missingId;
      }

      missingId = "xlv";
      XRecyclerView xlv = (XRecyclerView) rootView.findViewById(R.id.xlv);
      if (xlv == null) {
        break missingId;
      }

      // The argument becomes the private root returned by getRoot, and rootView1 fills the public
      // rootView field.
      return new ActivityPropertyHistoryBinding((RelativeLayout) rootView, backLl, llNoData,
          noItemTv, rl, rootView1, titleTv, tvAddress, tvName, tvOwner, xlv);
    }
    // Reached only by break, with missingId set to the field name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
