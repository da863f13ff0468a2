/*
 * Gives typed access to the views of the act_maintain_complete_detail layout, so callers need not
 * look each one up again. Callers either inflate the layout through one of the inflate methods,
 * both of which end in bind, or hand an already inflated root straight to bind. bind looks up
 * every view by id in a fixed order and stops at the first one that is absent. Only when all of
 * them are found does it build the instance, whose fields never change afterwards. getRoot returns
 * the root that was bound, not the descendant held in the public rootView field.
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

public final class ActMaintainCompleteDetailBinding implements ViewBinding {
  /**
   * The top view handed to bind, and the value getRoot returns. It is a different object from the
   * public rootView field, which is a descendant found by the id rootView.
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
  public final LinearLayout photoLl1;

  @NonNull
  public final LinearLayout photoLl2;

  @NonNull
  public final LinearLayout photoLl3;

  @NonNull
  public final LinearLayout photoTotalLl3;

  /**
   * The inner view found under R.id.rootView. bind fills it from its local rootView_, so it is
   * never the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is null. Many
   * parameters share a type, so the argument order in bind must match this list exactly; a swap
   * would still compile.
   */
  private ActMaintainCompleteDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView contentTv, @NonNull TextView descTv, @NonNull TextView eqCodeTv,
      @NonNull TextView eqNameTv, @NonNull TextView feedbackTv, @NonNull TextView photlTv1,
      @NonNull TextView photlTv2, @NonNull LinearLayout photoLl1, @NonNull LinearLayout photoLl2,
      @NonNull LinearLayout photoLl3, @NonNull LinearLayout photoTotalLl3,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout statusLl,
      @NonNull TextView statusTv) {
    this.rootView_ = rootView_;
    this.contentTv = contentTv;
    this.descTv = descTv;
    this.eqCodeTv = eqCodeTv;
    this.eqNameTv = eqNameTv;
    this.feedbackTv = feedbackTv;
    this.photlTv1 = photlTv1;
    this.photlTv2 = photlTv2;
    this.photoLl1 = photoLl1;
    this.photoLl2 = photoLl2;
    this.photoLl3 = photoLl3;
    this.photoTotalLl3 = photoTotalLl3;
    this.rootView = rootView;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActMaintainCompleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaintainCompleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself rather than parent.
    // The parent, if given, still supplies the root's layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.act_maintain_complete_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMaintainCompleteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported by name.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below, and the block can
    // only finish by returning. Lookups run top to bottom, so if both contentTv and statusTv are
    // absent, the error names contentTv.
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

      missingId = "photoTotalLl3";
      LinearLayout photoTotalLl3 = rootView.findViewById(R.id.photoTotalLl3);
      if (photoTotalLl3 == null) {
        break missingId;
      }

      // The inner rootView view is kept in a local named rootView_ and passed as the constructor's
      // rootView parameter. The bind argument becomes the private rootView_ field.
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

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException here, after all the lookups have passed.
      return new ActMaintainCompleteDetailBinding((RelativeLayout) rootView, contentTv, descTv,
          eqCodeTv, eqNameTv, feedbackTv, photlTv1, photlTv2, photoLl1, photoLl2, photoLl3,
          photoTotalLl3, rootView_, statusLl, statusTv);
    }
    // Reached only through a break, so missingId names the first absent view, for example "Missing
    // required view with ID: photoLl2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
