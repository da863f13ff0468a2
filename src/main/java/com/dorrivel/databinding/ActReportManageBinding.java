/*
 * Binds the act_report_manage layout, whose RelativeLayout root holds two count text views with
 * their containers, an XListView and two more LinearLayout containers. Both inflate overloads lead
 * to bind. bind checks the seven children one by one and returns a fully populated, immutable
 * binding or throws. Here the root is the view given to bind itself, with no separate rootView
 * child.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActReportManageBinding implements ViewBinding {
  /**
   * Exactly the view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout completeLl;

  @NonNull
  public final TextView completeNumTv;

  @NonNull
  public final LinearLayout dealLl;

  @NonNull
  public final TextView dealNumTv;

  @NonNull
  public final XListView lv;

  @NonNull
  public final LinearLayout typeChooseLl;

  @NonNull
  public final LinearLayout updateLl;

  private ActReportManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout completeLl, @NonNull TextView completeNumTv,
      @NonNull LinearLayout dealLl, @NonNull TextView dealNumTv, @NonNull XListView lv,
      @NonNull LinearLayout typeChooseLl, @NonNull LinearLayout updateLl) {
    this.rootView = rootView;
    this.completeLl = completeLl;
    this.completeNumTv = completeNumTv;
    this.dealLl = dealLl;
    this.dealNumTv = dealNumTv;
    this.lv = lv;
    this.typeChooseLl = typeChooseLl;
    this.updateLl = updateLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReportManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.act_report_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportManageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each check runs only after the ones before it pass. For example, if completeLl and
    // completeNumTv exist but dealLl does not, the block exits at dealLl and the message ends in
    // "dealLl", without looking up dealNumTv, lv, typeChooseLl or updateLl.
    missingId: {
      missingId = "completeLl";
      LinearLayout completeLl = rootView.findViewById(R.id.completeLl);
      if (completeLl == null) {
        break missingId;
      }

      missingId = "completeNumTv";
      TextView completeNumTv = rootView.findViewById(R.id.completeNumTv);
      if (completeNumTv == null) {
        break missingId;
      }

      missingId = "dealLl";
      LinearLayout dealLl = rootView.findViewById(R.id.dealLl);
      if (dealLl == null) {
        break missingId;
      }

      missingId = "dealNumTv";
      TextView dealNumTv = rootView.findViewById(R.id.dealNumTv);
      if (dealNumTv == null) {
        break missingId;
      }

      missingId = "lv";
      XListView lv = rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      missingId = "typeChooseLl";
      LinearLayout typeChooseLl = rootView.findViewById(R.id.typeChooseLl);
      if (typeChooseLl == null) {
        break missingId;
      }

      missingId = "updateLl";
      LinearLayout updateLl = rootView.findViewById(R.id.updateLl);
      if (updateLl == null) {
        break missingId;
      }

      // All seven lookups have succeeded here. The root must still be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActReportManageBinding((RelativeLayout) rootView, completeLl, completeNumTv,
          dealLl, dealNumTv, lv, typeChooseLl, updateLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
