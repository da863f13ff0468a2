/*
 * Binds the new_add_accessory layout. bind looks up blank, completeTv, pictureL1, radioL1,
 * rootView, statusView and vedioL1 by id, in that order, stopping with a NullPointerException at
 * the first one missing. The private constructor stores them with the outer RelativeLayout. The
 * outer view is kept in the private root field and returned by getRoot, while the public rootView
 * is the view found by R.id.rootView.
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

public final class NewAddAccessoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView blank;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final ImageView pictureL1;

  @NonNull
  public final ImageView radioL1;

  /**
   * View.findViewById also tests the view it is called on, so this is the same object as root if
   * the outer layout has the id rootView.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A plain View, so the lookup accepts any view class under R.id.statusView.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final ImageView vedioL1;

  private NewAddAccessoryBinding(@NonNull RelativeLayout root, @NonNull TextView blank,
      @NonNull TextView completeTv, @NonNull ImageView pictureL1, @NonNull ImageView radioL1,
      @NonNull RelativeLayout rootView, @NonNull View statusView, @NonNull ImageView vedioL1) {
    this.root = root;
    this.blank = blank;
    this.completeTv = completeTv;
    this.pictureL1 = pictureL1;
    this.radioL1 = radioL1;
    this.rootView = rootView;
    this.statusView = statusView;
    this.vedioL1 = vedioL1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewAddAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAddAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_add_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAddAccessoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.blank;
      missingId = "blank";
      TextView blank = rootView.findViewById(id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.completeTv;
      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.pictureL1;
      missingId = "pictureL1";
      ImageView pictureL1 = rootView.findViewById(id);
      if (pictureL1 == null) {
        break missingId;
      }

      id = R.id.radioL1;
      missingId = "radioL1";
      ImageView radioL1 = rootView.findViewById(id);
      if (radioL1 == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // Named rootView2 to avoid clashing with the parameter named rootView.
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.statusView;
      missingId = "statusView";
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.vedioL1;
      missingId = "vedioL1";
      ImageView vedioL1 = rootView.findViewById(id);
      if (vedioL1 == null) {
        break missingId;
      }

      // Requires the outer view to be a RelativeLayout, or this cast throws ClassCastException.
      return new NewAddAccessoryBinding((RelativeLayout) rootView, blank, completeTv, pictureL1,
          radioL1, rootView2, statusView, vedioL1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
