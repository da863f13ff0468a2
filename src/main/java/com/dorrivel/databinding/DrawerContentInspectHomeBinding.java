/*
 * Wraps the drawer_content_inspect_home layout in an object that holds typed, non-null references
 * to its root RelativeLayout and to seventeen child views. One of those children is the nested
 * title bar's own binding rather than a raw view. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing view to bind, and both routes end in bind, which
 * looks up every child by resource ID in a fixed order. Only bind calls the private constructor,
 * so an instance exists only when every lookup succeeded. A missing child instead raises a
 * NullPointerException that names the first absent view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * Each public field is set once in the constructor and never reassigned, so a binding keeps
 * pointing at the same views for as long as it lives.
 */
public final class DrawerContentInspectHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the given root to that type.
   */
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

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout standardNumLl;

  @NonNull
  public final TextView standardNumTv;

  /**
   * Holds the nested binding object for the included title bar, not the raw View found under
   * R.id.titleBarView, so the bar's own children are reached through this object.
   */
  @NonNull
  public final TitleBarMultiTitleBinding titleBarView;

  @NonNull
  public final LinearLayout typeChooseLl;

  @NonNull
  public final LinearLayout uploadLl;

  @NonNull
  public final TextView uploadNumTv;

  @NonNull
  public final LinearLayout waitCorrectNumLl;

  @NonNull
  public final TextView waitCorrectNumTv;

  @NonNull
  public final LinearLayout waitHandleNumLl;

  @NonNull
  public final TextView waitHandleNumTv;

  /**
   * Private so that bind is the only caller, and bind passes each argument only after checking it
   * is non-null; that check is what backs the NonNull annotations on the public fields.
   */
  private DrawerContentInspectHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout completeNumLl, @NonNull TextView completeNumTv,
      @NonNull LinearLayout draftNumLl, @NonNull TextView draftNumTv,
      @NonNull LinearLayout followNumLl, @NonNull TextView followNumTv,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout standardNumLl,
      @NonNull TextView standardNumTv, @NonNull TitleBarMultiTitleBinding titleBarView,
      @NonNull LinearLayout typeChooseLl, @NonNull LinearLayout uploadLl,
      @NonNull TextView uploadNumTv, @NonNull LinearLayout waitCorrectNumLl,
      @NonNull TextView waitCorrectNumTv, @NonNull LinearLayout waitHandleNumLl,
      @NonNull TextView waitHandleNumTv) {
    this.rootView = rootView;
    this.completeNumLl = completeNumLl;
    this.completeNumTv = completeNumTv;
    this.draftNumLl = draftNumLl;
    this.draftNumTv = draftNumTv;
    this.followNumLl = followNumLl;
    this.followNumTv = followNumTv;
    this.fragmentContainer = fragmentContainer;
    this.standardNumLl = standardNumLl;
    this.standardNumTv = standardNumTv;
    this.titleBarView = titleBarView;
    this.typeChooseLl = typeChooseLl;
    this.uploadLl = uploadLl;
    this.uploadNumTv = uploadNumTv;
    this.waitCorrectNumLl = waitCorrectNumLl;
    this.waitCorrectNumTv = waitCorrectNumTv;
    this.waitHandleNumLl = waitHandleNumLl;
    this.waitHandleNumTv = waitHandleNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was handed to bind or produced by inflate, so callers can place
    // it in a window or container.
    return rootView;
  }

  @NonNull
  public static DrawerContentInspectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentInspectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: the parent is still passed so the root's
    // layout parameters are resolved against it, and the inflater then returns the layout's own
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.drawer_content_inspect_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so every required ID must sit
   * somewhere in that subtree. rootView must also be a RelativeLayout, or the cast at the end
   * throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static DrawerContentInspectHomeBinding bind(@NonNull View rootView) {
    // The first missing view ends the block and its name goes into the exception.
    String missingId;
    missingId: {
      // missingId is set before each lookup so that a break reports exactly this name; if
      // completeNumLl is found but completeNumTv is not, the block exits with missingId equal to
      // "completeNumTv".
      missingId = "completeNumLl";
      LinearLayout completeNumLl = rootView.findViewById(R.id.completeNumLl);
      if (completeNumLl == null) {
        break missingId;
      }

      missingId = "completeNumTv";
      TextView completeNumTv = rootView.findViewById(R.id.completeNumTv);
      if (completeNumTv == null) {
        break missingId;
      }

      missingId = "draftNumLl";
      LinearLayout draftNumLl = rootView.findViewById(R.id.draftNumLl);
      if (draftNumLl == null) {
        break missingId;
      }

      missingId = "draftNumTv";
      TextView draftNumTv = rootView.findViewById(R.id.draftNumTv);
      if (draftNumTv == null) {
        break missingId;
      }

      missingId = "followNumLl";
      LinearLayout followNumLl = rootView.findViewById(R.id.followNumLl);
      if (followNumLl == null) {
        break missingId;
      }

      missingId = "followNumTv";
      TextView followNumTv = rootView.findViewById(R.id.followNumTv);
      if (followNumTv == null) {
        break missingId;
      }

      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "standardNumLl";
      LinearLayout standardNumLl = rootView.findViewById(R.id.standardNumLl);
      if (standardNumLl == null) {
        break missingId;
      }

      missingId = "standardNumTv";
      TextView standardNumTv = rootView.findViewById(R.id.standardNumTv);
      if (standardNumTv == null) {
        break missingId;
      }

      missingId = "titleBarView";
      // Fetched as a plain View because it is handed to TitleBarMultiTitleBinding.bind rather than
      // stored directly.
      View titleBarView = rootView.findViewById(R.id.titleBarView);
      if (titleBarView == null) {
        break missingId;
      }
      // Only the wrapped binding reaches the constructor; the raw titleBarView local is not kept.
      TitleBarMultiTitleBinding binding_titleBarView = TitleBarMultiTitleBinding.bind(titleBarView);

      missingId = "typeChooseLl";
      LinearLayout typeChooseLl = rootView.findViewById(R.id.typeChooseLl);
      if (typeChooseLl == null) {
        break missingId;
      }

      missingId = "uploadLl";
      LinearLayout uploadLl = rootView.findViewById(R.id.uploadLl);
      if (uploadLl == null) {
        break missingId;
      }

      missingId = "uploadNumTv";
      TextView uploadNumTv = rootView.findViewById(R.id.uploadNumTv);
      if (uploadNumTv == null) {
        break missingId;
      }

      missingId = "waitCorrectNumLl";
      LinearLayout waitCorrectNumLl = rootView.findViewById(R.id.waitCorrectNumLl);
      if (waitCorrectNumLl == null) {
        break missingId;
      }

      missingId = "waitCorrectNumTv";
      TextView waitCorrectNumTv = rootView.findViewById(R.id.waitCorrectNumTv);
      if (waitCorrectNumTv == null) {
        break missingId;
      }

      missingId = "waitHandleNumLl";
      LinearLayout waitHandleNumLl = rootView.findViewById(R.id.waitHandleNumLl);
      if (waitHandleNumLl == null) {
        break missingId;
      }

      missingId = "waitHandleNumTv";
      TextView waitHandleNumTv = rootView.findViewById(R.id.waitHandleNumTv);
      if (waitHandleNumTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of the root happens
      // here, last.
      return new DrawerContentInspectHomeBinding((RelativeLayout) rootView, completeNumLl,
          completeNumTv, draftNumLl, draftNumTv, followNumLl, followNumTv, fragmentContainer,
          standardNumLl, standardNumTv, binding_titleBarView, typeChooseLl, uploadLl, uploadNumTv,
          waitCorrectNumLl, waitCorrectNumTv, waitHandleNumLl, waitHandleNumTv);
    }
    // Reached only through a break, so missingId always holds the name of the failed lookup,
    // giving for example "Missing required view with ID: draftNumTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
