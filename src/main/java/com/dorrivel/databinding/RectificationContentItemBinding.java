/*
 * Binds the rectification_content_item layout to typed fields: eight TextViews and one nested
 * RelativeLayout under a RelativeLayout root. inflate builds the tree and delegates to bind. bind
 * checks each required ID in a fixed order and either returns a fully populated binding or throws,
 * naming the first missing view. The private constructor only stores references, so the fields
 * never change after bind.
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

public final class RectificationContentItemBinding implements ViewBinding {
  /**
   * Top-level view of the tree, returned by getRoot; every child below is found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView isFinishedTv;

  @NonNull
  public final TextView reviewResultTitle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topicTv;

  @NonNull
  public final TextView txtReviewResult;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private RectificationContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView isFinishedTv,
      @NonNull TextView reviewResultTitle, @NonNull RelativeLayout rl,
      @NonNull TextView title1, @NonNull TextView title3, @NonNull TextView titleTv,
      @NonNull TextView topicTv, @NonNull TextView txtReviewResult) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.isFinishedTv = isFinishedTv;
    this.reviewResultTitle = reviewResultTitle;
    this.rl = rl;
    this.title1 = title1;
    this.title3 = title3;
    this.titleTv = titleTv;
    this.topicTv = topicTv;
    this.txtReviewResult = txtReviewResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectificationContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned tree stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectificationContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root rather than the parent;
    // attaching happens afterwards by hand and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rectification_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectificationContentItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the field name before its lookup, so a break lands at the throw carrying
    // the name that failed; a full pass returns from inside the block.
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "isFinishedTv";
      TextView isFinishedTv = rootView.findViewById(R.id.is_finished_tv);
      if (isFinishedTv == null) {
        break missingId;
      }

      // For example, if content_tv and is_finished_tv exist but review_result_title does not, bind
      // throws "Missing required view with ID: reviewResultTitle" and skips the remaining lookups.
      missingId = "reviewResultTitle";
      TextView reviewResultTitle = rootView.findViewById(R.id.review_result_title);
      if (reviewResultTitle == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "title1";
      TextView title1 = rootView.findViewById(R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      missingId = "title3";
      TextView title3 = rootView.findViewById(R.id.title3);
      if (title3 == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "topicTv";
      TextView topicTv = rootView.findViewById(R.id.topic_tv);
      if (topicTv == null) {
        break missingId;
      }

      missingId = "txtReviewResult";
      TextView txtReviewResult = rootView.findViewById(R.id.txt_review_result);
      if (txtReviewResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RectificationContentItemBinding((RelativeLayout) rootView, contentTv,
          isFinishedTv, reviewResultTitle, rl, title1, title3, titleTv, topicTv, txtReviewResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
