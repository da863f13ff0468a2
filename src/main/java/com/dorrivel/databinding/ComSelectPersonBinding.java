/*
 * Binds the com_select_person layout, which contains a ListView, a status View and a
 * RelativeLayout with ID rootView inside the actual root. Because that ID clashes with the usual
 * root field name, the root is stored in rootView_, and the public rootView field refers to the
 * looked-up child.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ComSelectPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot, this is the inflated top-level view, distinct from the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  private ComSelectPersonBinding(@NonNull RelativeLayout rootView_, @NonNull ListView listView,
      @NonNull RelativeLayout rootView, @NonNull View statusView) {
    this.rootView_ = rootView_;
    this.listView = listView;
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ComSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComSelectPersonBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "rootView";
      // View.findViewById also checks the view it is called on, so if the top-level view itself
      // carries the rootView ID, both fields refer to the same object.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // Here the names swap roles: the parameter rootView is the top-level view and goes to the
      // constructor's rootView_, while the local rootView_ is the child and goes to rootView.
      return new ComSelectPersonBinding((RelativeLayout) rootView, listView, rootView_, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
