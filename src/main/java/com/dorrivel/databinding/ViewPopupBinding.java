/*
 * Holds a reference to the single TextView of a popup layout rooted at a RelativeLayout. inflate
 * creates the layout, attaches it only when asked, and passes the root to bind. bind fails if that
 * TextView cannot be found by id.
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

public final class ViewPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupTv;

  private ViewPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView popupTv) {
    this.rootView = rootView;
    this.popupTv = popupTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach. Any parent still supplies layout params, and the manual
    // attach below happens before bind.
    View root = inflater.inflate(R.layout.view_popup, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // popupTv is the only required child, so this is the only name the exception message can
      // carry.
      missingId = "popupTv";
      TextView popupTv = (TextView) rootView.findViewById(R.id.popupTv);
      if (popupTv == null) {
        break missingId;
      }

      // Succeeds only when the root given to bind is a RelativeLayout. Otherwise the cast throws.
      return new ViewPopupBinding((RelativeLayout) rootView, popupTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
