/*
 * Gives typed access to the title_bar_scan layout, whose LinearLayout root must contain a
 * LinearLayout, an ImageButton and a TextView with the IDs backLl, titleRightIb and titleTv. The
 * inflate overloads create the root and hand it to bind. bind checks the three IDs in that order
 * and returns an instance only when all of them resolve; otherwise it throws, naming the first one
 * it could not find.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class TitleBarScanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout backLl;

  public final ImageButton titleRightIb;

  public final TextView titleTv;

  private TitleBarScanBinding(LinearLayout rootView, LinearLayout backLl,
      ImageButton titleRightIb, TextView titleTv) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.titleRightIb = titleRightIb;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TitleBarScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBarScanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below through addView, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.title_bar_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarScanBinding bind(View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missing;
    missingId: {
      missing = "backLl";
      LinearLayout backLl = rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missing = "titleRightIb";
      ImageButton titleRightIb = rootView.findViewById(R.id.titleRightIb);
      if (titleRightIb == null) {
        break missingId;
      }

      missing = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // getRoot later returns this same root object, cast here to LinearLayout.
      return new TitleBarScanBinding((LinearLayout) rootView, backLl, titleRightIb, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
