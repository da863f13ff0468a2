/*
 * Inflates or wraps the product_inspection_tasks_activity layout and holds typed references to its
 * children, including a FrameLayout with ID fragment and a nested RelativeLayout whose ID is
 * rootView. Because that ID uses the usual root field name, the layout root is kept in rootView_
 * and returned by getRoot, while the public rootView field is the child. bind resolves seven
 * children in order and throws naming the first absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ProductInspectionTasksActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is not the same view as the public rootView child.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView CompletedTv;

  @NonNull
  public final TextView ExecutionTv;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView orangeLine;

  @NonNull
  public final TextView orangeLine2;

  @NonNull
  public final RelativeLayout rl;

  /**
   * The descendant with ID rootView, not the layout root; use getRoot for the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ProductInspectionTasksActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView CompletedTv, @NonNull TextView ExecutionTv, @NonNull FrameLayout fragment,
      @NonNull TextView orangeLine, @NonNull TextView orangeLine2, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.CompletedTv = CompletedTv;
    this.ExecutionTv = ExecutionTv;
    this.fragment = fragment;
    this.orangeLine = orangeLine;
    this.orangeLine2 = orangeLine2;
    this.rl = rl;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ProductInspectionTasksActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInspectionTasksActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, which bind receives as its
    // parameter rootView.
    View root = inflater.inflate(R.layout.product_inspection_tasks_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInspectionTasksActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingName;
    missingId: {
      missingName = "CompletedTv";
      TextView CompletedTv = rootView.findViewById(R.id.CompletedTv);
      if (CompletedTv == null) {
        break missingId;
      }

      missingName = "ExecutionTv";
      TextView ExecutionTv = rootView.findViewById(R.id.ExecutionTv);
      if (ExecutionTv == null) {
        break missingId;
      }

      missingName = "fragment";
      FrameLayout fragment = rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      missingName = "orangeLine";
      TextView orangeLine = rootView.findViewById(R.id.orangeLine);
      if (orangeLine == null) {
        break missingId;
      }

      missingName = "orangeLine2";
      TextView orangeLine2 = rootView.findViewById(R.id.orangeLine2);
      if (orangeLine2 == null) {
        break missingId;
      }

      missingName = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      // missingName uses the field name rootView, so a missing child is reported without the
      // underscore.
      missingName = "rootView";
      // Inside bind the names are swapped: the parameter rootView is the layout root and the local
      // rootView_ is the child with ID rootView.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The root goes first and the child last, so the local naming swap does not carry into the
      // fields.
      return new ProductInspectionTasksActivityBinding((RelativeLayout) rootView, CompletedTv,
          ExecutionTv, fragment, orangeLine, orangeLine2, rl, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
