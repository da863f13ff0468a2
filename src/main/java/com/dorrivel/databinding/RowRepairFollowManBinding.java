/*
 * Wraps a row_repair_follow_man row whose LinearLayout root contains two nested LinearLayouts and
 * two TextViews. inflate creates the tree, optionally attaches it to a parent, and passes the root
 * to bind. bind looks the four children up in declaration order, throws naming the first that is
 * missing, and otherwise builds the holder. All references are fixed at construction.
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

/**
 * View Binding object for the {@code row_repair_follow_man.xml} layout file.
 */
public final class RowRepairFollowManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById returns the type of the variable it is assigned to, so a view with ID useLl that
   * is not a LinearLayout throws ClassCastException in bind before reaching this field.
   */
  @NonNull
  public final LinearLayout useLl;

  @NonNull
  public final LinearLayout userTypeLl;

  @NonNull
  public final TextView userTypeTv;

  @NonNull
  public final TextView usernameTv;

  private RowRepairFollowManBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout useLl,
      @NonNull LinearLayout userTypeLl, @NonNull TextView userTypeTv,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.useLl = useLl;
    this.userTypeLl = userTypeLl;
    this.userTypeTv = userTypeTv;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRepairFollowManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRepairFollowManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the row root rather than the parent. The
    // explicit addView below requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_repair_follow_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRepairFollowManBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "useLl";
      LinearLayout useLl = rootView.findViewById(R.id.useLl);
      if (useLl == null) {
        break missingId;
      }

      missingId = "userTypeLl";
      LinearLayout userTypeLl = rootView.findViewById(R.id.userTypeLl);
      if (userTypeLl == null) {
        break missingId;
      }

      missingId = "userTypeTv";
      TextView userTypeTv = rootView.findViewById(R.id.userTypeTv);
      if (userTypeTv == null) {
        break missingId;
      }

      missingId = "usernameTv";
      TextView usernameTv = rootView.findViewById(R.id.usernameTv);
      if (usernameTv == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed. The root must itself be a LinearLayout,
      // or the cast throws.
      return new RowRepairFollowManBinding((LinearLayout) rootView, useLl, userTypeLl, userTypeTv,
          usernameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
