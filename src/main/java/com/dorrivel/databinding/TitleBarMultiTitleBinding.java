/*
 * Holds typed references to the views of the title_bar_multi_title layout: a LinearLayout root
 * with a LinearLayout, an ImageButton and two TextViews, each found by ID. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or hand an existing
 * root to bind directly. bind looks the four children up in a fixed order and builds the object
 * only when all of them are found, so every public field is non-null once an instance exists.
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

public final class TitleBarMultiTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout backLl;

  public final ImageButton titleRightIb;

  public final TextView titleRightTv;

  public final TextView titleTv;

  private TitleBarMultiTitleBinding(LinearLayout rootView, LinearLayout backLl,
      ImageButton titleRightIb, TextView titleRightTv,
      TextView titleTv) {
    this.rootView = rootView;
    this.backLl = backLl;
    this.titleRightIb = titleRightIb;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  public static TitleBarMultiTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBarMultiTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always giving false lets the parent supply layout params without
    // attaching. Attaching, if asked for, happens on the next lines, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_multi_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleBarMultiTitleBinding bind(View rootView) {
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

      missing = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(R.id.titleRightTv);
      if (titleRightTv == null) {
        break missingId;
      }

      missing = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new TitleBarMultiTitleBinding((LinearLayout) rootView, backLl, titleRightIb,
          titleRightTv, titleTv);
    }
    // For example, a root that has backLl but no titleRightIb stops at the second lookup and
    // throws "Missing required view with ID: titleRightIb"; the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
