/*
 * Inflates or wraps the testlayout layout and exposes its RelativeLayout root and single TextView.
 * Both inflate overloads finish in bind, which fails with NullPointerException if the text view is
 * absent.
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

public final class TestlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  private TestlayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets this method return the new root instead of the parent; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.testlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestlayoutBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    String missingId;
    missingId: {
      missingId = "textView";
      // The lookup searches rootView and its descendants; a view with this id that is not a
      // TextView throws ClassCastException on assignment.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new TestlayoutBinding((RelativeLayout) rootView, textView);
    }
    // Only one lookup exists, so a failure here always names textView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
