/*
 * Binds the visit_list_item layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up each child by ID and stops at the first one missing.
 * Only bind calls the private constructor, so every public field is set once and is non-null.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class VisitListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtHouseNum;

  @NonNull
  public final TextView txtHouseUser;

  @NonNull
  public final TextView txtIsOrder;

  @NonNull
  public final TextView txtSubmitTime;

  /**
   * Private so that an instance can exist only after bind has checked each view for null.
   */
  private VisitListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout llTitle, @NonNull TextView stateTv, @NonNull TextView title,
      @NonNull TextView txtCreateTime, @NonNull TextView txtHouseNum,
      @NonNull TextView txtHouseUser, @NonNull TextView txtIsOrder,
      @NonNull TextView txtSubmitTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.llTitle = llTitle;
    this.stateTv = stateTv;
    this.title = title;
    this.txtCreateTime = txtCreateTime;
    this.txtHouseNum = txtHouseNum;
    this.txtHouseUser = txtHouseUser;
    this.txtIsOrder = txtIsOrder;
    this.txtSubmitTime = txtSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back, which is what bind needs,
    // while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.visit_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    String missingId;
    missingId: {
      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llTitle";
      RelativeLayout llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }

      missingId = "stateTv";
      TextView stateTv = rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "txtCreateTime";
      TextView txtCreateTime = rootView.findViewById(R.id.txt_create_time);
      if (txtCreateTime == null) {
        break missingId;
      }

      missingId = "txtHouseNum";
      TextView txtHouseNum = rootView.findViewById(R.id.txt_house_num);
      if (txtHouseNum == null) {
        break missingId;
      }

      missingId = "txtHouseUser";
      TextView txtHouseUser = rootView.findViewById(R.id.txt_house_user);
      if (txtHouseUser == null) {
        break missingId;
      }

      missingId = "txtIsOrder";
      TextView txtIsOrder = rootView.findViewById(R.id.txt_is_order);
      if (txtIsOrder == null) {
        break missingId;
      }

      missingId = "txtSubmitTime";
      TextView txtSubmitTime = rootView.findViewById(R.id.txt_submit_time);
      if (txtSubmitTime == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other view type throws
      // ClassCastException.
      return new VisitListItemBinding((LinearLayout) rootView, ll, llTitle, stateTv, title,
          txtCreateTime, txtHouseNum, txtHouseUser, txtIsOrder, txtSubmitTime);
    }
    // Only a break reaches this line. If ll is found but ll_title is not, the message ends in
    // "llTitle" and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
