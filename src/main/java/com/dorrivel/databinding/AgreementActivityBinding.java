/*
 * Binds the agreement_activity layout to its root plus two looked-up views: a RelativeLayout with
 * ID rootView and a WebView. Inflation delegates to bind. bind throws a NullPointerException
 * naming rootView or wvAgreement, whichever is missing first in that order.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class AgreementActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Found with findViewById, which also tests the root itself. It may therefore be the same object
   * as getRoot if the root carries R.id.rootView.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView wvAgreement;

  private AgreementActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull WebView wvAgreement) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the view is added to parent before bind runs. A failed lookup
    // then leaves the view attached even though no binding is returned.
    View root = inflater.inflate(R.layout.agreement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "rootView";
      RelativeLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "wvAgreement";
      WebView wvAgreement = rootView.findViewById(R.id.wv_agreement);
      if (wvAgreement == null) {
        break missingId;
      }

      return new AgreementActivityBinding((RelativeLayout) rootView, rootView2, wvAgreement);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
