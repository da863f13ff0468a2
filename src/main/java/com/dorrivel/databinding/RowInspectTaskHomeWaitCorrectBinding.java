/*
 * Wraps the views of the row_inspect_task_home_wait_correct layout so callers reach them through
 * typed final fields instead of repeated lookups. Either inflate method builds the view tree and
 * hands its root to bind, or a caller with an existing tree calls bind directly. bind finds ten
 * child views by resource ID and passes them, with the root, to the private constructor. A
 * returned instance therefore holds every view non-null, and a missing view instead ends in a
 * NullPointerException that names it.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowInspectTaskHomeWaitCorrectBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind casts the view it receives to
   * RelativeLayout, so it must be the layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView correctOkTv;

  @NonNull
  public final TextView draftTagTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final ImageView iconTagIv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView unqualifiedTv;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private RowInspectTaskHomeWaitCorrectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView correctOkTv, @NonNull TextView draftTagTv,
      @NonNull TextView endTimeTv, @NonNull ImageView iconTagIv,
      @NonNull LinearLayout linearLayout, @NonNull TextView scoreTv, @NonNull TextView titleTv,
      @NonNull TextView tvTag, @NonNull TextView unqualifiedTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.correctOkTv = correctOkTv;
    this.draftTagTv = draftTagTv;
    this.endTimeTv = endTimeTv;
    this.iconTagIv = iconTagIv;
    this.linearLayout = linearLayout;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
    this.tvTag = tvTag;
    this.unqualifiedTv = unqualifiedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInspectTaskHomeWaitCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInspectTaskHomeWaitCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be built for it, and attaching is
    // always left to the next step. Passing true for attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_inspect_task_home_wait_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInspectTaskHomeWaitCorrectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    // The block ends in a return, so the throw below is reached only through a break after a
    // failed lookup.
    missingId: {
      id = R.id.codeTv;
      missingId = "codeTv";
      TextView codeTv = (TextView) rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.correctOkTv;
      missingId = "correctOkTv";
      TextView correctOkTv = (TextView) rootView.findViewById(id);
      if (correctOkTv == null) {
        break missingId;
      }

      id = R.id.draftTagTv;
      missingId = "draftTagTv";
      TextView draftTagTv = (TextView) rootView.findViewById(id);
      if (draftTagTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      missingId = "endTimeTv";
      TextView endTimeTv = (TextView) rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.iconTagIv;
      missingId = "iconTagIv";
      ImageView iconTagIv = (ImageView) rootView.findViewById(id);
      if (iconTagIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      missingId = "linearLayout";
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      missingId = "scoreTv";
      TextView scoreTv = (TextView) rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The resource ID is tv_tag, but the name kept for the error message is the field name, so a
      // missing view here is reported as tvTag.
      id = R.id.tv_tag;
      missingId = "tvTag";
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.unqualifiedTv;
      missingId = "unqualifiedTv";
      TextView unqualifiedTv = (TextView) rootView.findViewById(id);
      if (unqualifiedTv == null) {
        break missingId;
      }

      return new RowInspectTaskHomeWaitCorrectBinding((RelativeLayout) rootView, codeTv, correctOkTv,
          draftTagTv, endTimeTv, iconTagIv, linearLayout, scoreTv, titleTv, tvTag, unqualifiedTv);
    }
    // Example: if codeTv and correctOkTv are found but draftTagTv is not, the third lookup breaks
    // out and the message ends with draftTagTv; the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
