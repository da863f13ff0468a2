/*
 * Binds the new_add_city layout and returns three required children with the outer RelativeLayout
 * as root: a RelativeLayout found by R.id.rootView, a status View, and the tvLl ListView. bind
 * stops at the first missing id and throws naming it.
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

public final class NewAddCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Distinct from root unless the outer layout itself carries R.id.rootView, since findViewById
   * matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View statusView;

  /**
   * A view of another class under R.id.tvLl throws ClassCastException at its lookup rather than
   * the missing-id exception.
   */
  @NonNull
  public final ListView tvLl;

  private NewAddCityBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull View statusView, @NonNull ListView tvLl) {
    this.root = root;
    this.rootView = rootView;
    this.statusView = statusView;
    this.tvLl = tvLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAddCityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rootView;
      missingId = "rootView";
      // Named rootView2 because the bind parameter is already named rootView.
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.statusView;
      missingId = "statusView";
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvLl;
      missingId = "tvLl";
      ListView tvLl = rootView.findViewById(id);
      if (tvLl == null) {
        break missingId;
      }

      return new NewAddCityBinding((RelativeLayout) rootView, rootView2, statusView, tvLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
