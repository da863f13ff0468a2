/*
 * Binds the inspection_project_fragment layout, whose only required child is an XListView with ID
 * R.id.ListView; inflate builds the tree and bind checks for that child before constructing the
 * binding.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class InspectionProjectFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XListView ListView;

  private InspectionProjectFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static InspectionProjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionProjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflated root, not the parent, reaches bind;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.inspection_project_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming ListView if the child is absent, and ClassCastException if
   * the view with that ID is not an XListView or the root is not a RelativeLayout.
   */
  @NonNull
  public static InspectionProjectFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports the name of its field.
    String missingId;
    missingView: {
      XListView ListView = (XListView) rootView.findViewById(R.id.ListView);
      if (ListView == null) {
        missingId = "ListView";
        break missingView;
      }

      return new InspectionProjectFragmentBinding((RelativeLayout) rootView, ListView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
