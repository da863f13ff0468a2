/*
 * Gives typed access to the views of the act_picture_draw_old layout. Callers get an instance
 * either from inflate, which builds the view tree and passes it to bind, or by calling bind on an
 * existing tree. bind resolves eight ids to views and hands them to the private constructor, so
 * every public field is non-null once an instance exists. getRoot returns the view bind was given,
 * not the one found under the rootView id.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActPictureDrawOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton cameraIb;

  @NonNull
  public final RelativeLayout drawRl;

  @NonNull
  public final ImageView picIv;

  @NonNull
  public final TextView picNumTv;

  @NonNull
  public final RelativeLayout picsRl;

  @NonNull
  public final TextView reTakeTv;

  /**
   * Found by id under the root; if the root itself has R.id.rootView, findViewById returns it and
   * this field equals getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  private ActPictureDrawOldBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageButton cameraIb, @NonNull RelativeLayout drawRl, @NonNull ImageView picIv,
      @NonNull TextView picNumTv, @NonNull RelativeLayout picsRl, @NonNull TextView reTakeTv,
      @NonNull RelativeLayout rootView, @NonNull View statusView) {
    this.rootView_ = rootView_;
    this.cameraIb = cameraIb;
    this.drawRl = drawRl;
    this.picIv = picIv;
    this.picNumTv = picNumTv;
    this.picsRl = picsRl;
    this.reTakeTv = reTakeTv;
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActPictureDrawOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPictureDrawOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; false leaves attaching to the branch
    // below.
    View root = inflater.inflate(R.layout.act_picture_draw_old, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPictureDrawOldBinding bind(@NonNull View rootView) {
    // Set to each name just before its lookup, so after a break it names the view that was
    // missing; with several absent, the earliest in this order is reported.
    String missingId;
    missingId: {
      missingId = "cameraIb";
      ImageButton cameraIb = rootView.findViewById(R.id.cameraIb);
      if (cameraIb == null) {
        break missingId;
      }

      missingId = "drawRl";
      RelativeLayout drawRl = rootView.findViewById(R.id.drawRl);
      if (drawRl == null) {
        break missingId;
      }

      missingId = "picIv";
      ImageView picIv = rootView.findViewById(R.id.picIv);
      if (picIv == null) {
        break missingId;
      }

      missingId = "picNumTv";
      TextView picNumTv = rootView.findViewById(R.id.picNumTv);
      if (picNumTv == null) {
        break missingId;
      }

      missingId = "picsRl";
      RelativeLayout picsRl = rootView.findViewById(R.id.picsRl);
      if (picsRl == null) {
        break missingId;
      }

      missingId = "reTakeTv";
      TextView reTakeTv = rootView.findViewById(R.id.reTakeTv);
      if (reTakeTv == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a RelativeLayout, even after every id
      // was found.
      return new ActPictureDrawOldBinding((RelativeLayout) rootView, cameraIb, drawRl, picIv,
          picNumTv, picsRl, reTakeTv, rootView_, statusView);
    }
    // Reached only through a break; e.g. a layout lacking picIv yields a message ending in picIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
