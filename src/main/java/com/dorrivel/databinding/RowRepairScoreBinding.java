/*
 * Binds the row_repair_score layout: a LinearLayout root with the TextView scoreTv. The inflate
 * overloads build the tree and hand its root to bind. bind finds scoreTv under it and returns the
 * holder, or throws naming scoreTv when it is absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * View Binding object for the {@code row_repair_score.xml} layout file.
 */
public final class RowRepairScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scoreTv;

  private RowRepairScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView scoreTv) {
    this.rootView = rootView;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRepairScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRepairScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root rather than the parent because false is passed. Attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_repair_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRepairScoreBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "scoreTv";
      TextView scoreTv = rootView.findViewById(R.id.scoreTv);
      if (scoreTv == null) {
        break missingId;
      }

      return new RowRepairScoreBinding((LinearLayout) rootView, scoreTv);
    }
    // Only a break reaches this line, so missingId is always the last name assigned, here scoreTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
