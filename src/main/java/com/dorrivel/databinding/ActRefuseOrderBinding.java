/*
 * Gives typed handles to the act_refuse_order layout: two LinearLayouts, an EditText, three
 * TextViews, a plain View and the RelativeLayout under R.id.rootView. inflate creates the tree and
 * passes it to bind, which checks the eight ids in a fixed order and only then builds the
 * instance, so all public fields are non-null. getRoot returns the given root rather than the
 * looked-up rootView.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActRefuseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView beizhu;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView resonTv;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  /**
   * Takes rootView_ first and the id-found rootView later; bind must pass them in that order,
   * since both are RelativeLayouts and a swap would still compile.
   */
  private ActRefuseOrderBinding(@NonNull RelativeLayout rootView_, @NonNull TextView beizhu,
      @NonNull TextView completeTv, @NonNull LinearLayout photoLl,
      @NonNull LinearLayout reasonLl, @NonNull EditText remarkEt, @NonNull TextView resonTv,
      @NonNull RelativeLayout rootView, @NonNull View statusView) {
    this.rootView_ = rootView_;
    this.beizhu = beizhu;
    this.completeTv = completeTv;
    this.photoLl = photoLl;
    this.reasonLl = reasonLl;
    this.remarkEt = remarkEt;
    this.resonTv = resonTv;
    this.rootView = rootView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActRefuseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRefuseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true flag with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.act_refuse_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRefuseOrderBinding bind(@NonNull View rootView) {
    // Tracks the name of the lookup in progress; e.g. with remarkEt absent, the first four lookups
    // succeed, the fifth breaks out, and the message ends in remarkEt.
    String missingId;
    missingId: {
      missingId = "beizhu";
      TextView beizhu = rootView.findViewById(R.id.beizhu);
      if (beizhu == null) {
        break missingId;
      }

      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "photoLl";
      LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missingId;
      }

      missingId = "reasonLl";
      LinearLayout reasonLl = rootView.findViewById(R.id.reasonLl);
      if (reasonLl == null) {
        break missingId;
      }

      missingId = "remarkEt";
      EditText remarkEt = rootView.findViewById(R.id.remarkEt);
      if (remarkEt == null) {
        break missingId;
      }

      missingId = "resonTv";
      TextView resonTv = rootView.findViewById(R.id.resonTv);
      if (resonTv == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      return new ActRefuseOrderBinding((RelativeLayout) rootView, beizhu, completeTv, photoLl,
          reasonLl, remarkEt, resonTv, rootView_, statusView);
    }
    // The labelled block is left only through a break, so this throw is never reached once all
    // eight views are found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
