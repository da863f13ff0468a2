/*
 * Holds typed references to views of the layout named by R.layout.complaint_visit, so callers can
 * reach them without repeated lookups. Callers either use inflate, which builds the view tree and
 * passes its root to bind, or call bind on a tree they already have. bind looks up sixteen child
 * views by ID in a fixed order. It then either builds the holder or throws, naming the first ID it
 * could not find. All fields are final and are set once in the private constructor.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ComplaintVisitBinding implements ViewBinding {
  /**
   * The top-level view of the tree, returned by getRoot. It is distinct from the public rootView
   * field, which is a descendant found by the ID rootView.
   */
  private final RelativeLayout root;

  public final LinearLayout accessoryLl;

  public final LinearLayout accessoryLl1;

  public final LinearLayout accessoryLl2;

  public final LinearLayout accessoryLl3;

  public final TextView accessoryTv;

  public final TextView blank;

  public final TextView completeTv;

  public final RadioButton noo;

  public final RadioButton noo2;

  public final RadioButton noo3;

  public final EditText reasonL1;

  /**
   * Found by the ID rootView inside the tree. It is the same reference as the private root only if
   * the top-level view itself carries that ID, because findViewById also checks the view it is
   * called on.
   */
  public final RelativeLayout rootView;

  public final View statusView;

  public final RadioButton yess;

  public final RadioButton yess2;

  public final RadioButton yess3;

  /**
   * Private, so instances only come from bind, which passes a non-null value for every argument.
   */
  private ComplaintVisitBinding(RelativeLayout root,
      LinearLayout accessoryLl, LinearLayout accessoryLl1,
      LinearLayout accessoryLl2, LinearLayout accessoryLl3,
      TextView accessoryTv, TextView blank, TextView completeTv,
      RadioButton noo, RadioButton noo2, RadioButton noo3,
      EditText reasonL1, RelativeLayout rootView, View statusView,
      RadioButton yess, RadioButton yess2, RadioButton yess3) {
    this.root = root;
    this.accessoryLl = accessoryLl;
    this.accessoryLl1 = accessoryLl1;
    this.accessoryLl2 = accessoryLl2;
    this.accessoryLl3 = accessoryLl3;
    this.accessoryTv = accessoryTv;
    this.blank = blank;
    this.completeTv = completeTv;
    this.noo = noo;
    this.noo2 = noo2;
    this.noo3 = noo3;
    this.reasonL1 = reasonL1;
    this.rootView = rootView;
    this.statusView = statusView;
    this.yess = yess;
    this.yess2 = yess2;
    this.yess3 = yess3;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and is never attached.
   */
  public static ComplaintVisitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes layout params, then adds the root by
   * hand when asked. With attachToParent true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  public static ComplaintVisitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaint_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComplaintVisitBinding bind(View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks out of this labeled block straight to the throw below. Control
    // cannot fall out of the block's end, because its last statement returns. Checks run in field
    // order, so if both noo and yess are absent the message names noo.
    missingId: {
      missingId = "accessoryLl";
      LinearLayout accessoryLl = (LinearLayout) rootView.findViewById(R.id.accessoryLl);
      if (accessoryLl == null) {
        break missingId;
      }

      missingId = "accessoryLl1";
      LinearLayout accessoryLl1 = (LinearLayout) rootView.findViewById(R.id.accessoryLl1);
      if (accessoryLl1 == null) {
        break missingId;
      }

      missingId = "accessoryLl2";
      LinearLayout accessoryLl2 = (LinearLayout) rootView.findViewById(R.id.accessoryLl2);
      if (accessoryLl2 == null) {
        break missingId;
      }

      missingId = "accessoryLl3";
      LinearLayout accessoryLl3 = (LinearLayout) rootView.findViewById(R.id.accessoryLl3);
      if (accessoryLl3 == null) {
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

      missingId = "noo";
      RadioButton noo = (RadioButton) rootView.findViewById(R.id.noo);
      if (noo == null) {
        break missingId;
      }

      missingId = "noo2";
      RadioButton noo2 = (RadioButton) rootView.findViewById(R.id.noo2);
      if (noo2 == null) {
        break missingId;
      }

      missingId = "noo3";
      RadioButton noo3 = (RadioButton) rootView.findViewById(R.id.noo3);
      if (noo3 == null) {
        break missingId;
      }

      missingId = "reasonL1";
      EditText reasonL1 = (EditText) rootView.findViewById(R.id.reasonL1);
      if (reasonL1 == null) {
        break missingId;
      }

      missingId = "rootView";
      // The trailing underscore separates this inner view, with ID rootView, from the parameter of
      // the same name, which is the tree's top-level view.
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

      missingId = "yess";
      RadioButton yess = (RadioButton) rootView.findViewById(R.id.yess);
      if (yess == null) {
        break missingId;
      }

      missingId = "yess2";
      RadioButton yess2 = (RadioButton) rootView.findViewById(R.id.yess2);
      if (yess2 == null) {
        break missingId;
      }

      missingId = "yess3";
      RadioButton yess3 = (RadioButton) rootView.findViewById(R.id.yess3);
      if (yess3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast of the parameter throws
      // ClassCastException if the tree's top-level view is not a RelativeLayout.
      return new ComplaintVisitBinding((RelativeLayout) rootView, accessoryLl, accessoryLl1,
          accessoryLl2, accessoryLl3, accessoryTv, blank, completeTv, noo, noo2, noo3, reasonL1,
          rootView_, statusView, yess, yess2, yess3);
    }
    // Reached only by a break, with missingId holding the field name of the failed lookup. For
    // example, a tree lacking only reasonL1 passes ten checks and the message ends in reasonL1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
