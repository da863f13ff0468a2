/*
 * Binds the camera layout: two ImageButtons, a counter TextView, a RelativeLayout picsRl, a plain
 * View statusView and a CameraSurfaceView, plus the root and a child with id rootView. bind finds
 * each id in order and breaks to a single throw at the first absent view, with that view's name.
 * Otherwise it passes them all to the private constructor. The surface view is cast to the app's
 * own CameraSurfaceView, so the layout must hold that class or a subclass.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.camera.CameraSurfaceView;

public final class ActCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton backLl;

  @NonNull
  public final ImageButton cameraIb;

  @NonNull
  public final TextView picNumTv;

  @NonNull
  public final RelativeLayout picsRl;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a plain View because its lookup has no cast, so a view of any type with id statusView
   * satisfies it.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final CameraSurfaceView surfaceView;

  private ActCameraBinding(@NonNull RelativeLayout rootView_, @NonNull ImageButton backLl,
      @NonNull ImageButton cameraIb, @NonNull TextView picNumTv, @NonNull RelativeLayout picsRl,
      @NonNull RelativeLayout rootView, @NonNull View statusView,
      @NonNull CameraSurfaceView surfaceView) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.cameraIb = cameraIb;
    this.picNumTv = picNumTv;
    this.picsRl = picsRl;
    this.rootView = rootView;
    this.statusView = statusView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout root. parent receives
    // it through addView only when asked, and must then be non-null.
    View root = inflater.inflate(R.layout.act_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCameraBinding bind(@NonNull View rootView) {
    // Name of the view that is checked last; used in the error when a lookup fails.
    String missingId;
    // Each step records the name before the lookup, so the throw after the block reports exactly
    // the view that failed.
    missingId: {
      missingId = "backLl";
      ImageButton backLl = (ImageButton) rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "cameraIb";
      ImageButton cameraIb = (ImageButton) rootView.findViewById(R.id.cameraIb);
      if (cameraIb == null) {
        break missingId;
      }

      missingId = "picNumTv";
      TextView picNumTv = (TextView) rootView.findViewById(R.id.picNumTv);
      if (picNumTv == null) {
        break missingId;
      }

      missingId = "picsRl";
      RelativeLayout picsRl = (RelativeLayout) rootView.findViewById(R.id.picsRl);
      if (picsRl == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      missingId = "surfaceView";
      // Fails with ClassCastException if the view with id surfaceView is not a CameraSurfaceView.
      CameraSurfaceView surfaceView = (CameraSurfaceView) rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      // The outer root, cast to RelativeLayout, goes first and becomes getRoot's value. rootView_
      // here is the child and fills the public rootView field.
      return new ActCameraBinding((RelativeLayout) rootView, backLl, cameraIb, picNumTv, picsRl,
          rootView_, statusView, surfaceView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
