/*
 * Wraps the inflated auth_list_fragment layout, whose root view is itself an XListView, and
 * exposes the list found under the xlv id. inflate builds the layout detached, adds it to the
 * parent only when asked, and then hands the root to bind. bind fails with a NullPointerException
 * naming xlv if that id is absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class AuthListFragmentBinding implements ViewBinding {
  @NonNull
  private final XListView rootView;

  @NonNull
  public final XListView xlv;

  private AuthListFragmentBinding(@NonNull XListView rootView, @NonNull XListView xlv) {
    this.rootView = rootView;
    this.xlv = xlv;
  }

  @Override
  @NonNull
  public XListView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.auth_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthListFragmentBinding bind(@NonNull View rootView) {
    XListView xlv = (XListView) rootView.findViewById(R.id.xlv);
    if (xlv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("xlv"));
    }

    // The root must be an XListView or this cast throws ClassCastException. Because findViewById
    // also matches the view it is called on, xlv may be the root itself if the root carries that
    // id.
    return new AuthListFragmentBinding((XListView) rootView, xlv);
  }
}
