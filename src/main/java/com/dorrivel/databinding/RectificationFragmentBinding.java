/*
 * Binds the rectification_fragment layout: a LinearLayout root holding one XListView, which is the
 * only child exposed. inflate builds the tree and calls bind. bind finds the list by ID and
 * throws, naming it, if it is absent.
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

import me.maxwin.view.XListView;

public final class RectificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView xlv;

  /**
   * Private; only bind creates instances, and it does so only after xlv has been found.
   */
  private RectificationFragmentBinding(@NonNull LinearLayout rootView, @NonNull XListView xlv) {
    this.rootView = rootView;
    this.xlv = xlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the layout root rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rectification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectificationFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    // With a single lookup, the only message this block can lead to is "Missing required view with
    // ID: xlv".
    missingId: {
      missingId = "xlv";
      XListView xlv = rootView.findViewById(R.id.xlv);
      if (xlv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RectificationFragmentBinding((LinearLayout) rootView, xlv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
