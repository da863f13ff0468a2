/*
 * Inflates the signature_item layout, or wraps a view already built from it, and keeps typed
 * references to its RelativeLayout root and thirteen TextViews so callers never repeat the
 * lookups. Both inflate overloads end in bind. bind performs every lookup once, in a fixed order,
 * and either returns a fully populated instance or throws. No instance can exist with a missing
 * view. The fields are final and set only in the constructor, so the object holds no other state.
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

public final class SignatureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkedTv;

  @NonNull
  public final TextView fenshuTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView shijianTv;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView xiangmuTv;

  @NonNull
  public final TextView xingmingTv;

  @NonNull
  public final TextView yijianTv;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores its arguments
   * unchecked because bind has already rejected every null lookup.
   */
  private SignatureItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkedTv,
      @NonNull TextView fenshuTv, @NonNull TextView gradeTv, @NonNull TextView nameTv,
      @NonNull TextView positionTv, @NonNull TextView projectTitle, @NonNull TextView projectTv,
      @NonNull TextView shijianTv, @NonNull TextView sourceTv, @NonNull TextView timeTv,
      @NonNull TextView xiangmuTv, @NonNull TextView xingmingTv, @NonNull TextView yijianTv) {
    this.rootView = rootView;
    this.checkedTv = checkedTv;
    this.fenshuTv = fenshuTv;
    this.gradeTv = gradeTv;
    this.nameTv = nameTv;
    this.positionTv = positionTv;
    this.projectTitle = projectTitle;
    this.projectTv = projectTv;
    this.shijianTv = shijianTv;
    this.sourceTv = sourceTv;
    this.timeTv = timeTv;
    this.xiangmuTv = xiangmuTv;
    this.xingmingTv = xingmingTv;
    this.yijianTv = yijianTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become parameters for that parent
    // type. false is passed so the inflater returns the new root itself rather than the parent,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.signature_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureItemBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    String missingId;
    // Each failed lookup breaks out of this labelled block straight to the throw; the return
    // inside it runs only when all thirteen views are found.
    missingId: {
      missingId = "checkedTv";
      // findViewById searches rootView and its descendants. Assigning to TextView casts the
      // result, so a view with this id but an unrelated type throws ClassCastException instead of
      // reaching the null check.
      TextView checkedTv = rootView.findViewById(R.id.checked_tv);
      if (checkedTv == null) {
        break missingId;
      }

      missingId = "fenshuTv";
      TextView fenshuTv = rootView.findViewById(R.id.fenshu_tv);
      if (fenshuTv == null) {
        break missingId;
      }

      missingId = "gradeTv";
      TextView gradeTv = rootView.findViewById(R.id.grade_tv);
      if (gradeTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "positionTv";
      TextView positionTv = rootView.findViewById(R.id.position_tv);
      if (positionTv == null) {
        break missingId;
      }

      missingId = "projectTitle";
      TextView projectTitle = rootView.findViewById(R.id.project_title);
      if (projectTitle == null) {
        break missingId;
      }

      missingId = "projectTv";
      TextView projectTv = rootView.findViewById(R.id.project_tv);
      if (projectTv == null) {
        break missingId;
      }

      missingId = "shijianTv";
      TextView shijianTv = rootView.findViewById(R.id.shijian_tv);
      if (shijianTv == null) {
        break missingId;
      }

      missingId = "sourceTv";
      TextView sourceTv = rootView.findViewById(R.id.source_tv);
      if (sourceTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "xiangmuTv";
      TextView xiangmuTv = rootView.findViewById(R.id.xiangmu_tv);
      if (xiangmuTv == null) {
        break missingId;
      }

      missingId = "xingmingTv";
      TextView xingmingTv = rootView.findViewById(R.id.xingming_tv);
      if (xingmingTv == null) {
        break missingId;
      }

      missingId = "yijianTv";
      TextView yijianTv = rootView.findViewById(R.id.yijian_tv);
      if (yijianTv == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new SignatureItemBinding((RelativeLayout) rootView, checkedTv, fenshuTv, gradeTv,
          nameTv, positionTv, projectTitle, projectTv, shijianTv, sourceTv, timeTv, xiangmuTv,
          xingmingTv, yijianTv);
    }
    // For example, if no view has id project_title, the five lookups before it succeed and the
    // message ends in projectTitle. The name reported is the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
