/*
 * Binds the frag_work_task_pool layout, a LinearLayout holding three TextViews, an inner
 * LinearLayout and an XListView, to public fields. bind resolves each of them by id in a fixed
 * order and builds the object only when all five are present. The inflate overloads create the
 * tree and route it through bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class FragWorkTaskPoolBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView completeTv;

  public final XListView lv;

  public final TextView sendTv;

  public final LinearLayout statusLl;

  public final TextView waitTv;

  private FragWorkTaskPoolBinding(LinearLayout rootView, TextView completeTv,
      XListView lv, TextView sendTv, LinearLayout statusLl,
      TextView waitTv) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.lv = lv;
    this.sendTv = sendTv;
    this.statusLl = statusLl;
    this.waitTv = waitTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout parameters from a container and is not
   * attached.
   */
  public static FragWorkTaskPoolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragWorkTaskPoolBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_work_task_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run completeTv, lv, sendTv, statusLl, waitTv, and the first one missing stops the
   * method, so a layout lacking both sendTv and waitTv reports only sendTv.
   */
  public static FragWorkTaskPoolBinding bind(View rootView) {
    TextView completeTv = (TextView) rootView.findViewById(R.id.completeTv);
    if (completeTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("completeTv"));
    }

    XListView lv = (XListView) rootView.findViewById(R.id.lv);
    if (lv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lv"));
    }

    TextView sendTv = (TextView) rootView.findViewById(R.id.sendTv);
    if (sendTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("sendTv"));
    }

    LinearLayout statusLl = (LinearLayout) rootView.findViewById(R.id.statusLl);
    if (statusLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("statusLl"));
    }

    TextView waitTv = (TextView) rootView.findViewById(R.id.waitTv);
    if (waitTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("waitTv"));
    }

    // The cast of the root to LinearLayout throws ClassCastException if bind is handed a view of
    // another type, even when every child was found.
    return new FragWorkTaskPoolBinding((LinearLayout) rootView, completeTv, lv, sendTv, statusLl,
        waitTv);
  }
}
