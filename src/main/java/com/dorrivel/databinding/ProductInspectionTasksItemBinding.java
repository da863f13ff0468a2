/*
 * Inflates or wraps the product_inspection_tasks_item layout and holds its RelativeLayout root and
 * twelve TextViews as public final fields. The inflate overloads differ only in whether a parent
 * is given and whether the result is attached; both pass the inflated root to bind. bind resolves
 * the twelve children in the order shown, each guarded by a null check. It either constructs the
 * binding with all of them or throws a NullPointerException naming the first child absent.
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

public final class ProductInspectionTasksItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkedTv;

  @NonNull
  public final TextView dictTv;

  @NonNull
  public final TextView districtTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView laiyuanTv;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView quyuTv;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView xiafaTv;

  @NonNull
  public final TextView yijianTv;

  @NonNull
  public final TextView zhuanyexianTv;

  /**
   * The constructor is private, so every instance comes from bind, which ensures that all twelve
   * views are non-null.
   */
  private ProductInspectionTasksItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkedTv, @NonNull TextView dictTv, @NonNull TextView districtTv,
      @NonNull TextView endTimeTv, @NonNull TextView laiyuanTv, @NonNull TextView projectTitle,
      @NonNull TextView quyuTv, @NonNull TextView sourceTv, @NonNull TextView startTimeTv,
      @NonNull TextView xiafaTv, @NonNull TextView yijianTv, @NonNull TextView zhuanyexianTv) {
    this.rootView = rootView;
    this.checkedTv = checkedTv;
    this.dictTv = dictTv;
    this.districtTv = districtTv;
    this.endTimeTv = endTimeTv;
    this.laiyuanTv = laiyuanTv;
    this.projectTitle = projectTitle;
    this.quyuTv = quyuTv;
    this.sourceTv = sourceTv;
    this.startTimeTv = startTimeTv;
    this.xiafaTv = xiafaTv;
    this.yijianTv = yijianTv;
    this.zhuanyexianTv = zhuanyexianTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated root passed into bind, not any child.
    return rootView;
  }

  @NonNull
  public static ProductInspectionTasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInspectionTasksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is this layout's root, even when a parent is supplied
    // for layout parameters.
    View root = inflater.inflate(R.layout.product_inspection_tasks_item, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInspectionTasksItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingName;
    // Later lookups run only if earlier ones succeed; with startTime_tv absent, eight lookups
    // succeed and the message ends in startTimeTv.
    missingId: {
      missingName = "checkedTv";
      TextView checkedTv = rootView.findViewById(R.id.checked_tv);
      if (checkedTv == null) {
        break missingId;
      }

      missingName = "dictTv";
      TextView dictTv = rootView.findViewById(R.id.dict_tv);
      if (dictTv == null) {
        break missingId;
      }

      missingName = "districtTv";
      TextView districtTv = rootView.findViewById(R.id.district_tv);
      if (districtTv == null) {
        break missingId;
      }

      missingName = "endTimeTv";
      // The resource ID mixes case as endTime_tv, while the field and reported name are endTimeTv.
      TextView endTimeTv = rootView.findViewById(R.id.endTime_tv);
      if (endTimeTv == null) {
        break missingId;
      }

      missingName = "laiyuanTv";
      TextView laiyuanTv = rootView.findViewById(R.id.laiyuan_tv);
      if (laiyuanTv == null) {
        break missingId;
      }

      missingName = "projectTitle";
      TextView projectTitle = rootView.findViewById(R.id.project_title);
      if (projectTitle == null) {
        break missingId;
      }

      missingName = "quyuTv";
      TextView quyuTv = rootView.findViewById(R.id.quyu_tv);
      if (quyuTv == null) {
        break missingId;
      }

      missingName = "sourceTv";
      TextView sourceTv = rootView.findViewById(R.id.source_tv);
      if (sourceTv == null) {
        break missingId;
      }

      missingName = "startTimeTv";
      TextView startTimeTv = rootView.findViewById(R.id.startTime_tv);
      if (startTimeTv == null) {
        break missingId;
      }

      missingName = "xiafaTv";
      TextView xiafaTv = rootView.findViewById(R.id.xiafa_tv);
      if (xiafaTv == null) {
        break missingId;
      }

      missingName = "yijianTv";
      TextView yijianTv = rootView.findViewById(R.id.yijian_tv);
      if (yijianTv == null) {
        break missingId;
      }

      missingName = "zhuanyexianTv";
      TextView zhuanyexianTv = rootView.findViewById(R.id.zhuanyexian_tv);
      if (zhuanyexianTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; all
      // twelve are TextViews, so swapping two would still compile but bind the wrong views.
      return new ProductInspectionTasksItemBinding((RelativeLayout) rootView, checkedTv, dictTv,
          districtTv, endTimeTv, laiyuanTv, projectTitle, quyuTv, sourceTv, startTimeTv, xiafaTv,
          yijianTv, zhuanyexianTv);
    }
    // Reached only through a break, so missingName always names the view that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
