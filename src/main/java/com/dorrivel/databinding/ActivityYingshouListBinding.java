/*
 * Holds direct references to the sixteen required views of the activity_yingshou_list layout, plus
 * its root. inflate creates that layout without letting the inflater attach it and passes the root
 * to bind. bind finds each ID below the root in field order. It then either builds the immutable
 * binding or throws a NullPointerException naming the first field whose view is absent. The passed
 * root is cast to RelativeLayout, so the layout's outer element must be one.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityYingshouListBinding implements ViewBinding {
  /**
   * The outer view given to bind and returned by getRoot. It is not the same field as rootView,
   * which comes from looking up R.id.rootView below it.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout backLl;

  /**
   * Typed as FrameLayout. If the view with ID fragment is some other type, bind fails with a
   * ClassCastException at the lookup, not with the missing-view message, and the same holds for
   * every typed lookup.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView imgZd;

  @NonNull
  public final ImageView imgZq;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton titleRightIb;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumBill;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTimeBill;

  /**
   * Parameter order must match the call at the end of bind. Several neighbouring parameters are
   * TextViews, so swapping two would still compile.
   */
  private ActivityYingshouListBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout backLl, @NonNull FrameLayout fragment, @NonNull ImageView imgZd,
      @NonNull ImageView imgZq, @NonNull LinearLayout llNum, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rootView, @NonNull ImageButton titleRightIb,
      @NonNull TextView titleRightTv, @NonNull TextView titleTv, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvNumBill, @NonNull TextView tvOwner,
      @NonNull TextView tvTel, @NonNull TextView tvTimeBill) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.fragment = fragment;
    this.imgZd = imgZd;
    this.imgZq = imgZq;
    this.llNum = llNum;
    this.llTime = llTime;
    this.rootView = rootView;
    this.titleRightIb = titleRightIb;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNumBill = tvNumBill;
    this.tvOwner = tvOwner;
    this.tvTel = tvTel;
    this.tvTimeBill = tvTimeBill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityYingshouListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the layout root, attaches it manually if
   * asked, then binds it. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityYingshouListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the root's LayoutParams here.
    View root = inflater.inflate(R.layout.activity_yingshou_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYingshouListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any break jumps past the return to the throw, with missingId holding the name assigned just
    // before the failing lookup.
    missingId: {
      missingId = "backLl";
      // IDs here mix naming styles, such as backLl and titleRightIb beside tv_address, but the
      // reported name is always the field name.
      LinearLayout backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "fragment";
      FrameLayout fragment = rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      missingId = "imgZd";
      ImageView imgZd = rootView.findViewById(R.id.img_zd);
      if (imgZd == null) {
        break missingId;
      }

      missingId = "imgZq";
      ImageView imgZq = rootView.findViewById(R.id.img_zq);
      if (imgZq == null) {
        break missingId;
      }

      missingId = "llNum";
      LinearLayout llNum = rootView.findViewById(R.id.ll_num);
      if (llNum == null) {
        break missingId;
      }

      missingId = "llTime";
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      missingId = "titleRightIb";
      ImageButton titleRightIb = rootView.findViewById(R.id.titleRightIb);
      if (titleRightIb == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(R.id.titleRightTv);
      if (titleRightTv == null) {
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

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNumBill";
      // A missing tv_num_bill is reported as tvNumBill, since the message uses the field name.
      TextView tvNumBill = rootView.findViewById(R.id.tv_num_bill);
      if (tvNumBill == null) {
        break missingId;
      }

      missingId = "tvOwner";
      TextView tvOwner = rootView.findViewById(R.id.tv_owner);
      if (tvOwner == null) {
        break missingId;
      }

      missingId = "tvTel";
      TextView tvTel = rootView.findViewById(R.id.tv_tel);
      if (tvTel == null) {
        break missingId;
      }

      missingId = "tvTimeBill";
      TextView tvTimeBill = rootView.findViewById(R.id.tv_time_bill);
      if (tvTimeBill == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups found a view. rootView1 becomes the public rootView
      // field and the cast root becomes rootView_.
      return new ActivityYingshouListBinding((RelativeLayout) rootView, backLl, fragment, imgZd,
          imgZq, llNum, llTime, rootView1, titleRightIb, titleRightTv, titleTv, tvAddress, tvName,
          tvNumBill, tvOwner, tvTel, tvTimeBill);
    }
    // Lookups stop at the first miss. For example, if both ll_num and tv_tel are absent, only
    // llNum is reported and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
