/*
 * Inflates the item_follow_user layout and keeps its inner RelativeLayout and one text view next
 * to the RelativeLayout root. inflate builds the tree and calls bind, and bind confirms that both
 * children exist before calling the private constructor. Callers reach the children through the
 * public fields and the root through getRoot.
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

public final class ItemFollowUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by ID inside the root, so the element with rl_item_follow_user must be
   * a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout rlItemFollowUser;

  @NonNull
  public final TextView tvItemFollowUser;

  private ItemFollowUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemFollowUser, @NonNull TextView tvItemFollowUser) {
    this.rootView = rootView;
    this.rlItemFollowUser = rlItemFollowUser;
    this.tvItemFollowUser = tvItemFollowUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the inflater from adding the root to it.
    View root = inflater.inflate(R.layout.item_follow_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so the flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_item_follow_user;
      missingId = "rlItemFollowUser";
      RelativeLayout rlItemFollowUser = rootView.findViewById(id);
      if (rlItemFollowUser == null) {
        break missingId;
      }

      id = R.id.tv_item_follow_user;
      missingId = "tvItemFollowUser";
      TextView tvItemFollowUser = rootView.findViewById(id);
      if (tvItemFollowUser == null) {
        break missingId;
      }

      // The cast ties the binding to a RelativeLayout root, the type getRoot declares.
      return new ItemFollowUserBinding((RelativeLayout) rootView, rlItemFollowUser,
          tvItemFollowUser);
    }
    // If rl_item_follow_user is found but tv_item_follow_user is not, missingId is
    // "tvItemFollowUser", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
