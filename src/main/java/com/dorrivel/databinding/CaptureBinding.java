/*
 * Binds the capture layout: a RelativeLayout root over a camera preview SurfaceView, a ZXing
 * ViewfinderView, and two image views for the scan box and scan line. inflate creates the tree
 * without attaching it, optionally adds it to a parent, and then calls bind. bind looks up the
 * four children in order and builds the binding, or throws a NullPointerException naming the first
 * one missing.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.zxing.client.android.ViewfinderView;
import com.dorrivel.R;

public final class CaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captureIvScanBox;

  @NonNull
  public final ImageView captureIvScanLine;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private CaptureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView captureIvScanBox,
      @NonNull ImageView captureIvScanLine, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.captureIvScanBox = captureIvScanBox;
    this.captureIvScanLine = captureIvScanLine;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation lets the root get layout params from parent without being added. The
    // addView below attaches it only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this block to the throw below, so the return at its end
    // runs only when all four views were found.
    missingId: {
      id = R.id.capture_iv_scan_box;
      ImageView captureIvScanBox = rootView.findViewById(id);
      if (captureIvScanBox == null) {
        missingId = "captureIvScanBox";
        break missingId;
      }

      id = R.id.capture_iv_scan_line;
      ImageView captureIvScanLine = rootView.findViewById(id);
      if (captureIvScanLine == null) {
        missingId = "captureIvScanLine";
        break missingId;
      }

      // preview_view must be a SurfaceView in the layout; any other class makes the generic
      // lookup's cast fail with ClassCastException.
      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        missingId = "previewView";
        break missingId;
      }

      // viewfinderView must be the ZXing ViewfinderView class for the same reason.
      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        missingId = "viewfinderView";
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new CaptureBinding((RelativeLayout) rootView, captureIvScanBox, captureIvScanLine,
          previewView, viewfinderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
