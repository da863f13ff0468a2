/*
 * Inflates or wraps the property_bill_item layout, holding its RelativeLayout root and eight
 * children: six TextViews, a RecyclerView and a LinearLayout. Both inflate overloads produce a
 * detached root, attach it only on request, then call bind. bind checks the children one by one
 * and throws on the first missing one instead of returning a partly filled binding.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class PropertyBillItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgJe;

  /**
   * A support-library RecyclerView; the binding only locates it and sets neither adapter nor
   * layout manager.
   */
  @NonNull
  public final RecyclerView lvBillType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView project;

  /**
   * Declared as LinearLayout, so the view with ID rl_price must be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final TextView title;

  private PropertyBillItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView imgJe,
      @NonNull RecyclerView lvBillType, @NonNull TextView name, @NonNull TextView owner,
      @NonNull TextView price, @NonNull TextView project, @NonNull LinearLayout rlPrice,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgJe = imgJe;
    this.lvBillType = lvBillType;
    this.name = name;
    this.owner = owner;
    this.price = price;
    this.project = project;
    this.rlPrice = rlPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static PropertyBillItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingName;
    // missingName is reassigned before each lookup; for example, if price and title are both
    // absent, the walk stops at price and only price is reported.
    missingId: {
      missingName = "imgJe";
      TextView imgJe = rootView.findViewById(R.id.img_je);
      if (imgJe == null) {
        break missingId;
      }

      missingName = "lvBillType";
      // The generic findViewById result is cast to RecyclerView on assignment, so a view of
      // another type under lv_bill_type throws ClassCastException.
      RecyclerView lvBillType = rootView.findViewById(R.id.lv_bill_type);
      if (lvBillType == null) {
        break missingId;
      }

      missingName = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingName = "owner";
      TextView owner = rootView.findViewById(R.id.owner);
      if (owner == null) {
        break missingId;
      }

      missingName = "price";
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      missingName = "project";
      TextView project = rootView.findViewById(R.id.project);
      if (project == null) {
        break missingId;
      }

      missingName = "rlPrice";
      LinearLayout rlPrice = rootView.findViewById(R.id.rl_price);
      if (rlPrice == null) {
        break missingId;
      }

      missingName = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point; the root cast needs a RelativeLayout.
      return new PropertyBillItemBinding((RelativeLayout) rootView, imgJe, lvBillType, name, owner,
          price, project, rlPrice, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
