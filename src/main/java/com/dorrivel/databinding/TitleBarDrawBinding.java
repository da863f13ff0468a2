/*
 * Inflates or wraps the title_bar_draw layout and keeps its LinearLayout root and one ImageButton.
 * Instances come only from bind, which inflate calls after creating the tree.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dorrivel.R;

public final class TitleBarDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton eraseIb;

  private TitleBarDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageButton eraseIb) {
    this.rootView = rootView;
    this.eraseIb = eraseIb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false makes the inflater return the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.title_bar_draw, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarDrawBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    String missingId;
    missingId: {
      missingId = "eraseIb";
      // The search covers rootView and its descendants; the result is cast to ImageButton on
      // assignment.
      ImageButton eraseIb = rootView.findViewById(R.id.eraseIb);
      if (eraseIb == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class fails only after eraseIb was found.
      return new TitleBarDrawBinding((LinearLayout) rootView, eraseIb);
    }
    // With one required view, the message always ends in eraseIb.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
