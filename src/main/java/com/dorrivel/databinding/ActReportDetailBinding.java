/*
 * Binds the act_report_detail layout: a RelativeLayout root with a text view, an XListView and a
 * child looked up under the ID rootView. Both inflate overloads funnel into bind. bind resolves
 * the three children in order and builds the binding only if all are present.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActReportDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed through getRoot. The public rootView below is the result of
   * looking up R.id.rootView, and it is the same object only if the root has that ID.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final XListView lv;

  @NonNull
  public final RelativeLayout rootView;

  private ActReportDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView completeTv, @NonNull XListView lv, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.completeTv = completeTv;
    this.lv = lv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the view for that parent. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.act_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order completeTv, lv, rootView. With all three missing, the message names
    // completeTv, because the first break wins.
    missingId: {
      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "lv";
      XListView lv = rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // Root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActReportDetailBinding((RelativeLayout) rootView, completeTv, lv, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
