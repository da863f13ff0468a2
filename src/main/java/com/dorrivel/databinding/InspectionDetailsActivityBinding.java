/*
 * Binds the inspection_details_activity layout, a RelativeLayout root with a bottom LinearLayout,
 * an XListView, two TextViews, a nested RelativeLayout with id rootView and an included title bar.
 * bind resolves these six by id, wraps the title bar in BarViewBinding, and throws
 * NullPointerException naming the first missing view. inflate creates the tree and delegates to
 * bind. The top view is held in the private root field and returned by getRoot.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class InspectionDetailsActivityBinding implements ViewBinding {
  private final RelativeLayout root;

  /**
   * Field names keep the capitals of the ids Bottom_ll and ListView, so ListView here is a field
   * of type XListView, not the Android class.
   */
  public final LinearLayout BottomLl;

  public final XListView ListView;

  public final TextView affirTv;

  /**
   * Found by id inside the tree; if the top view itself has id rootView, findViewById returns it
   * and this field equals root.
   */
  public final RelativeLayout rootView;

  public final BarViewBinding titleBar;

  public final TextView transferTv;

  private InspectionDetailsActivityBinding(RelativeLayout root,
      LinearLayout BottomLl, XListView ListView, TextView affirTv,
      RelativeLayout rootView, BarViewBinding titleBar,
      TextView transferTv) {
    this.root = root;
    this.BottomLl = BottomLl;
    this.ListView = ListView;
    this.affirTv = affirTv;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.transferTv = transferTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static InspectionDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InspectionDetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspection_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InspectionDetailsActivityBinding bind(View rootView) {
    LinearLayout BottomLl = (LinearLayout) rootView.findViewById(R.id.Bottom_ll);
    if (BottomLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("BottomLl"));
    }

    XListView ListView = (XListView) rootView.findViewById(R.id.ListView);
    if (ListView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ListView"));
    }

    TextView affirTv = (TextView) rootView.findViewById(R.id.affirTv);
    if (affirTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("affirTv"));
    }

    RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
    if (rootView_ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rootView"));
    }

    // Looked up as a plain View and null-checked before BarViewBinding.bind runs, so a missing
    // include is reported as titleBar.
    View titleBar = rootView.findViewById(R.id.title_bar);
    if (titleBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("titleBar"));
    }
    BarViewBinding binding_titleBar = BarViewBinding.bind(titleBar);

    TextView transferTv = (TextView) rootView.findViewById(R.id.transfer_Tv);
    if (transferTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("transferTv"));
    }

    // The top view, cast to RelativeLayout, becomes root, while rootView_ becomes the public
    // rootView field.
    return new InspectionDetailsActivityBinding((RelativeLayout) rootView, BottomLl, ListView,
        affirTv, rootView_, binding_titleBar, transferTv);
  }
}
