/*
 * Binds the category_new_main layout, a RelativeLayout whose only bound child is an
 * ExpandableListView under the list id. inflate creates the tree detached, optionally adds it to a
 * parent, and calls bind. bind throws a NullPointerException naming list if that id is absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class CategoryNewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView list;

  private CategoryNewMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryNewMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A single lookup still uses the labeled-block form: a failure sets missingId and breaks to
    // the throw below.
    missingId: {
      id = R.id.list;
      ExpandableListView list = rootView.findViewById(id);
      if (list == null) {
        missingId = "list";
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new CategoryNewMainBinding((RelativeLayout) rootView, list);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
