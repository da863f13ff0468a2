/*
 * Holds the required views of the auth list layout: four TextViews, a FrameLayout, and the status
 * bar include wrapped in ViewStatusBarBinding. Both inflate overloads end in bind, which finds
 * each id in turn and throws naming the first one missing; otherwise it builds the binding through
 * the private constructor. No child is looked up by a rootView id here, so getRoot returns the
 * view passed to bind.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActAuthListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allAuth;

  @NonNull
  public final TextView allAuthLine;

  /**
   * Container found by id fragmentContainer. This binding only stores it and places nothing
   * inside.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding for the status bar include, not a View.
   */
  @NonNull
  public final ViewStatusBarBinding viewStatusBar;

  @NonNull
  public final TextView waitAuth;

  @NonNull
  public final TextView waitAuthLine;

  private ActAuthListBinding(@NonNull RelativeLayout rootView, @NonNull TextView allAuth,
      @NonNull TextView allAuthLine, @NonNull FrameLayout fragmentContainer,
      @NonNull ViewStatusBarBinding viewStatusBar, @NonNull TextView waitAuth,
      @NonNull TextView waitAuthLine) {
    this.rootView = rootView;
    this.allAuth = allAuth;
    this.allAuthLine = allAuthLine;
    this.fragmentContainer = fragmentContainer;
    this.viewStatusBar = viewStatusBar;
    this.waitAuth = waitAuth;
    this.waitAuthLine = waitAuthLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, since addView is called on it. Inflation
   * itself never attaches, so root stays the inflated layout rather than the parent.
   */
  @NonNull
  public static ActAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthListBinding bind(@NonNull View rootView) {
    // Name of the view that is checked last; used in the error when a lookup fails.
    String missingId;
    // A null lookup breaks out of this block to the throw below, with missingId naming that view.
    missingId: {
      missingId = "allAuth";
      TextView allAuth = (TextView) rootView.findViewById(R.id.allAuth);
      if (allAuth == null) {
        break missingId;
      }

      missingId = "allAuthLine";
      TextView allAuthLine = (TextView) rootView.findViewById(R.id.allAuthLine);
      if (allAuthLine == null) {
        break missingId;
      }

      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "viewStatusBar";
      View viewStatusBar = rootView.findViewById(R.id.viewStatusBar);
      if (viewStatusBar == null) {
        break missingId;
      }
      // Built before waitAuth and waitAuthLine are checked. If either of them is missing, this
      // nested bind has already run and its result is dropped by the throw.
      ViewStatusBarBinding binding_viewStatusBar = ViewStatusBarBinding.bind(viewStatusBar);

      missingId = "waitAuth";
      TextView waitAuth = (TextView) rootView.findViewById(R.id.waitAuth);
      if (waitAuth == null) {
        break missingId;
      }

      missingId = "waitAuthLine";
      TextView waitAuthLine = (TextView) rootView.findViewById(R.id.waitAuthLine);
      if (waitAuthLine == null) {
        break missingId;
      }

      // The root's cast throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActAuthListBinding((RelativeLayout) rootView, allAuth, allAuthLine,
          fragmentContainer, binding_viewStatusBar, waitAuth, waitAuthLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
