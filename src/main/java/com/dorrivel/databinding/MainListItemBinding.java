/*
 * Binds the main_list_item layout. bind finds day, recyclerView and year by id in that order, and
 * builds the instance with the outer RelativeLayout as root only after all three are found. The
 * first id not found is the one named in the thrown exception.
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

public final class MainListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView day;

  /**
   * Shares the R.id.recyclerView name with the fragment layout. Lookups are scoped to this item's
   * own tree, so the two do not clash.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView year;

  private MainListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView day,
      @NonNull RecyclerView recyclerView, @NonNull TextView year) {
    this.rootView = rootView;
    this.day = day;
    this.recyclerView = recyclerView;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.day;
      missingId = "day";
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.year;
      missingId = "year";
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      return new MainListItemBinding((RelativeLayout) rootView, day, recyclerView, year);
    }
    // For example, with day and recyclerView present but year missing, the message ends in "year".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
