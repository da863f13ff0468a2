/*
 * Gives typed access to three views of the loading_base layout under a RelativeLayout root. Both
 * inflate overloads inflate the layout and call bind. bind looks up the views by id in constructor
 * order and throws a NullPointerException naming the first missing field instead of returning.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class LoadingBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because findViewById also matches the view it is called on, this can be the root itself if the
   * root carries the loadingView id.
   */
  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout progressBarRl;

  /**
   * Private, so only bind creates instances, and only with non-null views.
   */
  private LoadingBaseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loadingView,
      @NonNull ProgressBar progressBar2, @NonNull RelativeLayout progressBarRl) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressBar2 = progressBar2;
    this.progressBarRl = progressBarRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the attach is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loading_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any break skips the return and reaches the throw.
    missingId: {
      missingId = "loadingView";
      RelativeLayout loadingView = rootView.findViewById(R.id.loadingView);
      if (loadingView == null) {
        break missingId;
      }

      missingId = "progressBar2";
      ProgressBar progressBar2 = rootView.findViewById(R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      missingId = "progressBarRl";
      // The id is progressBar_rl, but a failure reports the field name progressBarRl.
      RelativeLayout progressBarRl = rootView.findViewById(R.id.progressBar_rl);
      if (progressBarRl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LoadingBaseBinding((RelativeLayout) rootView, loadingView, progressBar2,
          progressBarRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
