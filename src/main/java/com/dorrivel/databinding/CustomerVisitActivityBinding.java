/*
 * Binds the layout named by R.layout.customer_visit_activity, giving typed access to an XListView,
 * two TextViews, a nested RelativeLayout and a title bar. The title bar is not stored as a view:
 * bind finds it by ID and wraps it with TitleBarBinding.bind, so its own children are reached
 * through that nested holder. inflate and bind follow the same path as the other holders, throwing
 * NullPointerException with the name of the first absent view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class CustomerVisitActivityBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. It is separate from rootView, which is the descendant
   * found by the ID rootView.
   */
  private final RelativeLayout root;

  public final XListView listView;

  public final RelativeLayout rootView;

  public final TextView title;

  /**
   * A holder built from the view with ID title_bar, rather than the view itself.
   */
  public final TitleBarBinding titleBar;

  public final TextView tvYears;

  private CustomerVisitActivityBinding(RelativeLayout root, XListView listView,
      RelativeLayout rootView, TextView title, TitleBarBinding titleBar,
      TextView tvYears) {
    this.root = root;
    this.listView = listView;
    this.rootView = rootView;
    this.title = title;
    this.titleBar = titleBar;
    this.tvYears = tvYears;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static CustomerVisitActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomerVisitActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_visit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomerVisitActivityBinding bind(View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "listView";
      XListView listView = (XListView) rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Found as a plain View and checked first, so an absent title bar is reported as titleBar
      // before TitleBarBinding.bind is ever called with null.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_years is checked, so any exception thrown inside TitleBarBinding.bind
      // surfaces ahead of a missing tvYears report.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "tvYears";
      TextView tvYears = (TextView) rootView.findViewById(R.id.tv_years);
      if (tvYears == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's top-level view is not a RelativeLayout.
      return new CustomerVisitActivityBinding((RelativeLayout) rootView, listView, rootView_, title,
          binding_titleBar, tvYears);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
