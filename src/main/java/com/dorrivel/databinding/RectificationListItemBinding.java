/*
 * Binds the rectification_list_item layout to typed fields: ten TextViews and two nested
 * LinearLayouts under a LinearLayout root. Either inflate overload produces the tree and hands it
 * to bind. bind looks up the twelve children in a fixed order and stops at the first absent one
 * with an exception naming it. Only a complete set reaches the private constructor, so every
 * exposed field is non-null for the binding's lifetime.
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

public final class RectificationListItemBinding implements ViewBinding {
  /**
   * The whole inflated tree, returned by getRoot; the twelve public fields are descendants found
   * within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptTitleTv;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final LinearLayout finishLl;

  @NonNull
  public final TextView finishedTitleTv;

  @NonNull
  public final TextView finishedTv;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; reachable only from bind, which calls it after all twelve lookups have succeeded.
   */
  private RectificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptTitleTv, @NonNull TextView acceptTv,
      @NonNull LinearLayout finishLl, @NonNull TextView finishedTitleTv,
      @NonNull TextView finishedTv, @NonNull LinearLayout llAccept, @NonNull TextView nameTv,
      @NonNull TextView projectTv, @NonNull TextView statusTitleTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptTitleTv = acceptTitleTv;
    this.acceptTv = acceptTv;
    this.finishLl = finishLl;
    this.finishedTitleTv = finishedTitleTv;
    this.finishedTv = finishedTv;
    this.llAccept = llAccept;
    this.nameTv = nameTv;
    this.projectTv = projectTv;
    this.statusTitleTv = statusTitleTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and disables attaching, so the caller receives a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the item's root instead of the parent; the
    // manual addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rectification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectificationListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: every step writes missingId before its lookup and breaks on null, so the
    // throw after the block always carries the name of the first failed lookup; a full pass
    // returns from inside the block.
    missingId: {
      missingId = "acceptTitleTv";
      TextView acceptTitleTv = rootView.findViewById(R.id.accept_title_tv);
      if (acceptTitleTv == null) {
        break missingId;
      }

      missingId = "acceptTv";
      TextView acceptTv = rootView.findViewById(R.id.accept_tv);
      if (acceptTv == null) {
        break missingId;
      }

      // For example, if accept_title_tv and accept_tv are found but finish_ll is not, the third
      // step breaks and bind throws "Missing required view with ID: finishLl"; the nine later
      // lookups are skipped.
      missingId = "finishLl";
      LinearLayout finishLl = rootView.findViewById(R.id.finish_ll);
      if (finishLl == null) {
        break missingId;
      }

      missingId = "finishedTitleTv";
      TextView finishedTitleTv = rootView.findViewById(R.id.finished_title_tv);
      if (finishedTitleTv == null) {
        break missingId;
      }

      missingId = "finishedTv";
      TextView finishedTv = rootView.findViewById(R.id.finished_tv);
      if (finishedTv == null) {
        break missingId;
      }

      missingId = "llAccept";
      LinearLayout llAccept = rootView.findViewById(R.id.ll_accept);
      if (llAccept == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "projectTv";
      TextView projectTv = rootView.findViewById(R.id.project_tv);
      if (projectTv == null) {
        break missingId;
      }

      missingId = "statusTitleTv";
      TextView statusTitleTv = rootView.findViewById(R.id.status_title_tv);
      if (statusTitleTv == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RectificationListItemBinding((LinearLayout) rootView, acceptTitleTv, acceptTv,
          finishLl, finishedTitleTv, finishedTv, llAccept, nameTv, projectTv, statusTitleTv,
          statusTv, timeTv, titleTv);
    }
    // Reached only through a break; the message uses the field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
