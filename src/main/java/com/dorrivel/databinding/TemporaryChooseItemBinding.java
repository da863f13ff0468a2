/*
 * Inflates or wraps the temporary_choose_item layout and exposes its RelativeLayout root, one
 * ImageView and three TextViews as final fields. inflate delegates to bind, which looks the four
 * views up in order and throws on the first one that is absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class TemporaryChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private TemporaryChooseItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull TextView icon, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cb = cb;
    this.icon = icon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout parameters; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.temporary_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryChooseItemBinding bind(@NonNull View rootView) {
    // The name of the first view not found is reported in the exception.
    String missingId;
    missingId: {
      missingId = "cb";
      // The search covers only rootView's subtree, so ids such as cb, tv_name and tv_price, which
      // other layouts also use, cannot resolve to views outside this item.
      ImageView cb = rootView.findViewById(R.id.cb);
      if (cb == null) {
        break missingId;
      }

      missingId = "icon";
      TextView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new TemporaryChooseItemBinding((RelativeLayout) rootView, cb, icon, tvName, tvPrice);
    }
    // missingId still holds the name set just before the failed lookup; for example, a missing
    // tv_price gives a message ending in tvPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
