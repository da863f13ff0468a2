/*
 * Binds the drawer_content_select_standard layout to an object holding its RelativeLayout root and
 * the single XListView found under R.id.lv. Both inflate methods route through bind, which throws
 * a NullPointerException naming "lv" if that list is absent.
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

public final class DrawerContentSelectStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null for any instance, since bind returns a binding only after finding this list.
   */
  @NonNull
  public final XListView lv;

  private DrawerContentSelectStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull XListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentSelectStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentSelectStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the inflater returns the layout's own root
    // for bind, and attaching happens afterward by hand.
    View root = inflater.inflate(R.layout.drawer_content_select_standard, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentSelectStandardBinding bind(@NonNull View rootView) {
    // A missing view ends the block and its name goes into the exception.
    String missingId;
    missingId: {
      missingId = "lv";
      XListView lv = rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when lv exists.
      return new DrawerContentSelectStandardBinding((RelativeLayout) rootView, lv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
