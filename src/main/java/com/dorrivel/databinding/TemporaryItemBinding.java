/*
 * Inflates or wraps the temporary_item layout and holds final, typed references to its
 * RelativeLayout root and twenty-two descendant views of mixed kinds: image, text, edit, linear
 * and relative layouts, and plain views. Callers get an instance only through inflate or bind.
 * inflate creates the view tree, optionally attaches it, and hands it to bind. bind resolves each
 * id in declaration order and throws NullPointerException naming the first absent view. Once
 * built, the binding is immutable and simply gives direct access to the same view objects that sit
 * in the tree.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class TemporaryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  /**
   * Typed and looked up as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etCount;

  /**
   * Looked up as EditText, so a plain TextView with id et_price would throw ClassCastException
   * during bind.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCount;

  /**
   * Typed RelativeLayout, matching the class bind casts the et_ll lookup to; a layout that
   * declares another class for this id fails in bind.
   */
  @NonNull
  public final RelativeLayout llEt;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvZq;

  /**
   * Declared as plain View, so whatever view class carries this id satisfies bind, and only View
   * methods are available on it.
   */
  @NonNull
  public final View viewMonth;

  @NonNull
  public final View viewTime;

  @NonNull
  public final TextView zhi;

  /**
   * Private and only called from bind with twenty-two already-checked, non-null views; the
   * argument order must match the field order used there.
   */
  private TemporaryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull TextView etCount, @NonNull EditText etPrice, @NonNull ImageView imgDel,
      @NonNull LinearLayout ll, @NonNull LinearLayout llCount, @NonNull RelativeLayout llEt,
      @NonNull RelativeLayout rlTime, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvAdd, @NonNull TextView tvEndTime,
      @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubtract, @NonNull TextView tvZq,
      @NonNull View viewMonth, @NonNull View viewTime, @NonNull TextView zhi) {
    this.rootView = rootView;
    this.cb = cb;
    this.etCount = etCount;
    this.etPrice = etPrice;
    this.imgDel = imgDel;
    this.ll = ll;
    this.llCount = llCount;
    this.llEt = llEt;
    this.rlTime = rlTime;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAdd = tvAdd;
    this.tvEndTime = tvEndTime;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvSubtract = tvSubtract;
    this.tvZq = tvZq;
    this.viewMonth = viewMonth;
    this.viewTime = viewTime;
    this.zhi = zhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from its layout_ attributes until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the new root rather than the
    // parent; attaching is done with addView instead.
    View root = inflater.inflate(R.layout.temporary_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryItemBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    String missingId;
    // A break from any step skips the remaining lookups and the return, landing on the throw after
    // this block.
    missingId: {
      // Setting the name before the lookup means missingId is already correct at the moment of the
      // break.
      missingId = "cb";
      ImageView cb = rootView.findViewById(R.id.cb);
      if (cb == null) {
        break missingId;
      }

      missingId = "etCount";
      TextView etCount = rootView.findViewById(R.id.et_count);
      if (etCount == null) {
        break missingId;
      }

      missingId = "etPrice";
      // The assignment casts the result, so a view of the wrong class fails with
      // ClassCastException before the null check.
      EditText etPrice = rootView.findViewById(R.id.et_price);
      if (etPrice == null) {
        break missingId;
      }

      missingId = "imgDel";
      ImageView imgDel = rootView.findViewById(R.id.img_del);
      if (imgDel == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llCount";
      LinearLayout llCount = rootView.findViewById(R.id.ll_count);
      if (llCount == null) {
        break missingId;
      }

      missingId = "llEt";
      RelativeLayout llEt = rootView.findViewById(R.id.ll_et);
      if (llEt == null) {
        break missingId;
      }

      missingId = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(R.id.rl_time);
      if (rlTime == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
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

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvSubtract";
      TextView tvSubtract = rootView.findViewById(R.id.tv_subtract);
      if (tvSubtract == null) {
        break missingId;
      }

      missingId = "tvZq";
      TextView tvZq = rootView.findViewById(R.id.tv_zq);
      if (tvZq == null) {
        break missingId;
      }

      missingId = "viewMonth";
      // A plain View lookup can fail only when the id is absent, never on type.
      View viewMonth = rootView.findViewById(R.id.view_month);
      if (viewMonth == null) {
        break missingId;
      }

      missingId = "viewTime";
      View viewTime = rootView.findViewById(R.id.view_time);
      if (viewTime == null) {
        break missingId;
      }

      missingId = "zhi";
      TextView zhi = rootView.findViewById(R.id.zhi);
      if (zhi == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-two lookups succeed; a non-RelativeLayout root
      // throws ClassCastException here.
      return new TemporaryItemBinding((RelativeLayout) rootView, cb, etCount, etPrice, imgDel, ll,
          llCount, llEt, rlTime, text, text1, text2, tvAdd, tvEndTime, tvMonth, tvName, tvPrice,
          tvStartTime, tvSubtract, tvZq, viewMonth, viewTime, zhi);
    }
    // For example, if the layout lacks tv_zq, the eighteen lookups before it succeed and the
    // message ends in tvZq.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
