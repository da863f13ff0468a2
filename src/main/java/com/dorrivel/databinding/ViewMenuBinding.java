/*
 * Holds typed references to the views of a menu layout rooted at a RelativeLayout: a cancel text,
 * a title text, several LinearLayout containers, an inner RelativeLayout and a shadow view.
 * inflate builds the layout, optionally attaches it, and passes the root to bind. bind finds all
 * eight children by id and fails on the first one missing, so the fields are always set together.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ViewMenuBinding implements ViewBinding {
  /**
   * The root that getRoot returns. It must be a RelativeLayout, because bind casts it when
   * building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout menuItmesLl;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final RelativeLayout menuRl;

  @NonNull
  public final LinearLayout menuTitleLl;

  @NonNull
  public final TextView menuTitleTv;

  @NonNull
  public final LinearLayout menuTotalLl;

  @NonNull
  public final View shadowView;

  /**
   * The constructor is private, so an instance exists only after bind has found every required
   * child.
   */
  private ViewMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelTv,
      @NonNull LinearLayout menuItmesLl, @NonNull LinearLayout menuLl,
      @NonNull RelativeLayout menuRl, @NonNull LinearLayout menuTitleLl,
      @NonNull TextView menuTitleTv, @NonNull LinearLayout menuTotalLl, @NonNull View shadowView) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.menuItmesLl = menuItmesLl;
    this.menuLl = menuLl;
    this.menuRl = menuRl;
    this.menuTitleLl = menuTitleLl;
    this.menuTitleTv = menuTitleTv;
    this.menuTotalLl = menuTotalLl;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the menu without a parent. The caller decides where getRoot is placed.
   */
  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A parent, when given, only supplies layout params, and the
    // attach step below runs before bind.
    View root = inflater.inflate(R.layout.view_menu, parent, false);
    // Attaching requires a non-null parent. A null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is stored before each lookup, so the break leaves missingId naming the lookup that
    // returned null. Lookups stop at the first failure, in the order shown.
    missingId: {
      missingId = "cancelTv";
      TextView cancelTv = (TextView) rootView.findViewById(R.id.cancelTv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "menuItmesLl";
      // The name menuItmesLl is spelled this way both as the id and as the field.
      LinearLayout menuItmesLl = (LinearLayout) rootView.findViewById(R.id.menuItmesLl);
      if (menuItmesLl == null) {
        break missingId;
      }

      missingId = "menuLl";
      LinearLayout menuLl = (LinearLayout) rootView.findViewById(R.id.menuLl);
      if (menuLl == null) {
        break missingId;
      }

      missingId = "menuRl";
      RelativeLayout menuRl = (RelativeLayout) rootView.findViewById(R.id.menuRl);
      if (menuRl == null) {
        break missingId;
      }

      missingId = "menuTitleLl";
      LinearLayout menuTitleLl = (LinearLayout) rootView.findViewById(R.id.menuTitleLl);
      if (menuTitleLl == null) {
        break missingId;
      }

      missingId = "menuTitleTv";
      TextView menuTitleTv = (TextView) rootView.findViewById(R.id.menuTitleTv);
      if (menuTitleTv == null) {
        break missingId;
      }

      missingId = "menuTotalLl";
      LinearLayout menuTotalLl = (LinearLayout) rootView.findViewById(R.id.menuTotalLl);
      if (menuTotalLl == null) {
        break missingId;
      }

      missingId = "shadowView";
      // The shadow is looked up as a plain View with no cast, so any view class carrying this id
      // is accepted.
      View shadowView = rootView.findViewById(R.id.shadowView);
      if (shadowView == null) {
        break missingId;
      }

      return new ViewMenuBinding((RelativeLayout) rootView, cancelTv, menuItmesLl, menuLl, menuRl,
          menuTitleLl, menuTitleTv, menuTotalLl, shadowView);
    }
    // Only reached through a break. Example message: "Missing required view with ID: menuRl" when
    // cancelTv, menuItmesLl and menuLl exist but menuRl does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
