/*
 * Binds the feedback list layout, exposing an XListView, an inner RelativeLayout and a nested
 * ViewStatusBarBinding for the included status bar. inflate builds R.layout.act_feedback_list and
 * passes the root to bind. bind resolves rootView, then viewStatusBar, then xlv. It wraps the
 * status-bar view as soon as it is found, before xlv is checked.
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

public final class ActFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding built from the view with R.id.viewStatusBar, not a raw view.
   */
  @NonNull
  public final ViewStatusBarBinding viewStatusBar;

  @NonNull
  public final XListView xlv;

  private ActFeedbackListBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull ViewStatusBarBinding viewStatusBar,
      @NonNull XListView xlv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.xlv = xlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; attaching is done by addView only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Lookups stop at the first null, so a missing rootView is reported even if viewStatusBar and
    // xlv are also absent.
    missingId: {
      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        missingId = "viewStatusBar";
        break missingId;
      }
      // Runs before the xlv lookup, so ViewStatusBarBinding.bind is called even when xlv later
      // proves missing and the binding is abandoned.
      ViewStatusBarBinding binding_viewStatusBar = ViewStatusBarBinding.bind(viewStatusBar);

      id = R.id.xlv;
      XListView xlv = rootView.findViewById(id);
      if (xlv == null) {
        missingId = "xlv";
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActFeedbackListBinding((RelativeLayout) rootView, rootView2,
          binding_viewStatusBar, xlv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
