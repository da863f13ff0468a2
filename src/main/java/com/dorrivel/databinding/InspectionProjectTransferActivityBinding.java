/*
 * Holds direct references to the child views of the inspection_project_transfer_activity layout,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind. bind
 * walks the tree once, finds each required child by resource id and hands them all to the private
 * constructor, so an instance exists only when every child was found. The root given to bind is
 * kept apart and returned by getRoot. If any child is absent, bind throws a NullPointerException
 * naming the field, so a layout edit that drops or renames an id fails at bind time rather than at
 * a later field access.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class InspectionProjectTransferActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is not the same field as the public
   * rootView, which holds whatever findViewById returns for R.id.rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView TransferTv;

  @NonNull
  public final TextView baileeTv;

  @NonNull
  public final TextView daijianTv;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  /**
   * Unlike line, line1 and line2, which are LinearLayouts, this one is a TextView; the cast in
   * bind throws ClassCastException if the layout gives it another type.
   */
  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView offcheckTv;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNumTv;

  /**
   * Found through R.id.rootView. findViewById also checks the view it is called on, so this can be
   * the same object as getRoot() when the layout root carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shijianTv;

  /**
   * A nested binding built by BarViewBinding.bind from the view under R.id.title_bar, not the raw
   * view itself.
   */
  @NonNull
  public final BarViewBinding titleBar;

  @NonNull
  public final TextView tocheckTv;

  @NonNull
  public final TextView yijianTv;

  @NonNull
  public final TextView zhuanyexianTv;

  @NonNull
  public final TextView zyxTv;

  /**
   * Private, so bind is the only way to build an instance. Arguments must line up with the call in
   * bind position by position: most neighbours share the TextView type, so a swap would still
   * compile and silently mislabel views.
   */
  private InspectionProjectTransferActivityBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView TransferTv, @NonNull TextView baileeTv, @NonNull TextView daijianTv,
      @NonNull LinearLayout line, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull TextView line3, @NonNull TextView offcheckTv, @NonNull TextView projectName,
      @NonNull TextView projectNumTv, @NonNull LinearLayout rootView,
      @NonNull TextView shijianTv, @NonNull BarViewBinding titleBar, @NonNull TextView tocheckTv,
      @NonNull TextView yijianTv, @NonNull TextView zhuanyexianTv, @NonNull TextView zyxTv) {
    this.rootView_ = rootView_;
    this.TransferTv = TransferTv;
    this.baileeTv = baileeTv;
    this.daijianTv = daijianTv;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.offcheckTv = offcheckTv;
    this.projectName = projectName;
    this.projectNumTv = projectNumTv;
    this.rootView = rootView;
    this.shijianTv = shijianTv;
    this.titleBar = titleBar;
    this.tocheckTv = tocheckTv;
    this.yijianTv = yijianTv;
    this.zhuanyexianTv = zhuanyexianTv;
    this.zyxTv = zyxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static InspectionProjectTransferActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionProjectTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it, while attaching stays
    // false here. With attach set to true, inflate would return the parent instead of the inflated
    // root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.inspection_project_transfer_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionProjectTransferActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with missingId still holding the name assigned just before that lookup.
    missingId: {
      missingId = "TransferTv";
      TextView TransferTv = (TextView) rootView.findViewById(R.id.TransferTv);
      if (TransferTv == null) {
        break missingId;
      }

      missingId = "baileeTv";
      // The message names the field, not the resource id: if bailee_tv is absent, the exception
      // reads Missing required view with ID: baileeTv.
      TextView baileeTv = (TextView) rootView.findViewById(R.id.bailee_tv);
      if (baileeTv == null) {
        break missingId;
      }

      missingId = "daijianTv";
      TextView daijianTv = (TextView) rootView.findViewById(R.id.daijian_tv);
      if (daijianTv == null) {
        break missingId;
      }

      missingId = "line";
      LinearLayout line = (LinearLayout) rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line1";
      LinearLayout line1 = (LinearLayout) rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      LinearLayout line2 = (LinearLayout) rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      TextView line3 = (TextView) rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "offcheckTv";
      TextView offcheckTv = (TextView) rootView.findViewById(R.id.offcheck_tv);
      if (offcheckTv == null) {
        break missingId;
      }

      missingId = "projectName";
      TextView projectName = (TextView) rootView.findViewById(R.id.project_name);
      if (projectName == null) {
        break missingId;
      }

      missingId = "projectNumTv";
      TextView projectNumTv = (TextView) rootView.findViewById(R.id.projectNum_tv);
      if (projectNumTv == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootViewLayout because the parameter already uses rootView; this local fills the
      // public rootView field, while the parameter becomes rootView_.
      LinearLayout rootViewLayout = (LinearLayout) rootView.findViewById(R.id.rootView);
      if (rootViewLayout == null) {
        break missingId;
      }

      missingId = "shijianTv";
      TextView shijianTv = (TextView) rootView.findViewById(R.id.shijian_tv);
      if (shijianTv == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Fetched as a plain View and null-checked before BarViewBinding.bind runs, so that call
      // never receives null from this method.
      View titleBarView = rootView.findViewById(R.id.title_bar);
      if (titleBarView == null) {
        break missingId;
      }
      BarViewBinding titleBar = BarViewBinding.bind(titleBarView);

      missingId = "tocheckTv";
      TextView tocheckTv = (TextView) rootView.findViewById(R.id.tocheck_tv);
      if (tocheckTv == null) {
        break missingId;
      }

      missingId = "yijianTv";
      TextView yijianTv = (TextView) rootView.findViewById(R.id.yijian_tv);
      if (yijianTv == null) {
        break missingId;
      }

      missingId = "zhuanyexianTv";
      TextView zhuanyexianTv = (TextView) rootView.findViewById(R.id.zhuanyexian_tv);
      if (zhuanyexianTv == null) {
        break missingId;
      }

      missingId = "zyxTv";
      TextView zyxTv = (TextView) rootView.findViewById(R.id.zyx_tv);
      if (zyxTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The parameter is cast to LinearLayout,
      // so binding a tree whose root is another type throws ClassCastException here.
      return new InspectionProjectTransferActivityBinding((LinearLayout) rootView, TransferTv,
          baileeTv, daijianTv, line, line1, line2, line3, offcheckTv, projectName, projectNumTv,
          rootViewLayout, shijianTv, titleBar, tocheckTv, yijianTv, zhuanyexianTv, zyxTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
