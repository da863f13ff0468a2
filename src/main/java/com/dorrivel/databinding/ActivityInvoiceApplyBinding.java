/*
 * Turns the layout R.layout.activity_invoice_apply into one object whose final fields hold each
 * required view with its declared widget type. Callers reach bind either directly with an inflated
 * root or through either inflate overload. bind checks every id in a fixed order and throws on the
 * first absent view, naming it. Otherwise it builds the binding with the root cast to
 * RelativeLayout. Nothing in the binding changes after construction.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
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

/**
 * Only bind creates instances, because the constructor is private, so no field is ever null.
 */
public final class ActivityInvoiceApplyBinding implements ViewBinding {
  /**
   * The tree root passed to bind, cast to RelativeLayout and handed back by getRoot. It is not the
   * public rootView field.
   */
  private final RelativeLayout rootView_;

  public final LinearLayout backLl;

  public final Button btApply;

  public final TextView dx;

  public final EditText etLk;

  public final EditText etMail;

  public final EditText etNumName;

  public final EditText etProName;

  public final EditText etTel;

  public final TextView headerTitle;

  public final ImageView imgMailDel;

  public final ImageView imgTelDel;

  /**
   * llMail and llTel are RelativeLayout while llQr is LinearLayout. Each declared type must match
   * the class used in the layout, or bind fails with ClassCastException at that lookup.
   */
  public final RelativeLayout llMail;

  public final LinearLayout llQr;

  public final RelativeLayout llTel;

  /**
   * The three rb fields are declared as ImageView, so the layout must give these ids an ImageView
   * or a subclass of it.
   */
  public final ImageView rbMail;

  public final ImageView rbQr;

  public final ImageView rbTel;

  public final RelativeLayout rlApply;

  public final RelativeLayout rlLk;

  public final RelativeLayout rlQp;

  public final RelativeLayout rlTitle;

  /**
   * Whatever lookup of R.id.rootView returned, carried in bind by the local rootView_. Do not
   * confuse it with the private rootView_ field.
   */
  public final RelativeLayout rootView;

  public final RecyclerView rvInvoice;

  public final ImageView titleRight;

  public final ImageView titleRightIb;

  public final TextView titleRightTv;

  public final TextView titleTv;

  public final TextView tvChange;

  public final TextView tvGp;

  public final TextView tvLk;

  public final TextView tvNumTitle;

  public final TextView tvProTitle;

  public final TextView tvQp;

  public final TextView tvSj;

  public final View viewLk;

  public final TextView yj;

  /**
   * Assigns each argument to the field of the same name without validation, relying on bind for
   * non-null values. Keep this order in step with the call in bind, since runs of same-typed
   * EditText, ImageView and TextView parameters would accept a swap silently.
   */
  private ActivityInvoiceApplyBinding(RelativeLayout rootView_,
      LinearLayout backLl, Button btApply, TextView dx,
      EditText etLk, EditText etMail, EditText etNumName,
      EditText etProName, EditText etTel, TextView headerTitle,
      ImageView imgMailDel, ImageView imgTelDel, RelativeLayout llMail,
      LinearLayout llQr, RelativeLayout llTel, ImageView rbMail,
      ImageView rbQr, ImageView rbTel, RelativeLayout rlApply,
      RelativeLayout rlLk, RelativeLayout rlQp, RelativeLayout rlTitle,
      RelativeLayout rootView, RecyclerView rvInvoice,
      ImageView titleRight, ImageView titleRightIb,
      TextView titleRightTv, TextView titleTv, TextView tvChange,
      TextView tvGp, TextView tvLk, TextView tvNumTitle,
      TextView tvProTitle, TextView tvQp, TextView tvSj,
      View viewLk, TextView yj) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.btApply = btApply;
    this.dx = dx;
    this.etLk = etLk;
    this.etMail = etMail;
    this.etNumName = etNumName;
    this.etProName = etProName;
    this.etTel = etTel;
    this.headerTitle = headerTitle;
    this.imgMailDel = imgMailDel;
    this.imgTelDel = imgTelDel;
    this.llMail = llMail;
    this.llQr = llQr;
    this.llTel = llTel;
    this.rbMail = rbMail;
    this.rbQr = rbQr;
    this.rbTel = rbTel;
    this.rlApply = rlApply;
    this.rlLk = rlLk;
    this.rlQp = rlQp;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.rvInvoice = rvInvoice;
    this.titleRight = titleRight;
    this.titleRightIb = titleRightIb;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.tvChange = tvChange;
    this.tvGp = tvGp;
    this.tvLk = tvLk;
    this.tvNumTitle = tvNumTitle;
    this.tvProTitle = tvProTitle;
    this.tvQp = tvQp;
    this.tvSj = tvSj;
    this.viewLk = viewLk;
    this.yj = yj;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shortcut with a null parent and no attaching.
   */
  public static ActivityInvoiceApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvoiceApplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects. When
    // attaching, inflate would return the parent instead. The parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_invoice_apply, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout containing all ids below. A root of another type gets through every
   * lookup and throws ClassCastException at the final cast.
   */
  public static ActivityInvoiceApplyBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its name.
    int id;
    String missingId;
    // Every failed check breaks to the statement after this block, the throw, so no partly filled
    // binding is ever returned.
    missingId: {
      id = R.id.backLl;
      missingId = "backLl";
      // The generic findViewById casts to the declared type here, so a wrong widget class throws
      // ClassCastException instead of producing the missing-view message.
      LinearLayout backLl = rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.bt_apply;
      missingId = "btApply";
      Button btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.dx;
      missingId = "dx";
      TextView dx = rootView.findViewById(id);
      if (dx == null) {
        break missingId;
      }

      id = R.id.et_lk;
      missingId = "etLk";
      EditText etLk = rootView.findViewById(id);
      if (etLk == null) {
        break missingId;
      }

      // For example, if et_mail is absent, backLl, btApply, dx and etLk are found, this lookup
      // returns null, and the exception reads "Missing required view with ID: etMail". Later ids
      // are not checked.
      id = R.id.et_mail;
      missingId = "etMail";
      EditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_num_name;
      missingId = "etNumName";
      EditText etNumName = rootView.findViewById(id);
      if (etNumName == null) {
        break missingId;
      }

      id = R.id.et_pro_name;
      missingId = "etProName";
      EditText etProName = rootView.findViewById(id);
      if (etProName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      missingId = "etTel";
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.header_title;
      missingId = "headerTitle";
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.img_mail_del;
      missingId = "imgMailDel";
      ImageView imgMailDel = rootView.findViewById(id);
      if (imgMailDel == null) {
        break missingId;
      }

      id = R.id.img_tel_del;
      missingId = "imgTelDel";
      ImageView imgTelDel = rootView.findViewById(id);
      if (imgTelDel == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      missingId = "llMail";
      RelativeLayout llMail = rootView.findViewById(id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      missingId = "llQr";
      LinearLayout llQr = rootView.findViewById(id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      missingId = "llTel";
      RelativeLayout llTel = rootView.findViewById(id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.rb_mail;
      missingId = "rbMail";
      ImageView rbMail = rootView.findViewById(id);
      if (rbMail == null) {
        break missingId;
      }

      id = R.id.rb_qr;
      missingId = "rbQr";
      ImageView rbQr = rootView.findViewById(id);
      if (rbQr == null) {
        break missingId;
      }

      id = R.id.rb_tel;
      missingId = "rbTel";
      ImageView rbTel = rootView.findViewById(id);
      if (rbTel == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      missingId = "rlApply";
      RelativeLayout rlApply = rootView.findViewById(id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rl_lk;
      missingId = "rlLk";
      RelativeLayout rlLk = rootView.findViewById(id);
      if (rlLk == null) {
        break missingId;
      }

      id = R.id.rl_qp;
      missingId = "rlQp";
      RelativeLayout rlQp = rootView.findViewById(id);
      if (rlQp == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // Named with a trailing underscore only because the parameter already uses rootView. It is
      // passed as the constructor's rootView argument.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      missingId = "rvInvoice";
      RecyclerView rvInvoice = rootView.findViewById(id);
      if (rvInvoice == null) {
        break missingId;
      }

      // This resource id is already camelCase, so the reported name matches it exactly, unlike
      // et_mail, which is reported as etMail.
      id = R.id.titleRight;
      missingId = "titleRight";
      ImageView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.titleRightIb;
      missingId = "titleRightIb";
      ImageView titleRightIb = rootView.findViewById(id);
      if (titleRightIb == null) {
        break missingId;
      }

      id = R.id.titleRightTv;
      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_change;
      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_gp;
      missingId = "tvGp";
      TextView tvGp = rootView.findViewById(id);
      if (tvGp == null) {
        break missingId;
      }

      id = R.id.tv_lk;
      missingId = "tvLk";
      TextView tvLk = rootView.findViewById(id);
      if (tvLk == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      missingId = "tvNumTitle";
      TextView tvNumTitle = rootView.findViewById(id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_pro_title;
      missingId = "tvProTitle";
      TextView tvProTitle = rootView.findViewById(id);
      if (tvProTitle == null) {
        break missingId;
      }

      id = R.id.tv_qp;
      missingId = "tvQp";
      TextView tvQp = rootView.findViewById(id);
      if (tvQp == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      missingId = "tvSj";
      TextView tvSj = rootView.findViewById(id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.view_lk;
      missingId = "viewLk";
      // Declared as plain View, so any widget class under view_lk satisfies this check.
      View viewLk = rootView.findViewById(id);
      if (viewLk == null) {
        break missingId;
      }

      id = R.id.yj;
      missingId = "yj";
      TextView yj = rootView.findViewById(id);
      if (yj == null) {
        break missingId;
      }

      // The root cast happens only now, after all lookups succeed. The cast root goes into the
      // private rootView_ slot, and the local rootView_ goes into the public rootView slot, the
      // twenty-third argument.
      return new ActivityInvoiceApplyBinding((RelativeLayout) rootView, backLl, btApply, dx, etLk,
          etMail, etNumName, etProName, etTel, headerTitle, imgMailDel, imgTelDel, llMail, llQr,
          llTel, rbMail, rbQr, rbTel, rlApply, rlLk, rlQp, rlTitle, rootView_, rvInvoice,
          titleRight, titleRightIb, titleRightTv, titleTv, tvChange, tvGp, tvLk, tvNumTitle,
          tvProTitle, tvQp, tvSj, viewLk, yj);
    }
    // Only reachable through a break, so missingId always holds the name from the last assignment
    // before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
