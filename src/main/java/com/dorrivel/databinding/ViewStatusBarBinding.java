/*
 * Holds a reference to the single child view of a status bar layout rooted at a LinearLayout.
 * inflate builds the layout, optionally attaches it, and passes the root to bind. bind requires
 * that child to be present.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class ViewStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, since no view-specific methods are needed to reach it through this
   * binding.
   */
  @NonNull
  public final View statusView;

  private ViewStatusBarBinding(@NonNull LinearLayout rootView, @NonNull View statusView) {
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params. Attaching is left to addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.view_status_bar, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatusBarBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "statusView";
      // No cast is applied, so any view class with this id satisfies the check. Only its absence
      // leads to the throw.
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewStatusBarBinding((LinearLayout) rootView, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
