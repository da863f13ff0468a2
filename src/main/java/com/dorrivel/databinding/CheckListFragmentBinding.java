/*
 * Binds the check_list_fragment layout, whose LinearLayout root contains an XListView from the
 * me.maxwin.view library. inflate creates and optionally attaches the tree, and bind finds the
 * list by check_content_xl and stores it beside the root.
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

import me.maxwin.view.XListView;

public final class CheckListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView checkContentXl;

  private CheckListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull XListView checkContentXl) {
    this.rootView = rootView;
    this.checkContentXl = checkContentXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The tree is always inflated detached and
    // then added with addView, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.check_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "checkContentXl";
      XListView checkContentXl = rootView.findViewById(R.id.check_content_xl);
      if (checkContentXl == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException unless the root is a
      // LinearLayout, as it is when inflate supplies it.
      return new CheckListFragmentBinding((LinearLayout) rootView, checkContentXl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
