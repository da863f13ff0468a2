/*
 * Inflates or wraps the title_bar layout and keeps typed references to its LinearLayout root and
 * six descendants: a nested LinearLayout, two ImageButtons, two TextViews and a ProgressBar.
 * inflate builds the tree, optionally attaches it to a parent and delegates to bind. bind resolves
 * the six ids in a fixed order and either returns a complete instance or throws
 * NullPointerException naming the first absent view.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrivel.R;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ImageButton titleRightIb;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageButton voiceButton;

  /**
   * Typed ProgressBar, so bind requires the view with this id to be a ProgressBar or a subclass of
   * it.
   */
  @NonNull
  public final ProgressBar voiceWaitButton;

  /**
   * Private; bind is the only caller and passes six views it has already checked for null.
   */
  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLl,
      @NonNull ImageButton titleRightIb, @NonNull TextView titleRightTv,
      @NonNull TextView titleTv, @NonNull ImageButton voiceButton,
      @NonNull ProgressBar voiceWaitButton) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.titleRightIb = titleRightIb;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.voiceButton = voiceButton;
    this.voiceWaitButton = voiceWaitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root; the parent argument is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    String missingId;
    missingId: {
      missingId = "backLl";
      // The ids in this layout are spelled like the field names, so the name placed in missingId
      // also matches the resource id.
      LinearLayout backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "titleRightIb";
      ImageButton titleRightIb = rootView.findViewById(R.id.titleRightIb);
      if (titleRightIb == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(R.id.titleRightTv);
      if (titleRightTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "voiceButton";
      ImageButton voiceButton = rootView.findViewById(R.id.voiceButton);
      if (voiceButton == null) {
        break missingId;
      }

      missingId = "voiceWaitButton";
      // A view with this id that is not a ProgressBar throws ClassCastException on assignment,
      // before the null check.
      ProgressBar voiceWaitButton = rootView.findViewById(R.id.voiceWaitButton);
      if (voiceWaitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new TitleBarBinding((LinearLayout) rootView, backLl, titleRightIb, titleRightTv,
          titleTv, voiceButton, voiceWaitButton);
    }
    // For example, if titleTv is absent, the three lookups before it succeed and the message ends
    // in titleTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
