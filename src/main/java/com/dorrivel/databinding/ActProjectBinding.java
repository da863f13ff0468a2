/*
 * Binds the act_project layout to two typed fields, an XListView under R.id.lv and a
 * RelativeLayout under R.id.rootView. Construction goes from inflate to bind to the private
 * constructor; bind can also be called on a tree built elsewhere, and in both paths a missing id
 * ends in an exception instead of a null field.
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

public final class ActProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final XListView lv;

  @NonNull
  public final RelativeLayout rootView;

  private ActProjectBinding(@NonNull RelativeLayout rootView_, @NonNull XListView lv,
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
  public static ActProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below so the
    // flag controls it.
    View root = inflater.inflate(R.layout.act_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProjectBinding bind(@NonNull View rootView) {
    // Names whichever lookup is about to run; if lv is missing, the message ends in lv and the
    // rootView lookup never happens.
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

      return new ActProjectBinding((RelativeLayout) rootView, lv, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
