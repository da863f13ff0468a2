/*
 * Wraps one row_report_detail row: a LinearLayout root with ten TextViews exposed as public final
 * fields. Both inflate overloads create the view tree and hand its root to bind. bind looks up the
 * ten children one by one in alphabetical order, stopping with an exception at the first absent
 * ID. When all are present, it passes them to the private constructor. Callers then set the text
 * on the fields directly, with no further lookups.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * View Binding object for the {@code row_report_detail.xml} layout file.
 */
public final class RowReportDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that class before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classNameTv;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView followManTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView projectNameTv;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so instances come only from bind, which passes each child only after finding it. The
   * parameters follow the same alphabetical order as the lookups.
   */
  private RowReportDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView classNameTv,
      @NonNull TextView contentTitleTv, @NonNull TextView createTimeTv,
      @NonNull TextView customerNameTv, @NonNull TextView detailTv, @NonNull TextView followManTv,
      @NonNull TextView orderNumTv, @NonNull TextView phoneTv, @NonNull TextView projectNameTv,
      @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.classNameTv = classNameTv;
    this.contentTitleTv = contentTitleTv;
    this.createTimeTv = createTimeTv;
    this.customerNameTv = customerNameTv;
    this.detailTv = detailTv;
    this.followManTv = followManTv;
    this.orderNumTv = orderNumTv;
    this.phoneTv = phoneTv;
    this.projectNameTv = projectNameTv;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself, with layout parameters from the parent if one is
    // given. The addView below attaches it only when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.row_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportDetailBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Ten lookups run in order. If phoneTv is absent, the seven before it have already been found,
    // the two after it are never searched, and the exception names phoneTv.
    missingId: {
      missingId = "classNameTv";
      TextView classNameTv = rootView.findViewById(R.id.classNameTv);
      if (classNameTv == null) {
        break missingId;
      }

      missingId = "contentTitleTv";
      TextView contentTitleTv = rootView.findViewById(R.id.contentTitleTv);
      if (contentTitleTv == null) {
        break missingId;
      }

      missingId = "createTimeTv";
      TextView createTimeTv = rootView.findViewById(R.id.createTimeTv);
      if (createTimeTv == null) {
        break missingId;
      }

      missingId = "customerNameTv";
      TextView customerNameTv = rootView.findViewById(R.id.customerNameTv);
      if (customerNameTv == null) {
        break missingId;
      }

      missingId = "detailTv";
      TextView detailTv = rootView.findViewById(R.id.detailTv);
      if (detailTv == null) {
        break missingId;
      }

      missingId = "followManTv";
      TextView followManTv = rootView.findViewById(R.id.followManTv);
      if (followManTv == null) {
        break missingId;
      }

      missingId = "orderNumTv";
      TextView orderNumTv = rootView.findViewById(R.id.orderNumTv);
      if (orderNumTv == null) {
        break missingId;
      }

      missingId = "phoneTv";
      TextView phoneTv = rootView.findViewById(R.id.phoneTv);
      if (phoneTv == null) {
        break missingId;
      }

      missingId = "projectNameTv";
      TextView projectNameTv = rootView.findViewById(R.id.projectNameTv);
      if (projectNameTv == null) {
        break missingId;
      }

      missingId = "uploadTv";
      TextView uploadTv = rootView.findViewById(R.id.uploadTv);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowReportDetailBinding((LinearLayout) rootView, classNameTv, contentTitleTv,
          createTimeTv, customerNameTv, detailTv, followManTv, orderNumTv, phoneTv, projectNameTv,
          uploadTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
