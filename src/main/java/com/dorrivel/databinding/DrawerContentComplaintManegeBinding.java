/*
 * Binds drawer_content_complaint_manege, a RelativeLayout root holding an ImageView, a
 * FrameLayout, a support-library RecyclerView and an included title bar wrapped as BarViewBinding.
 * inflate creates the root, and bind finds the four IDs in order and passes them to the private
 * constructor. The fields are final and never reassigned afterwards. A missing ID ends bind with a
 * NullPointerException naming that field.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class DrawerContentComplaintManegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filtration;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title bar is stored as its BarViewBinding, created in bind from the view with ID
   * titleBarView.
   */
  @NonNull
  public final BarViewBinding titleBarView;

  private DrawerContentComplaintManegeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filtration, @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerView recyclerView, @NonNull BarViewBinding titleBarView) {
    this.rootView = rootView;
    this.filtration = filtration;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentComplaintManegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentComplaintManegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value on this layout's root instead of parent,
    // which bind requires; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_content_complaint_manege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentComplaintManegeBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found goes into the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.filtration;
      missingName = "filtration";
      ImageView filtration = rootView.findViewById(id);
      if (filtration == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      missingName = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      // The assignment casts to the support-library RecyclerView, so the layout must use that
      // class at this ID or a ClassCastException is thrown.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      missingName = "titleBarView";
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      BarViewBinding binding_titleBarView = BarViewBinding.bind(titleBarView);

      // Every lookup has succeeded at this point; only a root that is not a RelativeLayout can
      // still fail, through the cast.
      return new DrawerContentComplaintManegeBinding((RelativeLayout) rootView, filtration,
          fragmentContainer, recyclerView, binding_titleBarView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
