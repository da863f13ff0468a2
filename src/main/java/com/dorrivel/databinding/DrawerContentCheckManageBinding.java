/*
 * Collects the views of drawer_content_check_manage under a RelativeLayout root. These are six
 * LinearLayout and TextView pairs whose names end in Ll and Tv, two more LinearLayouts, an
 * XListView named lv, and an included title bar wrapped in TitleBarMultiTitleBinding. inflate
 * builds the root and passes it to bind, which resolves sixteen IDs one by one in alphabetical
 * field order. The binding is built only when all sixteen are present. The first ID that
 * findViewById cannot locate stops the walk, its field name becomes the NullPointerException
 * message, and later IDs are not examined.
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

import me.maxwin.view.XListView;

public final class DrawerContentCheckManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout completeNumLl;

  @NonNull
  public final TextView completeNumTv;

  @NonNull
  public final LinearLayout draftNumLl;

  @NonNull
  public final TextView draftNumTv;

  @NonNull
  public final LinearLayout followNumLl;

  @NonNull
  public final TextView followNumTv;

  /**
   * Typed as me.maxwin.view.XListView, so the layout must declare that class at this ID or the
   * assignment of findViewById's result fails with ClassCastException.
   */
  @NonNull
  public final XListView lv;

  @NonNull
  public final LinearLayout standardNumLl;

  @NonNull
  public final TextView standardNumTv;

  /**
   * Holds the nested binding built from the view with ID titleBarView, not that View itself.
   */
  @NonNull
  public final TitleBarMultiTitleBinding titleBarView;

  @NonNull
  public final LinearLayout typeChooseLl;

  @NonNull
  public final LinearLayout uploadLl;

  @NonNull
  public final LinearLayout waitCorrectNumLl;

  @NonNull
  public final TextView waitCorrectNumTv;

  @NonNull
  public final LinearLayout waitHandleNumLl;

  @NonNull
  public final TextView waitHandleNumTv;

  /**
   * Takes the root and the sixteen views in the same order bind finds them. The arguments are
   * positional and many share a type, so swapping two LinearLayout or TextView arguments would
   * compile yet wire the wrong views.
   */
  private DrawerContentCheckManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout completeNumLl, @NonNull TextView completeNumTv,
      @NonNull LinearLayout draftNumLl, @NonNull TextView draftNumTv,
      @NonNull LinearLayout followNumLl, @NonNull TextView followNumTv, @NonNull XListView lv,
      @NonNull LinearLayout standardNumLl, @NonNull TextView standardNumTv,
      @NonNull TitleBarMultiTitleBinding titleBarView, @NonNull LinearLayout typeChooseLl,
      @NonNull LinearLayout uploadLl, @NonNull LinearLayout waitCorrectNumLl,
      @NonNull TextView waitCorrectNumTv, @NonNull LinearLayout waitHandleNumLl,
      @NonNull TextView waitHandleNumTv) {
    this.rootView = rootView;
    this.completeNumLl = completeNumLl;
    this.completeNumTv = completeNumTv;
    this.draftNumLl = draftNumLl;
    this.draftNumTv = draftNumTv;
    this.followNumLl = followNumLl;
    this.followNumTv = followNumTv;
    this.lv = lv;
    this.standardNumLl = standardNumLl;
    this.standardNumTv = standardNumTv;
    this.titleBarView = titleBarView;
    this.typeChooseLl = typeChooseLl;
    this.uploadLl = uploadLl;
    this.waitCorrectNumLl = waitCorrectNumLl;
    this.waitCorrectNumTv = waitCorrectNumTv;
    this.waitHandleNumLl = waitHandleNumLl;
    this.waitHandleNumTv = waitHandleNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentCheckManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentCheckManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the shorter overloads, false stops the inflater from attaching, so the returned view
    // is this layout's root. An explicit addView follows only when requested and then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.drawer_content_check_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentCheckManageBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found goes into the error message.
    int id;
    String missingName;
    // All lookups search rootView and its descendants. With every earlier view present but
    // waitHandleNumLl absent, the walk breaks at step fifteen, the message ends in
    // waitHandleNumLl, and waitHandleNumTv is never checked.
    missingId: {
      id = R.id.completeNumLl;
      missingName = "completeNumLl";
      LinearLayout completeNumLl = rootView.findViewById(id);
      if (completeNumLl == null) {
        break missingId;
      }

      id = R.id.completeNumTv;
      missingName = "completeNumTv";
      TextView completeNumTv = rootView.findViewById(id);
      if (completeNumTv == null) {
        break missingId;
      }

      id = R.id.draftNumLl;
      missingName = "draftNumLl";
      LinearLayout draftNumLl = rootView.findViewById(id);
      if (draftNumLl == null) {
        break missingId;
      }

      id = R.id.draftNumTv;
      missingName = "draftNumTv";
      TextView draftNumTv = rootView.findViewById(id);
      if (draftNumTv == null) {
        break missingId;
      }

      id = R.id.followNumLl;
      missingName = "followNumLl";
      LinearLayout followNumLl = rootView.findViewById(id);
      if (followNumLl == null) {
        break missingId;
      }

      id = R.id.followNumTv;
      missingName = "followNumTv";
      TextView followNumTv = rootView.findViewById(id);
      if (followNumTv == null) {
        break missingId;
      }

      id = R.id.lv;
      missingName = "lv";
      XListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.standardNumLl;
      missingName = "standardNumLl";
      LinearLayout standardNumLl = rootView.findViewById(id);
      if (standardNumLl == null) {
        break missingId;
      }

      id = R.id.standardNumTv;
      missingName = "standardNumTv";
      TextView standardNumTv = rootView.findViewById(id);
      if (standardNumTv == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      missingName = "titleBarView";
      // Only presence is checked for the included title bar; TitleBarMultiTitleBinding.bind then
      // wraps it, and whatever that call throws leaves this method unchanged.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      TitleBarMultiTitleBinding binding_titleBarView = TitleBarMultiTitleBinding.bind(titleBarView);

      id = R.id.typeChooseLl;
      missingName = "typeChooseLl";
      LinearLayout typeChooseLl = rootView.findViewById(id);
      if (typeChooseLl == null) {
        break missingId;
      }

      id = R.id.uploadLl;
      missingName = "uploadLl";
      LinearLayout uploadLl = rootView.findViewById(id);
      if (uploadLl == null) {
        break missingId;
      }

      id = R.id.waitCorrectNumLl;
      missingName = "waitCorrectNumLl";
      LinearLayout waitCorrectNumLl = rootView.findViewById(id);
      if (waitCorrectNumLl == null) {
        break missingId;
      }

      id = R.id.waitCorrectNumTv;
      missingName = "waitCorrectNumTv";
      TextView waitCorrectNumTv = rootView.findViewById(id);
      if (waitCorrectNumTv == null) {
        break missingId;
      }

      id = R.id.waitHandleNumLl;
      missingName = "waitHandleNumLl";
      LinearLayout waitHandleNumLl = rootView.findViewById(id);
      if (waitHandleNumLl == null) {
        break missingId;
      }

      id = R.id.waitHandleNumTv;
      missingName = "waitHandleNumTv";
      TextView waitHandleNumTv = rootView.findViewById(id);
      if (waitHandleNumTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root must also be a
      // RelativeLayout or the cast throws.
      return new DrawerContentCheckManageBinding((RelativeLayout) rootView, completeNumLl,
          completeNumTv, draftNumLl, draftNumTv, followNumLl, followNumTv, lv, standardNumLl,
          standardNumTv, binding_titleBarView, typeChooseLl, uploadLl, waitCorrectNumLl,
          waitCorrectNumTv, waitHandleNumLl, waitHandleNumTv);
    }
    // missingName is always assigned before any break, so the message here names exactly one view,
    // the first one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
