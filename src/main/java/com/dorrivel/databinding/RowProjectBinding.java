/*
 * Binds the row_project layout, which has a single TextView. inflate builds the tree, and bind
 * looks up projectTv under the given root and keeps both in final fields. bind works on any view
 * whose subtree holds that ID, so an already inflated row can be bound again without inflating
 * anew.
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

/**
 * View Binding object for the {@code row_project.xml} layout file.
 */
public final class RowProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectTv;

  private RowProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView projectTv) {
    this.rootView = rootView;
    this.projectTv = projectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it supplies the root's layout parameters while the
    // returned view is still the root itself. The parent is changed only by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.row_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProjectBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "projectTv";
      TextView projectTv = rootView.findViewById(R.id.projectTv);
      if (projectTv == null) {
        break missingId;
      }

      return new RowProjectBinding((LinearLayout) rootView, projectTv);
    }
    // Reached only through a break, so missingId holds the name of the lookup that returned null,
    // here projectTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
