/*
 * Binds the main_task_list_item layout to eight typed child views plus its outer RelativeLayout.
 * Either inflate method builds the tree unattached and passes its root to bind. bind looks up
 * content, endTime, expiredBg, expiredIcon, relativeLayout, rightButton, statusName and title in
 * that order. The first one that is absent ends the lookups with a NullPointerException naming it,
 * and only a complete set reaches the private constructor, which stores each reference once.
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

public final class MainTaskListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView endTime;

  /**
   * Declared as a plain View, so any view class under R.id.expired_bg is accepted.
   */
  @NonNull
  public final View expiredBg;

  @NonNull
  public final TextView expiredIcon;

  /**
   * A child found by R.id.relativeLayout. The outer layout is held in the private rootView field
   * instead.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView title;

  private MainTaskListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView endTime, @NonNull View expiredBg, @NonNull TextView expiredIcon,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView rightButton,
      @NonNull TextView statusName, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.endTime = endTime;
    this.expiredBg = expiredBg;
    this.expiredIcon = expiredIcon;
    this.relativeLayout = relativeLayout;
    this.rightButton = rightButton;
    this.statusName = statusName;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, because a true value leads to
    // parent.addView.
    View root = inflater.inflate(R.layout.main_task_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTaskListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endTime;
      missingId = "endTime";
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.expired_bg;
      // Reported by field name, so a missing R.id.expired_bg appears in the message as expiredBg.
      missingId = "expiredBg";
      View expiredBg = rootView.findViewById(id);
      if (expiredBg == null) {
        break missingId;
      }

      id = R.id.expired_icon;
      missingId = "expiredIcon";
      TextView expiredIcon = rootView.findViewById(id);
      if (expiredIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.right_button;
      missingId = "rightButton";
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.status_name;
      missingId = "statusName";
      TextView statusName = rootView.findViewById(id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The casted outer view must be a RelativeLayout, or this throws ClassCastException after
      // all eight lookups have passed.
      return new MainTaskListItemBinding((RelativeLayout) rootView, content, endTime, expiredBg,
          expiredIcon, relativeLayout, rightButton, statusName, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
