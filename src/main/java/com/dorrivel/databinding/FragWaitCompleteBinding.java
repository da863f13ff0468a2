/*
 * Gives typed access to the frag_wait_complete layout: an XListView root plus the XListView lv
 * found by id. inflate builds the tree and delegates to bind, so both entry points share the same
 * lookup and null check.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class FragWaitCompleteBinding implements ViewBinding {
  private final XListView rootView;

  public final XListView lv;

  private FragWaitCompleteBinding(XListView rootView, XListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  public XListView getRoot() {
    return rootView;
  }

  public static FragWaitCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragWaitCompleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_wait_complete, parent, false);
    // With attachToParent true the view is added to parent here, and a null parent then throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragWaitCompleteBinding bind(View rootView) {
    XListView lv = (XListView) rootView.findViewById(R.id.lv);
    if (lv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lv"));
    }

    return new FragWaitCompleteBinding((XListView) rootView, lv);
  }
}
