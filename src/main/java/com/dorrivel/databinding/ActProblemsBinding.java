/*
 * Binds the act_problems layout: inflate builds the tree and forwards it to bind, which looks up
 * the XListView under R.id.lv and then the RelativeLayout under R.id.rootView, and throws on the
 * first one absent. The given root, cast to RelativeLayout, is what getRoot later returns.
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

public final class ActProblemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final XListView lv;

  @NonNull
  public final RelativeLayout rootView;

  private ActProblemsBinding(@NonNull RelativeLayout rootView_, @NonNull XListView lv,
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
  public static ActProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_problems, parent, false);
    // addView is called on parent directly, so passing true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProblemsBinding bind(@NonNull View rootView) {
    String missingId;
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

      // The root is cast here, so a tree whose top view isn't a RelativeLayout fails with
      // ClassCastException after both lookups succeed.
      return new ActProblemsBinding((RelativeLayout) rootView, lv, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
