/*
 * Gives typed access to the views of the act_maintain_complete_detail_new layout, which adds
 * photlTv3, photoTotalLl1, photoTotalLl2 and the update-time and user-name views to the views that
 * ActMaintainCompleteDetailBinding binds. Both inflate methods inflate the layout without
 * attaching it, attach it if asked, and then pass the root to bind. bind resolves each of the 21
 * child views by id in a fixed order and throws at the first one that is missing. Only a fully
 * resolved set is wrapped into an instance with final fields. getRoot exposes the bound root,
 * which is a different object from the public rootView field.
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

public final class ActMaintainCompleteDetailNewBinding implements ViewBinding {
  /**
   * The view originally passed to bind, returned by getRoot. It is not the same as the public
   * rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView eqCodeTv;

  @NonNull
  public final TextView eqNameTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView photlTv1;

  @NonNull
  public final TextView photlTv2;

  @NonNull
  public final TextView photlTv3;

  @NonNull
  public final LinearLayout photoLl1;

  @NonNull
  public final LinearLayout photoLl2;

  @NonNull
  public final LinearLayout photoLl3;

  @NonNull
  public final LinearLayout photoTotalLl1;

  @NonNull
  public final LinearLayout photoTotalLl2;

  @NonNull
  public final LinearLayout photoTotalLl3;

  /**
   * Descendant with the id rootView, taken from bind's local rootView_. It is not what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTv;

  /**
   * Backed by the resource id update_time. The snake_case id becomes a camelCase field here, as it
   * also does for updateTimeLl, userName and userNameLl.
   */
  @NonNull
  public final TextView updateTime;

  @NonNull
  public final LinearLayout updateTimeLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameLl;

  /**
   * Reached only from bind, once all 21 lookups have returned non-null views. Because many
   * parameters share the types TextView and LinearLayout, a reordering that does not match bind
   * would compile and silently bind the wrong views.
   */
  private ActMaintainCompleteDetailNewBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView contentTv, @NonNull TextView descTv, @NonNull TextView eqCodeTv,
      @NonNull TextView eqNameTv, @NonNull TextView feedbackTv, @NonNull TextView photlTv1,
      @NonNull TextView photlTv2, @NonNull TextView photlTv3, @NonNull LinearLayout photoLl1,
      @NonNull LinearLayout photoLl2, @NonNull LinearLayout photoLl3,
      @NonNull LinearLayout photoTotalLl1, @NonNull LinearLayout photoTotalLl2,
      @NonNull LinearLayout photoTotalLl3, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout statusLl, @NonNull TextView statusTv, @NonNull TextView updateTime,
      @NonNull LinearLayout updateTimeLl, @NonNull TextView userName,
      @NonNull LinearLayout userNameLl) {
    this.rootView_ = rootView_;
    this.contentTv = contentTv;
    this.descTv = descTv;
    this.eqCodeTv = eqCodeTv;
    this.eqNameTv = eqNameTv;
    this.feedbackTv = feedbackTv;
    this.photlTv1 = photlTv1;
    this.photlTv2 = photlTv2;
    this.photlTv3 = photlTv3;
    this.photoLl1 = photoLl1;
    this.photoLl2 = photoLl2;
    this.photoLl3 = photoLl3;
    this.photoTotalLl1 = photoTotalLl1;
    this.photoTotalLl2 = photoTotalLl2;
    this.photoTotalLl3 = photoTotalLl3;
    this.rootView = rootView;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
    this.updateTime = updateTime;
    this.updateTimeLl = updateTimeLl;
    this.userName = userName;
    this.userNameLl = userNameLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActMaintainCompleteDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaintainCompleteDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, so bind
    // gets the right view. The parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.act_maintain_complete_detail_new, parent, false);
    if (attachToParent) {
      // Callers that set attachToParent must also pass a parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMaintainCompleteDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported by name.
    String missingId;
    // Each failed lookup breaks out of this labeled block, and a successful pass always returns
    // from inside it. The check order fixes which name is reported; with photlTv3 and userNameLl
    // both missing, the message names photlTv3.
    missingId: {
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.descTv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "eqCodeTv";
      TextView eqCodeTv = rootView.findViewById(R.id.eqCodeTv);
      if (eqCodeTv == null) {
        break missingId;
      }

      missingId = "eqNameTv";
      TextView eqNameTv = rootView.findViewById(R.id.eqNameTv);
      if (eqNameTv == null) {
        break missingId;
      }

      missingId = "feedbackTv";
      TextView feedbackTv = rootView.findViewById(R.id.feedbackTv);
      if (feedbackTv == null) {
        break missingId;
      }

      missingId = "photlTv1";
      TextView photlTv1 = rootView.findViewById(R.id.photlTv1);
      if (photlTv1 == null) {
        break missingId;
      }

      missingId = "photlTv2";
      TextView photlTv2 = rootView.findViewById(R.id.photlTv2);
      if (photlTv2 == null) {
        break missingId;
      }

      missingId = "photlTv3";
      TextView photlTv3 = rootView.findViewById(R.id.photlTv3);
      if (photlTv3 == null) {
        break missingId;
      }

      missingId = "photoLl1";
      LinearLayout photoLl1 = rootView.findViewById(R.id.photoLl1);
      if (photoLl1 == null) {
        break missingId;
      }

      missingId = "photoLl2";
      LinearLayout photoLl2 = rootView.findViewById(R.id.photoLl2);
      if (photoLl2 == null) {
        break missingId;
      }

      missingId = "photoLl3";
      LinearLayout photoLl3 = rootView.findViewById(R.id.photoLl3);
      if (photoLl3 == null) {
        break missingId;
      }

      missingId = "photoTotalLl1";
      LinearLayout photoTotalLl1 = rootView.findViewById(R.id.photoTotalLl1);
      if (photoTotalLl1 == null) {
        break missingId;
      }

      missingId = "photoTotalLl2";
      LinearLayout photoTotalLl2 = rootView.findViewById(R.id.photoTotalLl2);
      if (photoTotalLl2 == null) {
        break missingId;
      }

      missingId = "photoTotalLl3";
      LinearLayout photoTotalLl3 = rootView.findViewById(R.id.photoTotalLl3);
      if (photoTotalLl3 == null) {
        break missingId;
      }

      // The descendant with the id rootView becomes the constructor's rootView argument, while the
      // view passed into bind fills the private rootView_ field.
      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "statusLl";
      LinearLayout statusLl = rootView.findViewById(R.id.statusLl);
      if (statusLl == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.statusTv);
      if (statusTv == null) {
        break missingId;
      }

      // The error text uses the field name, not the resource id. A layout without update_time
      // therefore fails with "Missing required view with ID: updateTime".
      missingId = "updateTime";
      TextView updateTime = rootView.findViewById(R.id.update_time);
      if (updateTime == null) {
        break missingId;
      }

      missingId = "updateTimeLl";
      LinearLayout updateTimeLl = rootView.findViewById(R.id.update_time_ll);
      if (updateTimeLl == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      missingId = "userNameLl";
      LinearLayout userNameLl = rootView.findViewById(R.id.user_name_ll);
      if (userNameLl == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout. Another root type throws ClassCastException here,
      // even though every child was found.
      return new ActMaintainCompleteDetailNewBinding((RelativeLayout) rootView, contentTv, descTv,
          eqCodeTv, eqNameTv, feedbackTv, photlTv1, photlTv2, photlTv3, photoLl1, photoLl2, photoLl3,
          photoTotalLl1, photoTotalLl2, photoTotalLl3, rootView_, statusLl, statusTv, updateTime,
          updateTimeLl, userName, userNameLl);
    }
    // Only a break reaches this line, and missingId then holds the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
