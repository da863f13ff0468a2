/*
 * Binds the new_complaint_city layout, whose outer view is a LinearLayout holding one required
 * projectTv text view. inflate builds the tree, and bind finds that view by id and stores both, or
 * throws naming projectTv.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class NewComplaintCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by R.id.projectTv, a separate id from the R.id.project_tv used by the main_activity
   * layout.
   */
  @NonNull
  public final TextView projectTv;

  private NewComplaintCityBinding(@NonNull LinearLayout rootView, @NonNull TextView projectTv) {
    this.rootView = rootView;
    this.projectTv = projectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewComplaintCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewComplaintCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.new_complaint_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewComplaintCityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.projectTv;
      missingId = "projectTv";
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so an outer layout of another class throws
      // ClassCastException.
      return new NewComplaintCityBinding((LinearLayout) rootView, projectTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
