/*
 * Binds drawer_content_inspect_home2, which has the same views as the complaint drawer binding
 * plus a second include, status, wrapped as ViewStatusBarBinding. inflate produces the
 * RelativeLayout root, and bind looks up filtration, fragmentContainer, recyclerView, status and
 * titleBarView in that order. Each nested binding is therefore created only after the views before
 * it were found. The first absent ID aborts with a NullPointerException carrying its field name.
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

public final class DrawerContentInspectHome2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filtration;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wrapper built by ViewStatusBarBinding.bind over the view with ID status, kept next to the
   * title bar wrapper so callers reach both includes through this one object.
   */
  @NonNull
  public final ViewStatusBarBinding status;

  @NonNull
  public final BarViewBinding titleBarView;

  private DrawerContentInspectHome2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filtration, @NonNull FrameLayout fragmentContainer,
      @NonNull RecyclerView recyclerView, @NonNull ViewStatusBarBinding status,
      @NonNull BarViewBinding titleBarView) {
    this.rootView = rootView;
    this.filtration = filtration;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.status = status;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentInspectHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentInspectHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_content_inspect_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentInspectHome2Binding bind(@NonNull View rootView) {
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
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      missingName = "status";
      // Both includes are handled the same way: find the plain View, break if it is null, then
      // wrap it. If status is missing, titleBarView is never looked up and the message names
      // status.
      View status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }
      ViewStatusBarBinding binding_status = ViewStatusBarBinding.bind(status);

      id = R.id.titleBarView;
      missingName = "titleBarView";
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      BarViewBinding binding_titleBarView = BarViewBinding.bind(titleBarView);

      // Built only after both nested binds have returned; the cast of the root to RelativeLayout
      // is the last way this call can fail.
      return new DrawerContentInspectHome2Binding((RelativeLayout) rootView, filtration,
          fragmentContainer, recyclerView, binding_status, binding_titleBarView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
