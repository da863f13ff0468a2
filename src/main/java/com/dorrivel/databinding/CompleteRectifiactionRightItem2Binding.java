/*
 * Holds the top-level LinearLayout of the layout named by
 * R.layout.complete_rectifiaction_right_item2, together with its single TextView, looked up by the
 * ID topic_tv. Both inflate overloads end in bind, which either returns the holder or throws
 * NullPointerException naming the absent view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class CompleteRectifiactionRightItem2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView topicTv;

  private CompleteRectifiactionRightItem2Binding(LinearLayout rootView,
      TextView topicTv) {
    this.rootView = rootView;
    this.topicTv = topicTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompleteRectifiactionRightItem2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompleteRectifiactionRightItem2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater stays false, so the inflater returns the new root rather
    // than the parent. Attachment is instead done by the addView call below.
    View root = inflater.inflate(R.layout.complete_rectifiaction_right_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompleteRectifiactionRightItem2Binding bind(View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    missingId: {
      // The error names the field topicTv, not the resource name topic_tv. So a tree without that
      // view gives a message ending in topicTv.
      missingId = "topicTv";
      TextView topicTv = (TextView) rootView.findViewById(R.id.topic_tv);
      if (topicTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top-level view of the tree is not a
      // LinearLayout.
      return new CompleteRectifiactionRightItem2Binding((LinearLayout) rootView, topicTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
