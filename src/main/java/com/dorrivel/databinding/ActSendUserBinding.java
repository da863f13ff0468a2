/*
 * Binds the act_send_user layout, a RelativeLayout root holding an XListView and a child found
 * under the ID rootView. Both inflate overloads route through bind. bind checks lv, then rootView,
 * and throws naming the first one absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActSendUserBinding implements ViewBinding {
  /**
   * Exactly the view handed to bind, returned by getRoot, distinct from the looked-up rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final XListView lv;

  @NonNull
  public final RelativeLayout rootView;

  private ActSendUserBinding(@NonNull RelativeLayout rootView_, @NonNull XListView lv,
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
  public static ActSendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. addView attaches it when requested, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.act_send_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSendUserBinding bind(@NonNull View rootView) {
    String missingId;
    // If lv is missing, rootView is never looked up and the message ends in "lv".
    missingId: {
      missingId = "lv";
      XListView lv = rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ActSendUserBinding((RelativeLayout) rootView, lv, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
