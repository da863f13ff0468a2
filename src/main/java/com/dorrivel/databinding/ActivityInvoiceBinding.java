/*
 * Binds the views of the activity_invoice layout to typed final fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up all 19 required children by ID in a fixed order and constructs the binding
 * only if every one is found; otherwise it throws, naming the first one that is absent. getRoot
 * returns the view passed to bind, while the public rootView field holds a descendant whose ID is
 * rootView.
 */
package com.dorrivel.databinding;

import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout. The underscore keeps it apart from the public
   * rootView field, which is found by ID rather than being the root itself.
   */
  private final RelativeLayout rootView_;

  public final LinearLayout backLl;

  public final DrawerLayout drawerLayout;

  public final FrameLayout fragment;

  public final View lineAll;

  public final View lineInvoice;

  public final View lineInvoiced;

  public final LinearLayout llTitle;

  public final LinearLayout llType;

  public final RelativeLayout rlAll;

  public final RelativeLayout rlInvoice;

  public final RelativeLayout rlInvoiced;

  /**
   * Inside bind this view is held in a local named rootView_ and passed into this parameter, so
   * the two names swap meaning between bind and the constructor.
   */
  public final RelativeLayout rootView;

  public final ImageView titleRight;

  public final ImageView titleRightIb;

  public final TextView titleRightTv;

  public final TextView titleTv;

  public final TextView tvAll;

  public final TextView tvInvoice;

  public final TextView tvInvoiced;

  /**
   * Takes the root first, then each found child in field order. bind is its only caller, so both
   * argument lists must change together when a view is added or removed.
   */
  private ActivityInvoiceBinding(RelativeLayout rootView_, LinearLayout backLl,
      DrawerLayout drawerLayout, FrameLayout fragment, View lineAll, View lineInvoice,
      View lineInvoiced, LinearLayout llTitle, LinearLayout llType, RelativeLayout rlAll,
      RelativeLayout rlInvoice, RelativeLayout rlInvoiced, RelativeLayout rootView, ImageView titleRight,
      ImageView titleRightIb, TextView titleRightTv, TextView titleTv, TextView tvAll,
      TextView tvInvoice, TextView tvInvoiced) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.drawerLayout = drawerLayout;
    this.fragment = fragment;
    this.lineAll = lineAll;
    this.lineInvoice = lineInvoice;
    this.lineInvoiced = lineInvoiced;
    this.llTitle = llTitle;
    this.llType = llType;
    this.rlAll = rlAll;
    this.rlInvoice = rlInvoice;
    this.rlInvoiced = rlInvoiced;
    this.rootView = rootView;
    this.titleRight = titleRight;
    this.titleRightIb = titleRightIb;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.tvAll = tvAll;
    this.tvInvoice = tvInvoice;
    this.tvInvoiced = tvInvoiced;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the view bind was given, not the rootView field.
    return rootView_;
  }

  public static ActivityInvoiceBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, and the result is
    // left unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; this
    // keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so a missing ID throws after the view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view and its descendants, so a tree from another layout fails at the
   * first ID it lacks.
   */
  public static ActivityInvoiceBinding bind(View rootView) {
    // The first missing view breaks out of the block with its name set.
    int id;
    String missingId;
    // For example, if every view through titleTv is found but tv_all is not, missingId is left as
    // "tvAll", tv_invoice and tv_invoiced are never looked up, and the message reads "Missing
    // required view with ID: tvAll".
    missingId: {
      id = R.id.backLl;
      missingId = "backLl";
      LinearLayout backLl = rootView.findViewById(id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment;
      missingId = "fragment";
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.line_all;
      missingId = "lineAll";
      View lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      id = R.id.line_invoice;
      missingId = "lineInvoice";
      View lineInvoice = rootView.findViewById(id);
      if (lineInvoice == null) {
        break missingId;
      }

      id = R.id.line_invoiced;
      missingId = "lineInvoiced";
      View lineInvoiced = rootView.findViewById(id);
      if (lineInvoiced == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      missingId = "llType";
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_all;
      missingId = "rlAll";
      RelativeLayout rlAll = rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      missingId = "rlInvoice";
      RelativeLayout rlInvoice = rootView.findViewById(id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.rl_invoiced;
      missingId = "rlInvoiced";
      RelativeLayout rlInvoiced = rootView.findViewById(id);
      if (rlInvoiced == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // findViewById also matches the view it is called on, so if the root carries this ID, both
      // this field and getRoot refer to the same object.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.titleRight;
      missingId = "titleRight";
      ImageView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.titleRightIb;
      missingId = "titleRightIb";
      ImageView titleRightIb = rootView.findViewById(id);
      if (titleRightIb == null) {
        break missingId;
      }

      id = R.id.titleRightTv;
      missingId = "titleRightTv";
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      missingId = "tvAll";
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      missingId = "tvInvoice";
      TextView tvInvoice = rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoiced;
      missingId = "tvInvoiced";
      TextView tvInvoiced = rootView.findViewById(id);
      if (tvInvoiced == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityInvoiceBinding((RelativeLayout) rootView, backLl, drawerLayout, fragment,
          lineAll, lineInvoice, lineInvoiced, llTitle, llType, rlAll, rlInvoice, rlInvoiced,
          rootView_, titleRight, titleRightIb, titleRightTv, titleTv, tvAll, tvInvoice, tvInvoiced);
    }
    // Reached only through a break, and each break follows an assignment to missingId, so the name
    // is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
