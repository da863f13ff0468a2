/*
 * Binds the views of the activity_pre_receipt_inquiry layout to typed final fields, so callers can
 * use them without looking them up. Both inflate overloads build the view tree and pass its top
 * view to bind. bind finds each of the seventeen required children by ID, casts it to its widget
 * type and stops at the first one that is absent. The fields are filled once in the private
 * constructor and never looked up again, so they stay tied to the tree given to bind.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityPreReceiptInquiryBinding implements ViewBinding {
  /**
   * Top view of the tree, exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout with a different top view type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edTime;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView ysHistory;

  @NonNull
  public final LinearLayout ysNum;

  @NonNull
  public final ImageView ysReturn;

  @NonNull
  public final Button ysSearch;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityPreReceiptInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edTime, @NonNull ImageView imgPhone, @NonNull TextView num,
      @NonNull RelativeLayout r1, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvName, @NonNull TextView tvOwner, @NonNull TextView tvPhone,
      @NonNull TextView tvSpace, @NonNull TextView ysHistory, @NonNull LinearLayout ysNum,
      @NonNull ImageView ysReturn, @NonNull Button ysSearch) {
    this.rootView = rootView;
    this.edTime = edTime;
    this.imgPhone = imgPhone;
    this.num = num;
    this.r1 = r1;
    this.t1 = t1;
    this.t2 = t2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
    this.tvPhone = tvPhone;
    this.tvSpace = tvSpace;
    this.ysHistory = ysHistory;
    this.ysNum = ysNum;
    this.ysReturn = ysReturn;
    this.ysSearch = ysSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityPreReceiptInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attachToParent is true. The parent then only supplies
   * layout parameters, and the new view is attached by hand below. If true were passed, inflate
   * would return the parent, and bind would search from the parent instead of the new view. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityPreReceiptInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_receipt_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first ID for which findViewById
   * returns null, so only that one name is reported. A view that has the right ID but the wrong
   * class fails its cast with ClassCastException, not this check.
   */
  @NonNull
  public static ActivityPreReceiptInquiryBinding bind(@NonNull View rootView) {
    // Holds the field name of the view looked up last, for the error message.
    String missingId;
    // The labelled block is the failure exit. A break jumps past the return to the throw, while a
    // complete pass returns from inside the block. For example, if tv_name is absent, the first
    // nine lookups succeed, missingId is then set to tvName, and the message ends with tvName.
    missingId: {
      missingId = "edTime";
      EditText edTime = (EditText) rootView.findViewById(R.id.ed_time);
      if (edTime == null) {
        break missingId;
      }

      missingId = "imgPhone";
      ImageView imgPhone = (ImageView) rootView.findViewById(R.id.img_phone);
      if (imgPhone == null) {
        break missingId;
      }

      missingId = "num";
      TextView num = (TextView) rootView.findViewById(R.id.num);
      if (num == null) {
        break missingId;
      }

      missingId = "r1";
      RelativeLayout r1 = (RelativeLayout) rootView.findViewById(R.id.r1);
      if (r1 == null) {
        break missingId;
      }

      missingId = "t1";
      TextView t1 = (TextView) rootView.findViewById(R.id.t1);
      if (t1 == null) {
        break missingId;
      }

      missingId = "t2";
      TextView t2 = (TextView) rootView.findViewById(R.id.t2);
      if (t2 == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = (TextView) rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = (TextView) rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = (TextView) rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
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

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvSpace";
      TextView tvSpace = (TextView) rootView.findViewById(R.id.tv_space);
      if (tvSpace == null) {
        break missingId;
      }

      missingId = "ysHistory";
      TextView ysHistory = (TextView) rootView.findViewById(R.id.ys_history);
      if (ysHistory == null) {
        break missingId;
      }

      missingId = "ysNum";
      LinearLayout ysNum = (LinearLayout) rootView.findViewById(R.id.ys_num);
      if (ysNum == null) {
        break missingId;
      }

      missingId = "ysReturn";
      ImageView ysReturn = (ImageView) rootView.findViewById(R.id.ys_return);
      if (ysReturn == null) {
        break missingId;
      }

      missingId = "ysSearch";
      Button ysSearch = (Button) rootView.findViewById(R.id.ys_search);
      if (ysSearch == null) {
        break missingId;
      }

      // Reuses the argument as the root, so getRoot returns the same object the caller passed to
      // bind.
      return new ActivityPreReceiptInquiryBinding((RelativeLayout) rootView, edTime, imgPhone, num,
          r1, t1, t2, tv1, tv2, tv3, tvName, tvOwner, tvPhone, tvSpace, ysHistory, ysNum, ysReturn,
          ysSearch);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup.
    // That name is the field name, such as tvName, not the layout ID tv_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
