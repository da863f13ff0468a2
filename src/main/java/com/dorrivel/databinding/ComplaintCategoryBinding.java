/*
 * Binds the complaint_category screen layout, whose top view is a RelativeLayout. The one-argument
 * inflate uses the three-argument form with no parent, which inflates the layout and calls bind on
 * the result. bind looks up three city rows, three city labels, an inner rootView and statusView
 * in a fixed sequence, stopping at the first missing one. It then either constructs the binding
 * from all eight views or throws a NullPointerException whose message names the view it could not
 * find.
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

public final class ComplaintCategoryBinding implements ViewBinding {
  /**
   * Top view handed to bind and exposed through getRoot. The public rootView field below comes
   * from a lookup by id, and may be this same object if the top view itself has that id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final LinearLayout cityLl1;

  @NonNull
  public final LinearLayout cityLl2;

  @NonNull
  public final TextView cityTv1;

  @NonNull
  public final TextView cityTv11;

  @NonNull
  public final TextView cityTv12;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  private ComplaintCategoryBinding(@NonNull RelativeLayout root, @NonNull LinearLayout cityLl,
      @NonNull LinearLayout cityLl1, @NonNull LinearLayout cityLl2, @NonNull TextView cityTv1,
      @NonNull TextView cityTv11, @NonNull TextView cityTv12, @NonNull RelativeLayout rootView,
      @NonNull View statusView) {
    this.root = root;
    this.cityLl = cityLl;
    this.cityLl1 = cityLl1;
    this.cityLl2 = cityLl2;
    this.cityTv1 = cityTv1;
    this.cityTv11 = cityTv11;
    this.cityTv12 = cityTv12;
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComplaintCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the top view.
    // Attaching happens afterwards when requested, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.complaint_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintCategoryBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: a break jumps past the return straight to the throw. For example, a layout
    // lacking cityTv11 reports "Missing required view with ID: cityTv11" after cityLl, cityLl1,
    // cityLl2 and cityTv1 were found.
    missingId: {
      missingId = "cityLl";
      LinearLayout cityLl = (LinearLayout) rootView.findViewById(R.id.cityLl);
      if (cityLl == null) {
        break missingId;
      }

      missingId = "cityLl1";
      LinearLayout cityLl1 = (LinearLayout) rootView.findViewById(R.id.cityLl1);
      if (cityLl1 == null) {
        break missingId;
      }

      missingId = "cityLl2";
      LinearLayout cityLl2 = (LinearLayout) rootView.findViewById(R.id.cityLl2);
      if (cityLl2 == null) {
        break missingId;
      }

      missingId = "cityTv1";
      TextView cityTv1 = (TextView) rootView.findViewById(R.id.cityTv1);
      if (cityTv1 == null) {
        break missingId;
      }

      missingId = "cityTv11";
      TextView cityTv11 = (TextView) rootView.findViewById(R.id.cityTv11);
      if (cityTv11 == null) {
        break missingId;
      }

      missingId = "cityTv12";
      TextView cityTv12 = (TextView) rootView.findViewById(R.id.cityTv12);
      if (cityTv12 == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView2 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "statusView";
      // Looked up as a plain View, so its check is only for null, not type.
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ComplaintCategoryBinding((RelativeLayout) rootView, cityLl, cityLl1, cityLl2,
          cityTv1, cityTv11, cityTv12, rootView2, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
