/*
 * Binds the act_send_work_task layout: a RelativeLayout root holding text views, a photo
 * container, a remark field, a send container, a rootView child and a plain status View. The
 * inflate overloads build the tree and pass it to bind. bind resolves the seven children in a
 * fixed order and either returns the complete binding or throws naming the first absent one. Every
 * field is final, so the binding holds the same views for its whole life.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActSendWorkTaskBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. The public rootView field is instead the
   * child found by R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sendLl;

  @NonNull
  public final TextView sendTv;

  /**
   * Declared as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View statusView;

  private ActSendWorkTaskBinding(@NonNull RelativeLayout rootView_, @NonNull TextView completeTv,
      @NonNull LinearLayout photoLl, @NonNull EditText remarkEt,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout sendLl, @NonNull TextView sendTv,
      @NonNull View statusView) {
    this.rootView_ = rootView_;
    this.completeTv = completeTv;
    this.photoLl = photoLl;
    this.remarkEt = remarkEt;
    this.rootView = rootView;
    this.sendLl = sendLl;
    this.sendTv = sendTv;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActSendWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. attachToParent true then calls addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_send_work_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSendWorkTaskBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups go completeTv, photoLl, remarkEt, rootView, sendLl, sendTv, statusView. If only
    // sendTv and statusView are missing, the message ends in "sendTv", because statusView is never
    // reached.
    missingId: {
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

      missingId = "remarkEt";
      EditText remarkEt = rootView.findViewById(R.id.remarkEt);
      if (remarkEt == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "sendLl";
      LinearLayout sendLl = rootView.findViewById(R.id.sendLl);
      if (sendLl == null) {
        break missingId;
      }

      missingId = "sendTv";
      TextView sendTv = rootView.findViewById(R.id.sendTv);
      if (sendTv == null) {
        break missingId;
      }

      missingId = "statusView";
      View statusView = rootView.findViewById(R.id.statusView);
      if (statusView == null) {
        break missingId;
      }

      // Root must be a RelativeLayout. The looked-up rootView_ goes in the fifth constructor slot,
      // matching the parameter order rather than the field declaration order.
      return new ActSendWorkTaskBinding((RelativeLayout) rootView, completeTv, photoLl, remarkEt,
          rootView_, sendLl, sendTv, statusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
