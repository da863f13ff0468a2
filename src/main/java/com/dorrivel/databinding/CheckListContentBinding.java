/*
 * Binds the check_list_content layout. inflate creates the RelativeLayout tree, optionally adds it
 * to a parent, and passes it to bind, which resolves five child views by ID in a fixed order. The
 * first lookup that comes back null stops the sequence, so the exception names the earliest
 * missing view even if later ones are absent too. The constructor runs only once all five are
 * found.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class CheckListContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final TextView chooseTouch;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv1;

  private CheckListContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chooseImg,
      @NonNull TextView chooseTouch, @NonNull TextView contentTv, @NonNull RelativeLayout rl,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.chooseTouch = chooseTouch;
    this.contentTv = contentTv;
    this.rl = rl;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListContentBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      // missingId is set before each lookup, so whichever lookup the break exits from, it holds
      // the field name for the view just tried.
      missingId = "chooseImg";
      ImageView chooseImg = rootView.findViewById(R.id.choose_img);
      if (chooseImg == null) {
        break missingId;
      }

      missingId = "chooseTouch";
      TextView chooseTouch = rootView.findViewById(R.id.choose_touch);
      if (chooseTouch == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "tv1";
      // tv1 is looked up last, so if both contentTv and tv1 are missing, the message names
      // contentTv.
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      return new CheckListContentBinding((RelativeLayout) rootView, chooseImg, chooseTouch,
          contentTv, rl, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
