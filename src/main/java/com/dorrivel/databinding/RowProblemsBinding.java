/*
 * Holds the views of one row_problems row: a LinearLayout root with an ImageView and a TextView.
 * Both inflate overloads lead into bind, which looks the two children up by ID. It throws at the
 * first one that is absent, or otherwise builds the holder.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * View Binding object for the {@code row_problems.xml} layout file.
 */
public final class RowProblemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView nameTv;

  private RowProblemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root, not the parent, comes back, then adds it to the
    // parent when asked. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.row_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProblemsBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "arrowIv";
      ImageView arrowIv = rootView.findViewById(R.id.arrowIv);
      if (arrowIv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here, after both children were already found.
      return new RowProblemsBinding((LinearLayout) rootView, arrowIv, nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
