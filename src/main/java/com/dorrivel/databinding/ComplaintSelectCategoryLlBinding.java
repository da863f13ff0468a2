/*
 * Binds the complaint_select_category_ll layout, whose top view is a RelativeLayout. inflate
 * builds the tree and passes its top view to bind. bind resolves the categoryson ListView and an
 * inner rootView RelativeLayout. If either is absent, a NullPointerException names the first
 * missing one.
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

public final class ComplaintSelectCategoryLlBinding implements ViewBinding {
  /**
   * Top view exposed by getRoot. It is distinct from the public rootView field, which comes from a
   * lookup by id and coincides with it only if the top view has that id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ListView categoryson;

  @NonNull
  public final RelativeLayout rootView;

  private ComplaintSelectCategoryLlBinding(@NonNull RelativeLayout root,
      @NonNull ListView categoryson, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.categoryson = categoryson;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComplaintSelectCategoryLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSelectCategoryLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The optional attach happens below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.complaint_select_category_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintSelectCategoryLlBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The order decides the error: categoryson is checked before rootView, so it is named whenever
    // it is absent.
    missingId: {
      missingId = "categoryson";
      ListView categoryson = (ListView) rootView.findViewById(R.id.categoryson);
      if (categoryson == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView2 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ComplaintSelectCategoryLlBinding((RelativeLayout) rootView, categoryson,
          rootView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
