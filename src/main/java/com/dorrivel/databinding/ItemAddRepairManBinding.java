/*
 * Inflates the item_add_repair_man layout and holds direct references to its delete image and two
 * text views, so callers look each child up only once. Both inflate overloads end in bind, the
 * only caller of the private constructor. bind resolves every child in a fixed order and stops at
 * the first one that is absent. Callers then read the public final fields and place the row with
 * getRoot.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ItemAddRepairManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteRepairManIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rateTv;

  private ItemAddRepairManBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteRepairManIv, @NonNull TextView nameTv, @NonNull TextView rateTv) {
    this.rootView = rootView;
    this.deleteRepairManIv = deleteRepairManIv;
    this.nameTv = nameTv;
    this.rateTv = rateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRepairManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRepairManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, and false leaves
    // attaching to the flag below.
    View root = inflater.inflate(R.layout.item_add_repair_man, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate passes false, so
      // it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRepairManBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.deleteRepairManIv;
      missingId = "deleteRepairManIv";
      ImageView deleteRepairManIv = rootView.findViewById(id);
      if (deleteRepairManIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rateTv;
      missingId = "rateTv";
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddRepairManBinding((LinearLayout) rootView, deleteRepairManIv, nameTv,
          rateTv);
    }
    // Reached only through a break: if deleteRepairManIv and nameTv resolve but rateTv does not,
    // missingId is "rateTv" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
