/*
 * Inflates or wraps the prereceipt_history_item layout and holds its RelativeLayout root plus five
 * TextViews. Both inflate overloads end in bind, which resolves the children in order under the
 * root. It either returns a fully populated binding or throws.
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

public final class PrereceiptHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView manner;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView numbering;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  private PrereceiptHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView manner,
      @NonNull TextView money, @NonNull TextView numbering, @NonNull TextView state,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.manner = manner;
    this.money = money;
    this.numbering = numbering;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrereceiptHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrereceiptHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed without attaching, the parent still supplies layout parameters for
    // the root, and inflate returns the root itself.
    View root = inflater.inflate(R.layout.prereceipt_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind serves views inflated elsewhere, so the child checks are identical however the
    // binding is made.
    return bind(root);
  }

  @NonNull
  public static PrereceiptHistoryItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingName;
    // Each lookup sets missingName first, so a break reports the view that was just found null;
    // with state absent, the first three lookups succeed and the message ends in state.
    missingId: {
      missingName = "manner";
      TextView manner = rootView.findViewById(R.id.manner);
      if (manner == null) {
        break missingId;
      }

      missingName = "money";
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      missingName = "numbering";
      TextView numbering = rootView.findViewById(R.id.numbering);
      if (numbering == null) {
        break missingId;
      }

      missingName = "state";
      TextView state = rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      missingName = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded; the root cast requires a
      // RelativeLayout.
      return new PrereceiptHistoryItemBinding((RelativeLayout) rootView, manner, money, numbering,
          state, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
