/*
 * Binds the check_list_item layout, a LinearLayout root with nine named descendants that mix text,
 * image and layout views. inflate creates the tree, optionally appends it to a parent, and
 * delegates to bind. bind resolves the nine views one by one and builds the holder only once each
 * is non-null. The holder exposes every child as a final public field, so callers reach views
 * directly without their own findViewById calls.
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

public final class CheckListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView statusNumTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topicTv;

  @NonNull
  public final TextView tv1;

  private CheckListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView img, @NonNull LinearLayout ll, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlTitle, @NonNull TextView statusNumTv, @NonNull TextView titleTv,
      @NonNull TextView topicTv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.img = img;
    this.ll = ll;
    this.rl = rl;
    this.rlTitle = rlTitle;
    this.statusNumTv = statusNumTv;
    this.titleTv = titleTv;
    this.topicTv = topicTv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching. The root then carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_list_item, parent, false);
    if (attachToParent) {
      // Because inflation used attachToRoot false, this addView is the only attachment. Skipping
      // it leaves the root detached but still bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    // The labeled block gives every lookup one shared failure exit. A break leaves the block,
    // skipping the return, and falls into the throw with the name last assigned.
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      // Field names are camelCase forms of the XML IDs; for example, ID rl_title becomes field
      // rlTitle. The message reports the field name, not the ID.
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "statusNumTv";
      TextView statusNumTv = rootView.findViewById(R.id.status_num_tv);
      if (statusNumTv == null) {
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

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      return new CheckListItemBinding((LinearLayout) rootView, contentTv, img, ll, rl, rlTitle,
          statusNumTv, titleTv, topicTv, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
