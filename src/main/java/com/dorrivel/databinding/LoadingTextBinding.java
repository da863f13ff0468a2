/*
 * Gives typed access to three views of the loading_text layout under a RelativeLayout root. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the views by id in
 * constructor order and throws a NullPointerException naming the first field not found, so an
 * instance never holds a null view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class LoadingTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingContentTv;

  /**
   * Can be the root itself if the root has the loadingView id, since findViewById also checks the
   * view it is called on.
   */
  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private LoadingTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingContentTv, @NonNull RelativeLayout loadingView,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.loadingContentTv = loadingContentTv;
    this.loadingView = loadingView;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout parameters only; attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTextBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each break skips the return and reaches the throw.
    missingId: {
      missingId = "loadingContentTv";
      TextView loadingContentTv = rootView.findViewById(R.id.loadingContentTv);
      if (loadingContentTv == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LoadingTextBinding((RelativeLayout) rootView, loadingContentTv, loadingView,
          progressBar2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
