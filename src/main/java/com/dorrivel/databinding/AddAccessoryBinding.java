/*
 * Wraps the add_accessory layout in typed references to its root and seven looked-up views, so
 * callers reach widgets without doing their own lookups. Both inflate overloads build the view
 * tree and then hand it to bind. For a tree that is already inflated, bind can be called directly.
 * bind resolves each ID once and fails fast with a NullPointerException that names the first
 * absent field. All fields are final, and the binding holds no other state.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class AddAccessoryBinding implements ViewBinding {
  /**
   * The view that bind was called on, returned by getRoot. It is distinct from the public rootView
   * field, which holds whatever findViewById finds for R.id.rootView. View.findViewById also tests
   * the view it is called on, so rootView may be this same object if the root carries that ID.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final ImageView pictureL1;

  @NonNull
  public final ImageView radioL1;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView vedioL1;

  private AddAccessoryBinding(@NonNull RelativeLayout rootView_, @NonNull TextView blank,
      @NonNull TextView completeTv, @NonNull ImageView pictureL1, @NonNull ImageView radioL1,
      @NonNull RelativeLayout rootView, @NonNull View statusView, @NonNull ImageView vedioL1) {
    this.rootView_ = rootView_;
    this.blank = blank;
    this.completeTv = completeTv;
    this.pictureL1 = pictureL1;
    this.radioL1 = radioL1;
    this.rootView = rootView;
    this.statusView = statusView;
    this.vedioL1 = vedioL1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AddAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, then adds the
    // view by hand only when asked. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccessoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "blank";
      TextView blank = rootView.findViewById(R.id.blank);
      if (blank == null) {
        break missingId;
      }

      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "pictureL1";
      ImageView pictureL1 = rootView.findViewById(R.id.pictureL1);
      if (pictureL1 == null) {
        break missingId;
      }

      missingId = "radioL1";
      ImageView radioL1 = rootView.findViewById(R.id.radioL1);
      if (radioL1 == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      missingId = "vedioL1";
      ImageView vedioL1 = rootView.findViewById(R.id.vedioL1);
      if (vedioL1 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have already succeeded.
      return new AddAccessoryBinding((RelativeLayout) rootView, blank, completeTv, pictureL1,
          radioL1, rootView2, statusView, vedioL1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
