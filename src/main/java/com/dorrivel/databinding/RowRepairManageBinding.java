/*
 * Binds the row_repair_manage layout, which exposes no child views, so the holder carries only its
 * root LinearLayout. inflate builds the tree, and bind only checks the root for null and casts it.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * View Binding object for the {@code row_repair_manage.xml} layout file.
 */
public final class RowRepairManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowRepairManageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRepairManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRepairManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_repair_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRepairManageBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path. A null root is the only failure
    // reported by message, which is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new RowRepairManageBinding((LinearLayout) rootView);
  }
}
