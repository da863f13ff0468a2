/*
 * Gives typed access to three child views of the layout named by
 * R.layout.complete_rectifiaction_right_item3, under a LinearLayout root. inflate creates the tree
 * without attaching it, optionally adds it to the parent, and delegates to bind. bind looks up
 * content_tv, rl and status_tv in that order and throws NullPointerException on the first one
 * absent. A returned holder is immutable and has no null fields.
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

public final class CompleteRectifiactionRightItem3Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contentTv;

  public final RelativeLayout rl;

  public final TextView statusTv;

  private CompleteRectifiactionRightItem3Binding(LinearLayout rootView,
      TextView contentTv, RelativeLayout rl, TextView statusTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.rl = rl;
    this.statusTv = statusTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompleteRectifiactionRightItem3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  public static CompleteRectifiactionRightItem3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_rectifiaction_right_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompleteRectifiactionRightItem3Binding bind(View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    missingId: {
      // Order matters only for the error. If both content_tv and status_tv are absent, the message
      // names contentTv, because it is checked first.
      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = (TextView) rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // tree's top-level view is not a LinearLayout.
      return new CompleteRectifiactionRightItem3Binding((LinearLayout) rootView, contentTv, rl,
          statusTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
