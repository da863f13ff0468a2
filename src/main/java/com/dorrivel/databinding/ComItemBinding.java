/*
 * Binds the com_item layout, a LinearLayout root with a TextView and a nested LinearLayout.
 * inflate produces the tree, and bind looks up name, then newcity, and either returns a holder or
 * throws, naming the first missing view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ComItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout newcity;

  private ComItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout newcity) {
    this.rootView = rootView;
    this.name = name;
    this.newcity = newcity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "newcity";
      // This is reached only when name was found, so a failure here always reports "newcity".
      LinearLayout newcity = rootView.findViewById(R.id.newcity);
      if (newcity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on any other root type throws ClassCastException
      // after both lookups succeed.
      return new ComItemBinding((LinearLayout) rootView, name, newcity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
