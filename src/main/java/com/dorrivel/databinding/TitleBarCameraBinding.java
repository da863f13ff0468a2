/*
 * Inflates or wraps the title_bar_camera layout and exposes its LinearLayout root and one
 * ImageButton. inflate delegates to bind, which throws NullPointerException naming flashLightIb
 * when that button is absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class TitleBarCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton flashLightIb;

  private TitleBarCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton flashLightIb) {
    this.rootView = rootView;
    this.flashLightIb = flashLightIb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the new root instead of the parent; attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarCameraBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    String missingId;
    missingId: {
      missingId = "flashLightIb";
      // A view with this id that is not an ImageButton throws ClassCastException on assignment.
      ImageButton flashLightIb = rootView.findViewById(R.id.flashLightIb);
      if (flashLightIb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the button was
      // found.
      return new TitleBarCameraBinding((LinearLayout) rootView, flashLightIb);
    }
    // The only possible name here is flashLightIb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
