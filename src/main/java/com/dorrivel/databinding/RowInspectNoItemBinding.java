/*
 * Binds the row_inspect_no_item layout, which holds a single required text view beside its
 * LinearLayout root. inflate inflates the layout, attaches it to the parent only when asked, and
 * passes the result to bind, which throws a NullPointerException naming noItemTv if that view
 * cannot be found.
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

public final class RowInspectNoItemBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind obtains it by casting the supplied root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noItemTv;

  private RowInspectNoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView noItemTv) {
    this.rootView = rootView;
    this.noItemTv = noItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInspectNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInspectNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and adding the view afterwards requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.row_inspect_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInspectNoItemBinding bind(@NonNull View rootView) {
    // Only one ID is needed, so a missing view throws here directly instead of breaking out of a
    // labeled block.
    TextView noItemTv = (TextView) rootView.findViewById(R.id.noItemTv);
    if (noItemTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("noItemTv"));
    }
    return new RowInspectNoItemBinding((LinearLayout) rootView, noItemTv);
  }
}
