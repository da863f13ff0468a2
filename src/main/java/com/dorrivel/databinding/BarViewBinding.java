/*
 * Gives typed access to the seven children of the bar_view layout. The root is a LinearLayout, and
 * the children are a back image, two right-side image buttons, a right-side image, two right-side
 * texts and a title text. inflate creates the tree detached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves each child by id in a fixed order and builds the binding
 * only when all are found. ChangeTheExamineeActivityBinding calls bind on its included title_bar
 * view, so any layout that includes this one must keep all seven ids.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class BarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backLl;

  @NonNull
  public final ImageButton titleRightIb;

  @NonNull
  public final ImageButton titleRightIb2;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleRightTv2;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private BarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backLl,
      @NonNull ImageButton titleRightIb, @NonNull ImageButton titleRightIb2,
      @NonNull ImageView titleRightImage, @NonNull TextView titleRightTv,
      @NonNull TextView titleRightTv2, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.titleRightIb = titleRightIb;
    this.titleRightIb2 = titleRightIb2;
    this.titleRightImage = titleRightImage;
    this.titleRightTv = titleRightTv;
    this.titleRightTv2 = titleRightTv2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout params can be generated for it. The false flag
    // keeps the root detached until the optional addView below.
    View root = inflater.inflate(R.layout.bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarViewBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, but only missingId feeds the error
    // message.
    int id;
    String missingId;
    // The labeled block is an early exit: a failed lookup sets missingId and breaks to the single
    // throw after the block. Reaching the return therefore means all seven views exist. Example:
    // if titleRightIb2 is absent, backLl and titleRightIb resolve, the break skips the rest, and
    // the message ends in "titleRightIb2".
    missingId: {
      id = R.id.backLl;
      ImageView backLl = rootView.findViewById(id);
      if (backLl == null) {
        missingId = "backLl";
        break missingId;
      }

      id = R.id.titleRightIb;
      ImageButton titleRightIb = rootView.findViewById(id);
      if (titleRightIb == null) {
        missingId = "titleRightIb";
        break missingId;
      }

      id = R.id.titleRightIb2;
      ImageButton titleRightIb2 = rootView.findViewById(id);
      if (titleRightIb2 == null) {
        missingId = "titleRightIb2";
        break missingId;
      }

      // The resource id is title_right_image, but a failure reports the camel-case field name
      // titleRightImage.
      id = R.id.title_right_image;
      ImageView titleRightImage = rootView.findViewById(id);
      if (titleRightImage == null) {
        missingId = "titleRightImage";
        break missingId;
      }

      id = R.id.titleRightTv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        missingId = "titleRightTv";
        break missingId;
      }

      id = R.id.titleRightTv2;
      TextView titleRightTv2 = rootView.findViewById(id);
      if (titleRightTv2 == null) {
        missingId = "titleRightTv2";
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // when every child was found.
      return new BarViewBinding((LinearLayout) rootView, backLl, titleRightIb, titleRightIb2,
          titleRightImage, titleRightTv, titleRightTv2, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
