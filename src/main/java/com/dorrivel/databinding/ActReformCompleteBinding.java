/*
 * Binds act_reform_complete, whose only looked-up view is the TextView under R.id.completeTv; the
 * root needs no lookup, since bind receives it and casts it. inflate builds the tree and delegates
 * to bind, so both paths share the same check.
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

public final class ActReformCompleteBinding implements ViewBinding {
  /**
   * Here the root field carries the plain name, since no child is bound under R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeTv;

  private ActReformCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completeTv) {
    this.rootView = rootView;
    this.completeTv = completeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReformCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReformCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_reform_complete, parent, false);
    // Passing true with a null parent throws, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReformCompleteBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      return new ActReformCompleteBinding((RelativeLayout) rootView, completeTv);
    }
    // Reached only when completeTv is absent, which is the sole id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
