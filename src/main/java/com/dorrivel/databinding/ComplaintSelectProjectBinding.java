/*
 * Binds the complaint_select_project layout, whose top view is a RelativeLayout. The one-argument
 * inflate delegates to the three-argument form with no parent, which inflates the layout and hands
 * its top view to bind. bind looks up city1, newcity, an inner rootView and statusView in that
 * order, stopping at the first absent one. It returns a binding holding all four, or throws a
 * NullPointerException naming the view that was missing.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ComplaintSelectProjectBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. The public rootView field is the child found by id, and may be
   * this same object if the top view itself carries that id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView city1;

  @NonNull
  public final LinearLayout newcity;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  private ComplaintSelectProjectBinding(@NonNull RelativeLayout root, @NonNull TextView city1,
      @NonNull LinearLayout newcity, @NonNull RelativeLayout rootView, @NonNull View statusView) {
    this.root = root;
    this.city1 = city1;
    this.newcity = newcity;
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComplaintSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the top view's layout params. Attaching is done separately and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.complaint_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintSelectProjectBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A break leaves this block with missingId naming the view that failed. For example, if
    // newcity is absent, the message is "Missing required view with ID: newcity" and rootView and
    // statusView are not looked up.
    missingId: {
      missingId = "city1";
      TextView city1 = (TextView) rootView.findViewById(R.id.city1);
      if (city1 == null) {
        break missingId;
      }

      missingId = "newcity";
      LinearLayout newcity = (LinearLayout) rootView.findViewById(R.id.newcity);
      if (newcity == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView2 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "statusView";
      // statusView is kept as a plain View, so only its presence is checked.
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new ComplaintSelectProjectBinding((RelativeLayout) rootView, city1, newcity, rootView2,
          statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
