/*
 * Binds the item_temporary_user layout: its root RelativeLayout, a CheckBox field cb and a
 * TextView itemName. inflate produces the root from the layout and passes it to bind, which looks
 * up cb and then itemName. bind builds the binding only when both exist, otherwise it throws with
 * the missing field's name.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ItemTemporaryUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView itemName;

  private ItemTemporaryUserBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.cb = cb;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemporaryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemporaryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the row itself. addView attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_temporary_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemporaryUserBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing from the layout.
    String missingId;
    // A root that contains item_name but no cb fails at the first step with 'Missing required view
    // with ID: cb', and itemName is never looked up.
    missingId: {
      id = R.id.cb;
      missingId = "cb";
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.item_name;
      missingId = "itemName";
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemTemporaryUserBinding((RelativeLayout) rootView, cb, itemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
