/*
 * Binds the com_wait_hand_detail layout. inflate creates a RelativeLayout-rooted tree, and bind
 * gathers six children into final fields: a RelativeLayout, a LinearLayout and four TextViews.
 * Lookups follow field order, and the first null aborts with a NullPointerException naming that
 * field.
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

public final class ComWaitHandDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout comDetail;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTv;

  private ComWaitHandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout comDetail, @NonNull TextView contentTv, @NonNull LinearLayout ll,
      @NonNull TextView name, @NonNull TextView time, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.comDetail = comDetail;
    this.contentTv = contentTv;
    this.ll = ll;
    this.name = name;
    this.time = time;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComWaitHandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding returned this way is not attached anywhere; the caller must add getRoot to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComWaitHandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root from the parent's type. It
    // is never used to attach during inflation.
    View root = inflater.inflate(R.layout.com_wait_hand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComWaitHandDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "comDetail";
      // This is the only snake_case ID here; the rest use camelCase, so only comDetail's message
      // differs from its XML ID, com_detail.
      RelativeLayout comDetail = rootView.findViewById(R.id.com_detail);
      if (comDetail == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // comDetail is a descendant found by ID and is separate from the root returned by getRoot,
      // unless the root itself carries com_detail.
      return new ComWaitHandDetailBinding((RelativeLayout) rootView, comDetail, contentTv, ll, name,
          time, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
