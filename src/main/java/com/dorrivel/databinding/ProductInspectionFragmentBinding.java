/*
 * Inflates or wraps the product_inspection_fragment layout and holds its RelativeLayout root and
 * the single XListView child with ID ListView. Both inflate paths end in bind, which throws
 * instead of constructing when that child is absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ProductInspectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XListView ListView;

  private ProductInspectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull XListView ListView) {
    this.rootView = rootView;
    this.ListView = ListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_inspection_fragment, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInspectionFragmentBinding bind(@NonNull View rootView) {
    // A single required child needs no labelled block: if it is absent, bind throws directly with
    // the name ListView.
    XListView ListView = rootView.findViewById(R.id.ListView);
    if (ListView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ListView"));
    }
    // The root must be a RelativeLayout for this cast to succeed.
    return new ProductInspectionFragmentBinding((RelativeLayout) rootView, ListView);
  }
}
