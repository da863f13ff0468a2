/*
 * Binds the follow-person layout, exposing an XListView lv and a RelativeLayout found by
 * R.id.rootView next to the layout root. inflate builds R.layout.act_follow_man and forwards the
 * root to bind. bind finds lv first, then rootView, and throws naming the first one absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActFollowManBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView is a separate lookup that may resolve to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final XListView lv;

  @NonNull
  public final RelativeLayout rootView;

  private ActFollowManBinding(@NonNull RelativeLayout rootView_, @NonNull XListView lv,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.lv = lv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActFollowManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFollowManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the result is the inflated root; attachment happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_follow_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFollowManBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // lv is checked first, so if both views are missing the message ends in "lv".
    missingId: {
      id = R.id.lv;
      XListView lv = rootView.findViewById(id);
      if (lv == null) {
        missingId = "lv";
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActFollowManBinding((RelativeLayout) rootView, lv, rootView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
