/*
 * Binds the act_reform_detail layout to one typed field, the TextView under R.id.completeTv, and
 * keeps the given root as a RelativeLayout for getRoot. Both inflate overloads end in bind, which
 * either returns a complete instance or throws, naming the id it could not find.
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

public final class ActReformDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeTv;

  private ActReformDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView completeTv) {
    this.rootView = rootView;
    this.completeTv = completeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReformDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReformDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching waits for the
    // flag check below.
    View root = inflater.inflate(R.layout.act_reform_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReformDetailBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of another type throws ClassCastException rather
      // than the missing-id error.
      return new ActReformDetailBinding((RelativeLayout) rootView, completeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
