/*
 * Binds layout act_test_list, exposing an XListView and a child with the id rootView as typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up the list first, then
 * rootView, and throws a NullPointerException naming the first one that is absent.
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

public final class ActTestListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final XListView lv;

  /**
   * Child found by the id rootView, separate from root, the object getRoot returns. findViewById
   * also checks the starting view, so both may be the same view if root has that id.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActTestListBinding(@NonNull RelativeLayout root, @NonNull XListView lv,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.lv = lv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout parameters, and attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTestListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.lv;
      XListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // Looked up after lv, so if both are absent the error names lv.
      id = R.id.rootView;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      return new ActTestListBinding((RelativeLayout) rootView, lv, rootView_);
    }
    // id holds whichever lookup failed. For example, a layout lacking only rootView produces
    // "Missing required view with ID: rootView".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
