/*
 * Binds the exception layout: a RelativeLayout found by R.id.rootView and a single TextView tv,
 * alongside the layout root. inflate builds R.layout.act_exception and passes the root to bind.
 * bind checks both IDs in order and constructs the instance only when both exist.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActExceptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, not the rootView field below.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  private ActExceptionBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull TextView tv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the root is returned rather than the parent; a non-null parent is still
    // required below when attachToParent is true.
    View root = inflater.inflate(R.layout.act_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExceptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // rootView is searched before tv, so if both are absent the exception names "rootView" and tv
    // is never searched.
    missingId: {
      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      // The first argument is cast, so a root that is not a RelativeLayout throws
      // ClassCastException even though both lookups succeeded.
      return new ActExceptionBinding((RelativeLayout) rootView, rootView2, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
