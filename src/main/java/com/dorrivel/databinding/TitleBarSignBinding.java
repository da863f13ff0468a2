/*
 * Wraps the title_bar_sign layout: a LinearLayout root with an ImageView and three TextViews,
 * stored in public final fields. Instances come only from bind, reached directly or through either
 * inflate overload. bind looks up backLl, deleteTv, okTv and titleTv in that order and stops at
 * the first one missing, throwing with its name. Once built, the binding keeps the same view
 * references, because every field is final.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class TitleBarSignBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Despite its name, this field is typed ImageView, matching the lookup in bind.
   */
  public final ImageView backLl;

  public final TextView deleteTv;

  public final TextView okTv;

  public final TextView titleTv;

  private TitleBarSignBinding(LinearLayout rootView, ImageView backLl,
      TextView deleteTv, TextView okTv, TextView titleTv) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.deleteTv = deleteTv;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TitleBarSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBarSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarSignBinding bind(View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missing;
    missingId: {
      missing = "backLl";
      // findViewById is generic, so this assignment casts. A view with this ID that is not an
      // ImageView raises ClassCastException here rather than the missing-view error.
      ImageView backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missing = "deleteTv";
      TextView deleteTv = rootView.findViewById(R.id.deleteTv);
      if (deleteTv == null) {
        break missingId;
      }

      missing = "okTv";
      TextView okTv = rootView.findViewById(R.id.okTv);
      if (okTv == null) {
        break missingId;
      }

      missing = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new TitleBarSignBinding((LinearLayout) rootView, backLl, deleteTv, okTv, titleTv);
    }
    // Reached only through a break, so missing always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
