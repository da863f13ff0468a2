/*
 * Binds the layout named by R.layout.complete_rectifiaction_right_item, exposing five child views
 * under final fields. The IDs it uses (content_tv, rl, status_tv, title, topic_tv) are those of
 * the item1, item2 and item3 holders combined. inflate creates the tree and delegates to bind,
 * which checks each ID in field order and throws NullPointerException naming the first absent one.
 * Only bind calls the private constructor, so every field of a returned instance is non-null.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class CompleteRectifiactionRightItemBinding implements ViewBinding {
  /**
   * The top-level view of the tree, returned by getRoot. bind fills it by casting its parameter to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView contentTv;

  public final RelativeLayout rl;

  public final TextView statusTv;

  public final TextView title;

  public final TextView topicTv;

  private CompleteRectifiactionRightItemBinding(LinearLayout rootView,
      TextView contentTv, RelativeLayout rl, TextView statusTv,
      TextView title, TextView topicTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.rl = rl;
    this.statusTv = statusTv;
    this.title = title;
    this.topicTv = topicTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root carries no parent-derived layout params.
   */
  public static CompleteRectifiactionRightItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompleteRectifiactionRightItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_rectifiaction_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompleteRectifiactionRightItemBinding bind(View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    missingId: {
      // Each step sets missingId before its lookup, so a break carries the right name. For
      // example, a tree lacking only title passes three checks and breaks with missingId set to
      // title.
      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = (TextView) rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "topicTv";
      TextView topicTv = (TextView) rootView.findViewById(R.id.topic_tv);
      if (topicTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top-level view is not a LinearLayout.
      return new CompleteRectifiactionRightItemBinding((LinearLayout) rootView, contentTv, rl,
          statusTv, title, topicTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
