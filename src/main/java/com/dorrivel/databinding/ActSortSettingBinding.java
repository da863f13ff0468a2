/*
 * Binds the views of layout act_sort_setting to typed fields: two LinearLayout and TextView pairs
 * plus a child with the id rootView. inflate creates the tree and passes its root to bind. bind
 * looks up the five children in declaration order and either builds the object through the private
 * constructor or throws a NullPointerException naming the first missing child.
 */
package com.dorrivel.databinding;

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

public final class ActSortSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout daibanLl;

  @NonNull
  public final TextView daibanTv;

  /**
   * Child found by the id rootView. It is distinct from root, the object getRoot returns, unless
   * root itself carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout zhuizongLl;

  @NonNull
  public final TextView zhuizongTv;

  private ActSortSettingBinding(@NonNull RelativeLayout root, @NonNull LinearLayout daibanLl,
      @NonNull TextView daibanTv, @NonNull RelativeLayout rootView, @NonNull LinearLayout zhuizongLl,
      @NonNull TextView zhuizongTv) {
    this.root = root;
    this.daibanLl = daibanLl;
    this.daibanTv = daibanTv;
    this.rootView = rootView;
    this.zhuizongLl = zhuizongLl;
    this.zhuizongTv = zhuizongTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActSortSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSortSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attachment is done by the addView
    // call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_sort_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSortSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.daibanLl;
      LinearLayout daibanLl = rootView.findViewById(id);
      if (daibanLl == null) {
        break missingId;
      }

      id = R.id.daibanTv;
      TextView daibanTv = rootView.findViewById(id);
      if (daibanTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.zhuizongLl;
      LinearLayout zhuizongLl = rootView.findViewById(id);
      if (zhuizongLl == null) {
        break missingId;
      }

      id = R.id.zhuizongTv;
      TextView zhuizongTv = rootView.findViewById(id);
      if (zhuizongTv == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed; a different root type
      // throws ClassCastException.
      return new ActSortSettingBinding((RelativeLayout) rootView, daibanLl, daibanTv, rootView_,
          zhuizongLl, zhuizongTv);
    }
    // Because id is reassigned before every lookup, it names the lookup that failed. For example,
    // if zhuizongLl is absent, the message reads "Missing required view with ID: zhuizongLl".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
