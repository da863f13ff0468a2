/*
 * Holds references to nine views inside the layout named by R.layout.countersign: two
 * LinearLayouts, four TextViews, an EditText, a nested RelativeLayout and a plain View. Callers
 * either inflate the layout through inflate or pass an existing tree to bind. Both paths end in
 * bind, which resolves the IDs in a fixed order and throws NullPointerException on the first one
 * absent. The outer RelativeLayout is kept privately as root and returned by getRoot, separate
 * from the public rootView field.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class CountersignBinding implements ViewBinding {
  private final RelativeLayout root;

  public final LinearLayout accessoryLl;

  public final TextView accessoryTv;

  public final TextView blank;

  public final TextView completeTv;

  public final EditText reasonL1;

  /**
   * A descendant with the ID rootView, not the top-level view. The two coincide only if the
   * top-level view itself carries that ID.
   */
  public final RelativeLayout rootView;

  public final View statusView;

  public final LinearLayout yncountersignL1;

  public final TextView yncountersignTv;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private CountersignBinding(RelativeLayout root, LinearLayout accessoryLl,
      TextView accessoryTv, TextView blank, TextView completeTv,
      EditText reasonL1, RelativeLayout rootView, View statusView,
      LinearLayout yncountersignL1, TextView yncountersignTv) {
    this.root = root;
    this.accessoryLl = accessoryLl;
    this.accessoryTv = accessoryTv;
    this.blank = blank;
    this.completeTv = completeTv;
    this.reasonL1 = reasonL1;
    this.rootView = rootView;
    this.statusView = statusView;
    this.yncountersignL1 = yncountersignL1;
    this.yncountersignTv = yncountersignTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static CountersignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView gives the same attachment, while
   * the parent still shapes the layout params. The flag given to the inflater must stay false,
   * since true would make it return the parent instead of the new root, and bind would then search
   * the wrong tree.
   */
  public static CountersignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countersign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountersignBinding bind(View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "accessoryLl";
      LinearLayout accessoryLl = (LinearLayout) rootView.findViewById(R.id.accessoryLl);
      if (accessoryLl == null) {
        break missingId;
      }

      missingId = "accessoryTv";
      TextView accessoryTv = (TextView) rootView.findViewById(R.id.accessoryTv);
      if (accessoryTv == null) {
        break missingId;
      }

      missingId = "blank";
      TextView blank = (TextView) rootView.findViewById(R.id.blank);
      if (blank == null) {
        break missingId;
      }

      missingId = "completeTv";
      TextView completeTv = (TextView) rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "reasonL1";
      EditText reasonL1 = (EditText) rootView.findViewById(R.id.reasonL1);
      if (reasonL1 == null) {
        break missingId;
      }

      missingId = "rootView";
      // The trailing underscore keeps this inner view apart from the parameter rootView, which is
      // the tree's top-level view.
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "statusView";
      // Kept as a plain View with no cast, so a view of any type with this ID is accepted.
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      missingId = "yncountersignL1";
      LinearLayout yncountersignL1 = (LinearLayout) rootView.findViewById(R.id.yncountersignL1);
      if (yncountersignL1 == null) {
        break missingId;
      }

      missingId = "yncountersignTv";
      TextView yncountersignTv = (TextView) rootView.findViewById(R.id.yncountersignTv);
      if (yncountersignTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top-level view is not a RelativeLayout.
      return new CountersignBinding((RelativeLayout) rootView, accessoryLl, accessoryTv, blank,
          completeTv, reasonL1, rootView_, statusView, yncountersignL1, yncountersignTv);
    }
    // Reached only through a break. For a tree missing both blank and statusView, the message
    // names blank, since blank is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
