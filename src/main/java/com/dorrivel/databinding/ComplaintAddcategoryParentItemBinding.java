/*
 * Binds the complaint_addcategory_parent_item row layout, whose top view is a LinearLayout. The
 * one-argument inflate delegates to the three-argument form with no parent, which inflates the
 * layout and passes its top view to bind. bind fetches parentCheck, parentGo, parentLl and
 * parentTitle by id in that order, and creates the binding only when every one is found. Otherwise
 * it leaves the labeled block and throws a NullPointerException naming the first view it could not
 * find.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ComplaintAddcategoryParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView parentCheck;

  @NonNull
  public final LinearLayout parentGo;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView parentTitle;

  private ComplaintAddcategoryParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView parentCheck, @NonNull LinearLayout parentGo,
      @NonNull LinearLayout parentLl, @NonNull TextView parentTitle) {
    this.rootView = rootView;
    this.parentCheck = parentCheck;
    this.parentGo = parentGo;
    this.parentLl = parentLl;
    this.parentTitle = parentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintAddcategoryParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintAddcategoryParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout params. The
    // explicit addView below runs only when attachToParent is true, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.complaint_addcategory_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintAddcategoryParentItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups stop at the first null. If both parent_go and parent_title were absent, only
    // parentGo would be reported, because the later steps are skipped.
    missingId: {
      missingId = "parentCheck";
      ImageView parentCheck = (ImageView) rootView.findViewById(R.id.parent_check);
      if (parentCheck == null) {
        break missingId;
      }

      missingId = "parentGo";
      LinearLayout parentGo = (LinearLayout) rootView.findViewById(R.id.parent_go);
      if (parentGo == null) {
        break missingId;
      }

      missingId = "parentLl";
      LinearLayout parentLl = (LinearLayout) rootView.findViewById(R.id.parent_ll);
      if (parentLl == null) {
        break missingId;
      }

      missingId = "parentTitle";
      TextView parentTitle = (TextView) rootView.findViewById(R.id.parent_title);
      if (parentTitle == null) {
        break missingId;
      }

      // The cast of the passed view to LinearLayout throws ClassCastException when the layout's
      // top view is another type.
      return new ComplaintAddcategoryParentItemBinding((LinearLayout) rootView, parentCheck,
          parentGo, parentLl, parentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
