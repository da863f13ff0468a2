/*
 * Binds the feedback-details layout: six TextViews, a LinearLayout, a RecyclerView, an inner
 * RelativeLayout and an included status-bar section. inflate builds R.layout.act_feedback_details
 * and forwards its root to bind. bind resolves ten IDs in order, failing with a
 * NullPointerException on the first absent one. The last lookup, viewStatusBar, is a plain View
 * that is then passed to ViewStatusBarBinding.bind so the field holds a nested binding instead of
 * a raw view.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActFeedbackDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept apart from the public rootView, which is looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * A support-library RecyclerView despite the field name; callers must treat it as a
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView imageLl;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Holds a nested binding object, not a view; the underlying view was found by
   * R.id.viewStatusBar.
   */
  @NonNull
  public final ViewStatusBarBinding viewStatusBar;

  private ActFeedbackDetailsBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView imageLl, @NonNull LinearLayout llImg, @NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvProject, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull ViewStatusBarBinding viewStatusBar) {
    this.rootView_ = rootView_;
    this.imageLl = imageLl;
    this.llImg = llImg;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProject = tvProject;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only informs layout params, and attachment is
    // left to addView.
    View root = inflater.inflate(R.layout.act_feedback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // The first failed lookup breaks to the throw, so for a missing tv_phone the message ends in
    // "tvPhone" and tv_project through viewStatusBar are never searched.
    missingId: {
      id = R.id.image_ll;
      RecyclerView imageLl = rootView.findViewById(id);
      if (imageLl == null) {
        missingId = "imageLl";
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        missingId = "llImg";
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        missingId = "tvProject";
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      id = R.id.viewStatusBar;
      // Looked up as a plain View because it is wrapped in its own binding on the next step, not
      // stored directly.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        missingId = "viewStatusBar";
        break missingId;
      }
      // Runs only after every other lookup succeeded; an exception thrown by
      // ViewStatusBarBinding.bind escapes as is, without the missing-view message.
      ViewStatusBarBinding binding_viewStatusBar = ViewStatusBarBinding.bind(viewStatusBar);

      // The root cast throws ClassCastException if the top view is not a RelativeLayout.
      return new ActFeedbackDetailsBinding((RelativeLayout) rootView, imageLl, llImg, rootView2,
          tvContent, tvName, tvPhone, tvProject, tvTime, tvType, binding_viewStatusBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
