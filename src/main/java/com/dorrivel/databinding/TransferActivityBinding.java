/*
 * Binds the transfer_activity layout, exposing its TextViews, two inner LinearLayouts and seven
 * nested bindings as public final fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up every child by resource ID in the order the fields are declared,
 * stops at the first one that is absent and throws with that field's name. For the divider views
 * and the title bar, bind first checks that the view exists and then wraps it with
 * ViewDividerMarginLeftRightBinding.bind or BarViewBinding.bind, so those nested bindings are
 * built before this object. The root passed to bind is kept apart from the child whose ID is
 * rootView.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class TransferActivityBinding implements ViewBinding {
  /**
   * This is the root handed to bind and returned by getRoot. The trailing underscore keeps it
   * apart from the public rootView field, which is a child view found by the ID rootView.
   */
  private final LinearLayout rootView_;

  public final TextView ServicesTv;

  public final TextView TransferTv;

  public final TextView baileeTv;

  public final TextView checkEndTimeTv;

  public final TextView checkFinishtimeTv;

  public final TextView jiezhiTv;

  /**
   * Each of the six divider fields holds its own ViewDividerMarginLeftRightBinding, built from the
   * view with the matching ID.
   */
  public final ViewDividerMarginLeftRightBinding line;

  public final ViewDividerMarginLeftRightBinding line4;

  public final ViewDividerMarginLeftRightBinding line5;

  public final ViewDividerMarginLeftRightBinding line6;

  public final ViewDividerMarginLeftRightBinding line8;

  public final ViewDividerMarginLeftRightBinding line9;

  public final LinearLayout ll;

  public final TextView mokuaiTv;

  public final TextView projectNumTv;

  public final TextView projectTv;

  /**
   * This is a child LinearLayout with the ID rootView, not the binding root; use getRoot for the
   * view that was passed to bind.
   */
  public final LinearLayout rootView;

  public final TextView shijianTv;

  public final TextView title;

  public final BarViewBinding titleBar;

  public final TextView xiangmuTv;

  public final TextView zhuanyeTv;

  public final TextView zyxTv;

  private TransferActivityBinding(LinearLayout rootView_,
      TextView ServicesTv, TextView TransferTv, TextView baileeTv,
      TextView checkEndTimeTv, TextView checkFinishtimeTv,
      TextView jiezhiTv, ViewDividerMarginLeftRightBinding line,
      ViewDividerMarginLeftRightBinding line4,
      ViewDividerMarginLeftRightBinding line5,
      ViewDividerMarginLeftRightBinding line6,
      ViewDividerMarginLeftRightBinding line8,
      ViewDividerMarginLeftRightBinding line9, LinearLayout ll,
      TextView mokuaiTv, TextView projectNumTv, TextView projectTv,
      LinearLayout rootView, TextView shijianTv, TextView title,
      BarViewBinding titleBar, TextView xiangmuTv, TextView zhuanyeTv,
      TextView zyxTv) {
    this.rootView_ = rootView_;
    this.ServicesTv = ServicesTv;
    this.TransferTv = TransferTv;
    this.baileeTv = baileeTv;
    this.checkEndTimeTv = checkEndTimeTv;
    this.checkFinishtimeTv = checkFinishtimeTv;
    this.jiezhiTv = jiezhiTv;
    this.line = line;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line8 = line8;
    this.line9 = line9;
    this.ll = ll;
    this.mokuaiTv = mokuaiTv;
    this.projectNumTv = projectNumTv;
    this.projectTv = projectTv;
    this.rootView = rootView;
    this.shijianTv = shijianTv;
    this.title = title;
    this.titleBar = titleBar;
    this.xiangmuTv = xiangmuTv;
    this.zhuanyeTv = zhuanyeTv;
    this.zyxTv = zyxTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static TransferActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransferActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calling this with null fails at the first findViewById with a NullPointerException that names
   * no view.
   */
  public static TransferActivityBinding bind(View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missing;
    missingId: {
      missing = "ServicesTv";
      // Field names drop the underscores of the resource IDs, so Services_tv becomes ServicesTv.
      // The missing message uses the field name, not the ID.
      TextView ServicesTv = rootView.findViewById(R.id.Services_tv);
      if (ServicesTv == null) {
        break missingId;
      }

      missing = "TransferTv";
      TextView TransferTv = rootView.findViewById(R.id.TransferTv);
      if (TransferTv == null) {
        break missingId;
      }

      missing = "baileeTv";
      TextView baileeTv = rootView.findViewById(R.id.bailee_tv);
      if (baileeTv == null) {
        break missingId;
      }

      missing = "checkEndTimeTv";
      TextView checkEndTimeTv = rootView.findViewById(R.id.check_end_time_tv);
      if (checkEndTimeTv == null) {
        break missingId;
      }

      missing = "checkFinishtimeTv";
      TextView checkFinishtimeTv = rootView.findViewById(R.id.check_finishtime_tv);
      if (checkFinishtimeTv == null) {
        break missingId;
      }

      missing = "jiezhiTv";
      TextView jiezhiTv = rootView.findViewById(R.id.jiezhi_tv);
      if (jiezhiTv == null) {
        break missingId;
      }

      missing = "line";
      View lineView = rootView.findViewById(R.id.line);
      if (lineView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null.
      ViewDividerMarginLeftRightBinding line = ViewDividerMarginLeftRightBinding.bind(lineView);

      missing = "line4";
      View line4View = rootView.findViewById(R.id.line4);
      if (line4View == null) {
        break missingId;
      }
      ViewDividerMarginLeftRightBinding line4 = ViewDividerMarginLeftRightBinding.bind(line4View);

      missing = "line5";
      View line5View = rootView.findViewById(R.id.line5);
      if (line5View == null) {
        break missingId;
      }
      ViewDividerMarginLeftRightBinding line5 = ViewDividerMarginLeftRightBinding.bind(line5View);

      missing = "line6";
      View line6View = rootView.findViewById(R.id.line6);
      if (line6View == null) {
        break missingId;
      }
      ViewDividerMarginLeftRightBinding line6 = ViewDividerMarginLeftRightBinding.bind(line6View);

      missing = "line8";
      View line8View = rootView.findViewById(R.id.line8);
      if (line8View == null) {
        break missingId;
      }
      ViewDividerMarginLeftRightBinding line8 = ViewDividerMarginLeftRightBinding.bind(line8View);

      missing = "line9";
      View line9View = rootView.findViewById(R.id.line9);
      if (line9View == null) {
        break missingId;
      }
      ViewDividerMarginLeftRightBinding line9 = ViewDividerMarginLeftRightBinding.bind(line9View);

      missing = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missing = "mokuaiTv";
      TextView mokuaiTv = rootView.findViewById(R.id.mokuai_tv);
      if (mokuaiTv == null) {
        break missingId;
      }

      missing = "projectNumTv";
      TextView projectNumTv = rootView.findViewById(R.id.projectNum_tv);
      if (projectNumTv == null) {
        break missingId;
      }

      missing = "projectTv";
      TextView projectTv = rootView.findViewById(R.id.project_tv);
      if (projectTv == null) {
        break missingId;
      }

      missing = "rootView";
      // Named rootViewLl locally because the parameter already uses the name rootView; it becomes
      // the public rootView field.
      LinearLayout rootViewLl = rootView.findViewById(R.id.rootView);
      if (rootViewLl == null) {
        break missingId;
      }

      missing = "shijianTv";
      TextView shijianTv = rootView.findViewById(R.id.shijian_tv);
      if (shijianTv == null) {
        break missingId;
      }

      missing = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missing = "titleBar";
      View titleBarView = rootView.findViewById(R.id.title_bar);
      if (titleBarView == null) {
        break missingId;
      }
      // Same pattern as the dividers: the title_bar ID must resolve before BarViewBinding.bind
      // wraps it.
      BarViewBinding titleBar = BarViewBinding.bind(titleBarView);

      missing = "xiangmuTv";
      TextView xiangmuTv = rootView.findViewById(R.id.xiangmu_tv);
      if (xiangmuTv == null) {
        break missingId;
      }

      missing = "zhuanyeTv";
      TextView zhuanyeTv = rootView.findViewById(R.id.zhuanye_tv);
      if (zhuanyeTv == null) {
        break missingId;
      }

      missing = "zyxTv";
      TextView zyxTv = rootView.findViewById(R.id.zyx_tv);
      if (zyxTv == null) {
        break missingId;
      }

      // The first argument becomes rootView_ and rootViewLl becomes rootView. Swapping them would
      // make getRoot return the inner LinearLayout.
      return new TransferActivityBinding((LinearLayout) rootView, ServicesTv, TransferTv, baileeTv,
          checkEndTimeTv, checkFinishtimeTv, jiezhiTv, line, line4, line5, line6, line8, line9, ll,
          mokuaiTv, projectNumTv, projectTv, rootViewLl, shijianTv, title, titleBar, xiangmuTv,
          zhuanyeTv, zyxTv);
    }
    // For example, a layout lacking check_end_time_tv passes the first three lookups and throws
    // "Missing required view with ID: checkEndTimeTv". None of the later views, including the
    // dividers and the title bar, is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
