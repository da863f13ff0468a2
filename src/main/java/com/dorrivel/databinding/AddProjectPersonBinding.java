/*
 * Binds the add_project_person layout to its root and three looked-up views: a ListView, a
 * RelativeLayout with ID rootView and a plain View with ID statusView. Both inflate overloads end
 * in bind, which checks the three IDs in that order. It throws NullPointerException naming the
 * first one absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class AddProjectPersonBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot. It must be a RelativeLayout, or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  private AddProjectPersonBinding(@NonNull RelativeLayout rootView_, @NonNull ListView listView,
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
  public static AddProjectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProjectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_project_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProjectPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // The lookup order listView, rootView, statusView fixes which name is reported when more
      // than one ID is missing. For example, with both listView and statusView absent, the message
      // names listView.
      return new AddProjectPersonBinding((RelativeLayout) rootView, listView, rootView2,
          statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
