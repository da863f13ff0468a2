/*
 * Binds layout act_temp_listview, exposing its root as a RelativeLayout and one XListView child.
 * inflate creates the tree and passes its root to bind, which finds the list by id and throws a
 * NullPointerException naming the entry if it is absent. A returned object therefore always holds
 * a non-null list.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActTempListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single looked-up child. It is non-null whenever a binding object exists.
   */
  @NonNull
  public final XListView lv;

  private ActTempListviewBinding(@NonNull RelativeLayout rootView, @NonNull XListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTempListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTempListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The addView below attaches the view, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_temp_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTempListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.lv;
      XListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new ActTempListviewBinding((RelativeLayout) rootView, lv);
    }
    // Only one lookup exists, so the message can only read "Missing required view with ID: lv".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
