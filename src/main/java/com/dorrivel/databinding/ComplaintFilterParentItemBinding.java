/*
 * Binds the complaint_filter_parent_item row layout, a LinearLayout top view with one parentTitle
 * text view. inflate builds the tree and passes its top view to bind. bind looks up parentTitle
 * and either constructs the binding or throws a NullPointerException naming it.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ComplaintFilterParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parentTitle;

  private ComplaintFilterParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parentTitle) {
    this.rootView = rootView;
    this.parentTitle = parentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintFilterParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFilterParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done separately when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.complaint_filter_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFilterParentItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // With a single lookup, the only name a failure can report is parentTitle.
    missingId: {
      missingId = "parentTitle";
      TextView parentTitle = (TextView) rootView.findViewById(R.id.parent_title);
      if (parentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new ComplaintFilterParentItemBinding((LinearLayout) rootView, parentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
