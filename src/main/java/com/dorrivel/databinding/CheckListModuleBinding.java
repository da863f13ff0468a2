/*
 * Binds the check_list_module layout. inflate produces a LinearLayout-rooted tree, and bind
 * collects five children (two image views, two text views and a RelativeLayout) into the holder. A
 * missing child aborts binding with a NullPointerException naming the first absent field, in the
 * lookup order chooseImg, chooseTouch, img, rl, titleTv.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class CheckListModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final TextView chooseTouch;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView titleTv;

  private CheckListModuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseImg,
      @NonNull TextView chooseTouch, @NonNull ImageView img, @NonNull RelativeLayout rl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.chooseTouch = chooseTouch;
    this.img = img;
    this.rl = rl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-parameter creation here. With attachToParent false, the
    // returned binding's root stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.check_list_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListModuleBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "chooseImg";
      ImageView chooseImg = rootView.findViewById(R.id.choose_img);
      // A null here means the tree has no view with choose_img, and nothing after this point is
      // looked up.
      if (chooseImg == null) {
        break missingId;
      }

      missingId = "chooseTouch";
      TextView chooseTouch = rootView.findViewById(R.id.choose_touch);
      if (chooseTouch == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // This is reached only once all five lookups succeed, so every @NonNull field of the new
      // instance is set.
      return new CheckListModuleBinding((LinearLayout) rootView, chooseImg, chooseTouch, img, rl,
          titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
