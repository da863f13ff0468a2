/*
 * Wraps the frag_complaint layout, whose top view is an XListView, and exposes it through getRoot
 * and the field lv. The inflate overloads create the view tree and hand it to bind, which looks up
 * lv and throws if it is absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class FragComplaintBinding implements ViewBinding {
  private final XListView rootView;

  public final XListView lv;

  private FragComplaintBinding(XListView rootView, XListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  public XListView getRoot() {
    return rootView;
  }

  public static FragComplaintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragComplaintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragComplaintBinding bind(View rootView) {
    XListView lv = (XListView) rootView.findViewById(R.id.lv);
    // findViewById also checks the root itself, so if the top XListView carries the lv id, both
    // fields point to one view.
    if (lv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lv"));
    }

    return new FragComplaintBinding((XListView) rootView, lv);
  }
}
