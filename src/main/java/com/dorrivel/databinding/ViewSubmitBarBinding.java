/*
 * Holds typed references to a bar layout rooted at a RelativeLayout, which contains cancel and
 * submit Buttons and an inner RelativeLayout. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind. bind resolves the three children by id in order and throws
 * on the first one missing.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class ViewSubmitBarBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind casts it to RelativeLayout when constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBt;

  @NonNull
  public final Button submitBt;

  @NonNull
  public final RelativeLayout submitRl;

  /**
   * The constructor is private, so the three child fields are set only after bind has found all of
   * them.
   */
  private ViewSubmitBarBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBt,
      @NonNull Button submitBt, @NonNull RelativeLayout submitRl) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.submitBt = submitBt;
    this.submitRl = submitRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmitBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater. Any parent affects only the layout params, and
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.view_submit_bar, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmitBarBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup the name is recorded, and a null result breaks out to the throw. For
    // example, if cancelBt exists but submitBt does not, the message ends in submitBt and submitRl
    // is not looked up.
    missingId: {
      missingId = "cancelBt";
      // The cast throws ClassCastException if a view with this id is not a Button.
      Button cancelBt = (Button) rootView.findViewById(R.id.cancelBt);
      if (cancelBt == null) {
        break missingId;
      }

      missingId = "submitBt";
      Button submitBt = (Button) rootView.findViewById(R.id.submitBt);
      if (submitBt == null) {
        break missingId;
      }

      missingId = "submitRl";
      RelativeLayout submitRl = (RelativeLayout) rootView.findViewById(R.id.submitRl);
      if (submitRl == null) {
        break missingId;
      }

      return new ViewSubmitBarBinding((RelativeLayout) rootView, cancelBt, submitBt, submitRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
