/*
 * Gives typed access to the seven child views of the report_child_item layout. A caller either
 * calls an inflate overload, which builds the layout and hands its root to bind, or calls bind on
 * a view that already holds this layout. bind looks up each child in a fixed order and stops at
 * the first one it cannot find. The constructor runs only after every lookup has succeeded, so
 * each public field of a built instance is non-null.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrivel.R;

public final class ReportChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childItemLl;

  @NonNull
  public final LinearLayout hideLL;

  @NonNull
  public final TextView hideShow;

  @NonNull
  public final ProgressBar itemProgreessBar;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final TextView itemTvBaifenbi;

  @NonNull
  public final ImageView quan;

  private ReportChildItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childItemLl,
      @NonNull LinearLayout hideLL, @NonNull TextView hideShow,
      @NonNull ProgressBar itemProgreessBar, @NonNull TextView itemTv,
      @NonNull TextView itemTvBaifenbi, @NonNull ImageView quan) {
    this.rootView = rootView;
    this.childItemLl = childItemLl;
    this.hideLL = hideLL;
    this.hideShow = hideShow;
    this.itemProgreessBar = itemProgreessBar;
    this.itemTv = itemTv;
    this.itemTvBaifenbi = itemTvBaifenbi;
    this.quan = quan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for
    // that container without adding the view to it. Attaching is done by hand below. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.report_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The block can end only through the return or a break, so the throw after it runs only when a
    // lookup returned null.
    missingId: {
      missingId = "childItemLl";
      LinearLayout childItemLl = rootView.findViewById(R.id.child_item_ll);
      if (childItemLl == null) {
        break missingId;
      }

      missingId = "hideLL";
      LinearLayout hideLL = rootView.findViewById(R.id.hideLL);
      if (hideLL == null) {
        break missingId;
      }

      missingId = "hideShow";
      TextView hideShow = rootView.findViewById(R.id.hideShow);
      if (hideShow == null) {
        break missingId;
      }

      missingId = "itemProgreessBar";
      ProgressBar itemProgreessBar = rootView.findViewById(R.id.item_progreessBar);
      if (itemProgreessBar == null) {
        break missingId;
      }

      missingId = "itemTv";
      TextView itemTv = rootView.findViewById(R.id.item_tv);
      if (itemTv == null) {
        break missingId;
      }

      missingId = "itemTvBaifenbi";
      TextView itemTvBaifenbi = rootView.findViewById(R.id.item_tv_baifenbi);
      if (itemTvBaifenbi == null) {
        break missingId;
      }

      missingId = "quan";
      ImageView quan = rootView.findViewById(R.id.quan);
      if (quan == null) {
        break missingId;
      }

      return new ReportChildItemBinding((LinearLayout) rootView, childItemLl, hideLL, hideShow,
          itemProgreessBar, itemTv, itemTvBaifenbi, quan);
    }
    // The message carries the field name, not the resource name. If the view with id child_item_ll
    // is absent, the text ends in "childItemLl". If both hideShow and quan are absent, only
    // hideShow is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
