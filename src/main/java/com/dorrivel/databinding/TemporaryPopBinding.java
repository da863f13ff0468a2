/*
 * Inflates or wraps the temporary_pop layout and keeps typed references to its RelativeLayout
 * root, two TextViews and two RecyclerViews. inflate creates the tree and delegates to bind, which
 * resolves the four ids in order and throws on the first that is absent. The fields are final, so
 * each instance always refers to one view tree.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class TemporaryPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as the support-library RecyclerView imported here; the layout must declare the same
   * class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView roomRec;

  @NonNull
  public final TextView sure;

  @NonNull
  public final RecyclerView untilRec;

  private TemporaryPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RecyclerView roomRec, @NonNull TextView sure, @NonNull RecyclerView untilRec) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.roomRec = roomRec;
    this.sure = sure;
    this.untilRec = untilRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; false makes the inflater return the
    // new root, which is attached manually below if requested.
    View root = inflater.inflate(R.layout.temporary_pop, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryPopBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    String missingId;
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "roomRec";
      // The result is cast to the imported RecyclerView class on assignment, so the null check is
      // reached only when the id is absent or the class matches.
      RecyclerView roomRec = rootView.findViewById(R.id.room_rec);
      if (roomRec == null) {
        break missingId;
      }

      missingId = "sure";
      TextView sure = rootView.findViewById(R.id.sure);
      if (sure == null) {
        break missingId;
      }

      missingId = "untilRec";
      RecyclerView untilRec = rootView.findViewById(R.id.until_rec);
      if (untilRec == null) {
        break missingId;
      }

      // The root is cast last, so a non-RelativeLayout root fails here only after the four child
      // views were all found.
      return new TemporaryPopBinding((RelativeLayout) rootView, cancel, roomRec, sure, untilRec);
    }
    // For example, a layout without until_rec yields a message ending in untilRec after the first
    // three lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
