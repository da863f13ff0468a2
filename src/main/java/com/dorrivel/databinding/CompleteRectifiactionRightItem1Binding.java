/*
 * Wraps the layout named by R.layout.complete_rectifiaction_right_item1, whose top-level view must
 * be a LinearLayout, and exposes its one TextView found by the ID title. inflate builds the tree
 * and hands it to bind, which throws NullPointerException if that view is absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class CompleteRectifiactionRightItem1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  private CompleteRectifiactionRightItem1Binding(LinearLayout rootView,
      TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompleteRectifiactionRightItem1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CompleteRectifiactionRightItem1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root manually keeps the parent's layout params while
    // letting attachToParent decide attachment. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.complete_rectifiaction_right_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompleteRectifiactionRightItem1Binding bind(View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when title was found. The cast throws ClassCastException if the top-level
      // view is not a LinearLayout.
      return new CompleteRectifiactionRightItem1Binding((LinearLayout) rootView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
