/*
 * Gives typed access to the three TextViews agree, disagree and tip of the
 * dialog_permission_tip_layout layout, under a LinearLayout root. The inflate overloads inflate
 * that layout and hand its root to bind. bind looks up the three IDs in that order and either
 * builds the binding or throws NullPointerException with the first missing name.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogPermissionTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView tip;

  private DialogPermissionTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView disagree, @NonNull TextView tip) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params are applied and the result
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionTipLayoutBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found goes into the error message.
    int id;
    String missingName;
    // Lookups run in field order, so with agree and disagree present but tip absent the exception
    // reads "Missing required view with ID: tip".
    missingId: {
      id = R.id.agree;
      missingName = "agree";
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      missingName = "disagree";
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.tip;
      missingName = "tip";
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only after all three finds succeed; the root cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new DialogPermissionTipLayoutBinding((LinearLayout) rootView, agree, disagree, tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
