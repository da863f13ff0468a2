/*
 * Binds the main_icon_item layout. inflate builds the tree and calls bind, which finds nameTv and
 * then relativeLayout by id and stores them with the outer RelativeLayout; the first id not found
 * is named in a thrown NullPointerException.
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

public final class MainIconItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  /**
   * Looked up by R.id.relativeLayout inside the tree. The outer view is held separately in
   * rootView and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private MainIconItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is inflated unattached and
   * then added with parent.addView.
   */
  @NonNull
  public static MainIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainIconItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.name_tv;
      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's outer view is not a RelativeLayout, even though
      // both lookups succeeded.
      return new MainIconItemBinding((RelativeLayout) rootView, nameTv, relativeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
