/*
 * Binds the activity_payment layout's RelativeLayout root and seven required children to final
 * fields. inflate creates the tree and passes its root to bind. bind looks up each child by ID in
 * declaration order and either constructs the binding or throws, naming the first absent view.
 * Once built, the binding exposes only these fixed references, and getRoot returns the view given
 * to bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * The view passed to bind; no child lookup here uses the ID rootView, so this is the only
   * reference to the root.
   */
  private final RelativeLayout rootView;

  public final LinearLayout syBgCj;

  public final LinearLayout syBgFx;

  public final RelativeLayout syBgLs;

  public final ImageView syBgReturn;

  public final LinearLayout syBgSj;

  public final RelativeLayout syBgYs;

  public final LinearLayout syBgZd;

  private ActivityPaymentBinding(RelativeLayout rootView, LinearLayout syBgCj,
      LinearLayout syBgFx, RelativeLayout syBgLs, ImageView syBgReturn, LinearLayout syBgSj,
      RelativeLayout syBgYs, LinearLayout syBgZd) {
    this.rootView = rootView;
    this.syBgCj = syBgCj;
    this.syBgFx = syBgFx;
    this.syBgLs = syBgLs;
    this.syBgReturn = syBgReturn;
    this.syBgSj = syBgSj;
    this.syBgYs = syBgYs;
    this.syBgZd = syBgZd;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, and the result stays
    // unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the inflated view is returned and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is attached before
      // bind runs, so a missing ID throws with the view already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaymentBinding bind(View rootView) {
    // The first missing view breaks out of the block with its name set.
    int id;
    String missingId;
    // For example, if the first five views are found but sy_bg_ys is not, missingId is left as
    // "syBgYs", sy_bg_zd is never looked up, and the message reads "Missing required view with ID:
    // syBgYs".
    missingId: {
      id = R.id.sy_bg_cj;
      missingId = "syBgCj";
      LinearLayout syBgCj = rootView.findViewById(id);
      if (syBgCj == null) {
        break missingId;
      }

      id = R.id.sy_bg_fx;
      missingId = "syBgFx";
      LinearLayout syBgFx = rootView.findViewById(id);
      if (syBgFx == null) {
        break missingId;
      }

      id = R.id.sy_bg_ls;
      missingId = "syBgLs";
      RelativeLayout syBgLs = rootView.findViewById(id);
      if (syBgLs == null) {
        break missingId;
      }

      id = R.id.sy_bg_return;
      missingId = "syBgReturn";
      ImageView syBgReturn = rootView.findViewById(id);
      if (syBgReturn == null) {
        break missingId;
      }

      id = R.id.sy_bg_sj;
      missingId = "syBgSj";
      LinearLayout syBgSj = rootView.findViewById(id);
      if (syBgSj == null) {
        break missingId;
      }

      id = R.id.sy_bg_ys;
      missingId = "syBgYs";
      RelativeLayout syBgYs = rootView.findViewById(id);
      if (syBgYs == null) {
        break missingId;
      }

      id = R.id.sy_bg_zd;
      missingId = "syBgZd";
      LinearLayout syBgZd = rootView.findViewById(id);
      if (syBgZd == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new ActivityPaymentBinding((RelativeLayout) rootView, syBgCj, syBgFx, syBgLs,
          syBgReturn, syBgSj, syBgYs, syBgZd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
