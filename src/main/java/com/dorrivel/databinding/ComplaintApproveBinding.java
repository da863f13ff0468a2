/*
 * Binds the complaint_approve screen layout, whose top view is a RelativeLayout. inflate creates
 * the view tree and bind resolves nine views by id: two accessory rows, two accessory labels,
 * blank, completeTv, the reasonL1 edit field, an inner rootView and statusView. The views are
 * checked in declaration order, and the first absent one ends the search with a
 * NullPointerException carrying its name. As a result, a binding exists only when all nine are
 * present.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ComplaintApproveBinding implements ViewBinding {
  /**
   * Top view passed to bind and returned by getRoot. Because findViewById also checks the view it
   * is called on, the public rootView field is this same object if the top view carries the
   * rootView id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout accessoryLl;

  @NonNull
  public final LinearLayout accessoryLl1;

  @NonNull
  public final TextView accessoryTv;

  @NonNull
  public final TextView accessoryTv2;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final EditText reasonL1;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  private ComplaintApproveBinding(@NonNull RelativeLayout root, @NonNull LinearLayout accessoryLl,
      @NonNull LinearLayout accessoryLl1, @NonNull TextView accessoryTv,
      @NonNull TextView accessoryTv2, @NonNull TextView blank, @NonNull TextView completeTv,
      @NonNull EditText reasonL1, @NonNull RelativeLayout rootView, @NonNull View statusView) {
    this.root = root;
    this.accessoryLl = accessoryLl;
    this.accessoryLl1 = accessoryLl1;
    this.accessoryTv = accessoryTv;
    this.accessoryTv2 = accessoryTv2;
    this.blank = blank;
    this.completeTv = completeTv;
    this.reasonL1 = reasonL1;
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComplaintApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the top view while attaching is deferred. When
    // attachToParent is true, the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.complaint_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintApproveBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records its view name in missingId before the lookup. For example, with R.id.blank
    // absent, the loop of checks breaks out after accessoryTv2, and the exception reads "Missing
    // required view with ID: blank".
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

      missingId = "accessoryTv";
      TextView accessoryTv = (TextView) rootView.findViewById(R.id.accessoryTv);
      if (accessoryTv == null) {
        break missingId;
      }

      missingId = "accessoryTv2";
      TextView accessoryTv2 = (TextView) rootView.findViewById(R.id.accessoryTv2);
      if (accessoryTv2 == null) {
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
      // This is a separate lookup by the rootView id. It is stored in the public rootView field,
      // while the argument named rootView becomes the private root.
      RelativeLayout rootView2 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "statusView";
      // statusView is kept as a plain View, so no cast can fail here, only the null check.
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout, and this throws ClassCastException if the layout's
      // top view is another type.
      return new ComplaintApproveBinding((RelativeLayout) rootView, accessoryLl, accessoryLl1,
          accessoryTv, accessoryTv2, blank, completeTv, reasonL1, rootView2, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
