/*
 * Binds the complaint_filter_child_item row layout, whose top view is a LinearLayout. The
 * one-argument inflate delegates to the three-argument form with no parent, which inflates the
 * layout and hands its top view to bind. bind finds childItem, childItemLl, childTitle and
 * selectIv by id in that order, and builds the binding only when all four exist. Otherwise, a
 * NullPointerException names the first view that was not found.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ComplaintFilterChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childItem;

  @NonNull
  public final LinearLayout childItemLl;

  @NonNull
  public final TextView childTitle;

  @NonNull
  public final ImageView selectIv;

  private ComplaintFilterChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childItem, @NonNull LinearLayout childItemLl,
      @NonNull TextView childTitle, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemLl = childItemLl;
    this.childTitle = childTitle;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintFilterChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintFilterChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the row's layout params without attaching. The add below happens only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.complaint_filter_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintFilterChildItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is reassigned before every lookup, so the name thrown is always that of the view
    // whose lookup returned null. For example, a missing selectIv gives "Missing required view
    // with ID: selectIv".
    missingId: {
      missingId = "childItem";
      LinearLayout childItem = (LinearLayout) rootView.findViewById(R.id.child_item);
      if (childItem == null) {
        break missingId;
      }

      missingId = "childItemLl";
      LinearLayout childItemLl = (LinearLayout) rootView.findViewById(R.id.child_item_ll);
      if (childItemLl == null) {
        break missingId;
      }

      missingId = "childTitle";
      TextView childTitle = (TextView) rootView.findViewById(R.id.child_title);
      if (childTitle == null) {
        break missingId;
      }

      missingId = "selectIv";
      ImageView selectIv = (ImageView) rootView.findViewById(R.id.selectIv);
      if (selectIv == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ComplaintFilterChildItemBinding((LinearLayout) rootView, childItem, childItemLl,
          childTitle, selectIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
