/*
 * Holds typed references to the views of a dialog layout rooted at a RelativeLayout: two
 * TextViews, three LinearLayout containers, an inner RelativeLayout and a shadow view. Both
 * inflate overloads build the layout, optionally add it to a parent, and pass the root to bind.
 * bind finds each required child by id and throws if one is absent, so every public field is
 * non-null once an instance exists.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ViewDialogBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind casts the view it receives to RelativeLayout, so
   * a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btTotalLl;

  @NonNull
  public final LinearLayout dialogBtsLl;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final RelativeLayout dialogRl;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so instances come only from bind, after all seven child lookups
   * have succeeded.
   */
  private ViewDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btTotalLl,
      @NonNull LinearLayout dialogBtsLl, @NonNull TextView dialogContentTv,
      @NonNull LinearLayout dialogLl, @NonNull RelativeLayout dialogRl, @NonNull View shadowView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btTotalLl = btTotalLl;
    this.dialogBtsLl = dialogBtsLl;
    this.dialogContentTv = dialogContentTv;
    this.dialogLl = dialogLl;
    this.dialogRl = dialogRl;
    this.shadowView = shadowView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When a parent is given, it only supplies layout
    // params. Attaching is done below, so bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.view_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the id name before its lookup, and a null result breaks out of the block.
    // The exception therefore names the first view that is missing, in this order.
    missingId: {
      missingId = "btTotalLl";
      LinearLayout btTotalLl = (LinearLayout) rootView.findViewById(R.id.btTotalLl);
      if (btTotalLl == null) {
        break missingId;
      }

      missingId = "dialogBtsLl";
      LinearLayout dialogBtsLl = (LinearLayout) rootView.findViewById(R.id.dialogBtsLl);
      if (dialogBtsLl == null) {
        break missingId;
      }

      missingId = "dialogContentTv";
      TextView dialogContentTv = (TextView) rootView.findViewById(R.id.dialogContentTv);
      if (dialogContentTv == null) {
        break missingId;
      }

      missingId = "dialogLl";
      LinearLayout dialogLl = (LinearLayout) rootView.findViewById(R.id.dialogLl);
      if (dialogLl == null) {
        break missingId;
      }

      missingId = "dialogRl";
      RelativeLayout dialogRl = (RelativeLayout) rootView.findViewById(R.id.dialogRl);
      if (dialogRl == null) {
        break missingId;
      }

      missingId = "shadowView";
      View shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewDialogBinding((RelativeLayout) rootView, btTotalLl, dialogBtsLl,
          dialogContentTv, dialogLl, dialogRl, shadowView, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
