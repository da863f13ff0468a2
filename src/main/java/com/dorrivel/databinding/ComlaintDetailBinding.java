/*
 * Binds the comlaint_detail layout. The three-argument inflate builds the view tree and passes its
 * top view to bind, and the one-argument inflate calls it with no parent. bind looks up
 * completeTv, the lv XListView and an inner rootView RelativeLayout, and gives them with the top
 * view to the private constructor. Lookups run in a fixed order and stop at the first absent view
 * by throwing a NullPointerException that names it, so a returned binding never holds a missing
 * view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ComlaintDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is separate from the public rootView
   * field, which is the child found by the rootView id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final XListView lv;

  @NonNull
  public final RelativeLayout rootView;

  private ComlaintDetailBinding(@NonNull RelativeLayout root, @NonNull TextView completeTv,
      @NonNull XListView lv, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.completeTv = completeTv;
    this.lv = lv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComlaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComlaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the top view from the parent's
    // layout params without adding it. Adding it happens on the next lines only when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.comlaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComlaintDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "completeTv";
      TextView completeTv = (TextView) rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "lv";
      XListView lv = (XListView) rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView2 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      // If the layout's top view is not a RelativeLayout, this cast throws ClassCastException
      // rather than the missing-view error below.
      return new ComlaintDetailBinding((RelativeLayout) rootView, completeTv, lv, rootView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
