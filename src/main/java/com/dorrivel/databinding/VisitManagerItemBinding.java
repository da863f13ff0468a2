/*
 * Binds the visit_manager_item layout, whose root is a RelativeLayout, to eleven typed view
 * fields. inflate creates the tree from that layout and hands the root to bind. bind finds each
 * child by ID in a fixed order and builds the binding only when all eleven are present. Callers
 * read the widgets through the public final fields.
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

public final class VisitManagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ToBeReturnedRl;

  @NonNull
  public final RelativeLayout ToBeVisitedRl;

  @NonNull
  public final TextView TvToBeReturned;

  @NonNull
  public final TextView TvToBeVisited;

  @NonNull
  public final RelativeLayout managerRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView toReturnNum;

  @NonNull
  public final TextView toVisitNum;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments are positional. Several share the type TextView or RelativeLayout, so swapping two
   * of them still compiles but wires a field to the wrong widget.
   */
  private VisitManagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ToBeReturnedRl, @NonNull RelativeLayout ToBeVisitedRl,
      @NonNull TextView TvToBeReturned, @NonNull TextView TvToBeVisited,
      @NonNull RelativeLayout managerRl, @NonNull TextView title, @NonNull RelativeLayout titleRl,
      @NonNull TextView toReturnNum, @NonNull TextView toVisitNum, @NonNull TextView tvLine,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ToBeReturnedRl = ToBeReturnedRl;
    this.ToBeVisitedRl = ToBeVisitedRl;
    this.TvToBeReturned = TvToBeReturned;
    this.TvToBeVisited = TvToBeVisited;
    this.managerRl = managerRl;
    this.title = title;
    this.titleRl = titleRl;
    this.toReturnNum = toReturnNum;
    this.toVisitNum = toVisitNum;
    this.tvLine = tvLine;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static VisitManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and without parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. With attachToParent
    // true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.visit_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitManagerItemBinding bind(@NonNull View rootView) {
    // Records the name of the current lookup so the exception can say which view was absent.
    String missingId;
    missingId: {
      missingId = "ToBeReturnedRl";
      // Each lookup searches rootView and its descendants. A null result breaks out of the labeled
      // block, skipping every later lookup.
      RelativeLayout ToBeReturnedRl = rootView.findViewById(R.id.ToBeReturned_rl);
      if (ToBeReturnedRl == null) {
        break missingId;
      }

      missingId = "ToBeVisitedRl";
      RelativeLayout ToBeVisitedRl = rootView.findViewById(R.id.ToBeVisited_rl);
      if (ToBeVisitedRl == null) {
        break missingId;
      }

      missingId = "TvToBeReturned";
      TextView TvToBeReturned = rootView.findViewById(R.id.Tv_ToBeReturned);
      if (TvToBeReturned == null) {
        break missingId;
      }

      missingId = "TvToBeVisited";
      TextView TvToBeVisited = rootView.findViewById(R.id.Tv_ToBeVisited);
      if (TvToBeVisited == null) {
        break missingId;
      }

      missingId = "managerRl";
      RelativeLayout managerRl = rootView.findViewById(R.id.manager_rl);
      if (managerRl == null) {
        break missingId;
      }

      missingId = "title";
      // title, tv_line and tv_total are the same R.id constants that other layouts use. The search
      // stays inside rootView's own tree, so views with those IDs in other layouts are never
      // returned.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleRl";
      RelativeLayout titleRl = rootView.findViewById(R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      missingId = "toReturnNum";
      TextView toReturnNum = rootView.findViewById(R.id.toReturnNum);
      if (toReturnNum == null) {
        break missingId;
      }

      missingId = "toVisitNum";
      TextView toVisitNum = rootView.findViewById(R.id.toVisitNum);
      if (toVisitNum == null) {
        break missingId;
      }

      missingId = "tvLine";
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout, so binding a view of another type throws
      // ClassCastException even when all IDs were found.
      return new VisitManagerItemBinding((RelativeLayout) rootView, ToBeReturnedRl, ToBeVisitedRl,
          TvToBeReturned, TvToBeVisited, managerRl, title, titleRl, toReturnNum, toVisitNum, tvLine,
          tvTotal);
    }
    // Reports only the first missing view in lookup order. For example, if both manager_rl and
    // tv_total are absent, the message names "managerRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
