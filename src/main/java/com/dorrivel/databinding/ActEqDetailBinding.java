/*
 * Binds the equipment-detail layout, whose eight TextViews plus a RelativeLayout found by ID are
 * exposed as final fields for a screen to fill in. The inflate overloads create
 * R.layout.act_eq_detail and forward the root to bind. bind searches for the nine IDs in
 * declaration order and constructs the instance only when every one is present. Otherwise it
 * throws a NullPointerException carrying the field name of the first gap, so a half-bound object
 * is never returned.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActEqDetailBinding implements ViewBinding {
  /**
   * The inflated root handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView factoryTv;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView powerTv;

  @NonNull
  public final TextView roomTv;

  /**
   * Distinct from the private root: it is the result of looking up R.id.rootView inside the tree,
   * which may still be the root itself if the root has that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActEqDetailBinding(@NonNull RelativeLayout rootView_, @NonNull TextView brandTv,
      @NonNull TextView codeTv, @NonNull TextView factoryTv, @NonNull TextView locTv,
      @NonNull TextView modelTv, @NonNull TextView nameTv, @NonNull TextView powerTv,
      @NonNull TextView roomTv, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.brandTv = brandTv;
    this.codeTv = codeTv;
    this.factoryTv = factoryTv;
    this.locTv = locTv;
    this.modelTv = modelTv;
    this.nameTv = nameTv;
    this.powerTv = powerTv;
    this.roomTv = roomTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActEqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachment is requested it is done by addView, keeping the
    // return value the layout root.
    View root = inflater.inflate(R.layout.act_eq_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEqDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Lookups run in a fixed order and the first null ends the block; if powerTv is absent, the
    // message ends in "powerTv" and roomTv and rootView are skipped.
    missingId: {
      id = R.id.brandTv;
      TextView brandTv = rootView.findViewById(id);
      if (brandTv == null) {
        missingId = "brandTv";
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        missingId = "codeTv";
        break missingId;
      }

      id = R.id.factoryTv;
      TextView factoryTv = rootView.findViewById(id);
      if (factoryTv == null) {
        missingId = "factoryTv";
        break missingId;
      }

      id = R.id.locTv;
      TextView locTv = rootView.findViewById(id);
      if (locTv == null) {
        missingId = "locTv";
        break missingId;
      }

      id = R.id.modelTv;
      TextView modelTv = rootView.findViewById(id);
      if (modelTv == null) {
        missingId = "modelTv";
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        missingId = "nameTv";
        break missingId;
      }

      id = R.id.powerTv;
      TextView powerTv = rootView.findViewById(id);
      if (powerTv == null) {
        missingId = "powerTv";
        break missingId;
      }

      id = R.id.roomTv;
      TextView roomTv = rootView.findViewById(id);
      if (roomTv == null) {
        missingId = "roomTv";
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      // Casting the argument assumes the layout root is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActEqDetailBinding((RelativeLayout) rootView, brandTv, codeTv, factoryTv, locTv,
          modelTv, nameTv, powerTv, roomTv, rootView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
