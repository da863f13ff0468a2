/*
 * Gives typed access to the row_calendar_null layout, whose only bound child is nullView. inflate
 * builds the views and passes the root to bind. bind needs just one lookup.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class RowCalendarNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View nullView;

  private RowCalendarNullBinding(@NonNull LinearLayout rootView, @NonNull View nullView) {
    this.rootView = rootView;
    this.nullView = nullView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_calendar_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarNullBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. A null result throws at once, with the field
    // name in the message.
    View nullView = rootView.findViewById(R.id.nullView);
    if (nullView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("nullView"));
    }

    // The cast requires the layout's top element to be a LinearLayout.
    return new RowCalendarNullBinding((LinearLayout) rootView, nullView);
  }
}
