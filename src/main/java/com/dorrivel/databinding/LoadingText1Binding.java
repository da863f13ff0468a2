/*
 * Gives typed access to three views of the loading_text1 layout under a RelativeLayout root. The
 * inflate overloads inflate the layout and call bind, which finds each view by id and throws a
 * NullPointerException naming the first field not found.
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

public final class LoadingText1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById also matches the view it is called on, so this is the root itself if the root
   * carries the loading id.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Private; bind calls it only once all three lookups return non-null.
   */
  private LoadingText1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loading,
      @NonNull TextView loadingTv, @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingTv = loadingTv;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.loading_text1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingText1Binding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break leaves the block for the throw; the return runs only if no lookup failed.
    missingId: {
      missingId = "loading";
      RelativeLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "loadingTv";
      TextView loadingTv = rootView.findViewById(R.id.loadingTv);
      if (loadingTv == null) {
        break missingId;
      }

      missingId = "progressBar2";
      ProgressBar progressBar2 = rootView.findViewById(R.id.progressBar2);
      if (progressBar2 == null) {
        break missingId;
      }

      return new LoadingText1Binding((RelativeLayout) rootView, loading, loadingTv, progressBar2);
    }
    // Example: if progressBar2 is missing, loading and loadingTv pass and the message ends in
    // progressBar2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
