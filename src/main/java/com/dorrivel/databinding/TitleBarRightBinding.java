/*
 * Binds the title_bar_right layout: a LinearLayout root holding an ImageButton and a TextView,
 * exposed as public final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the two children by ID, in that order, and either returns the binding or throws
 * naming the first one that is absent.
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

public final class TitleBarRightBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton drawerTitleRightIb;

  public final TextView drawerTitleTv;

  private TitleBarRightBinding(LinearLayout rootView,
      ImageButton drawerTitleRightIb, TextView drawerTitleTv) {
    this.rootView = rootView;
    this.drawerTitleRightIb = drawerTitleRightIb;
    this.drawerTitleTv = drawerTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TitleBarRightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TitleBarRightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails at the first findViewById call with a plain NullPointerException, not
   * with the "Missing required view" message.
   */
  public static TitleBarRightBinding bind(View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missing;
    missingId: {
      missing = "drawerTitleRightIb";
      ImageButton drawerTitleRightIb = rootView.findViewById(R.id.drawerTitleRightIb);
      if (drawerTitleRightIb == null) {
        break missingId;
      }

      missing = "drawerTitleTv";
      TextView drawerTitleTv = rootView.findViewById(R.id.drawerTitleTv);
      if (drawerTitleTv == null) {
        break missingId;
      }

      return new TitleBarRightBinding((LinearLayout) rootView, drawerTitleRightIb, drawerTitleTv);
    }
    // The message carries the field name held in missing, for example "drawerTitleTv" when only
    // the ImageButton was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
