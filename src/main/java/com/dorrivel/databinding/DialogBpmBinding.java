/*
 * Gives typed access to the dialog_bpm layout: two RecyclerViews and two text views inside a
 * RelativeLayout root. inflate creates the tree and passes its root to bind, which locates the
 * four children by ID and builds the binding only when all are present. The class only finds and
 * holds these views; it sets no content on them.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogBpmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the support library RecyclerView, so the view under this ID in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final RecyclerView rvDialogBpmLeft;

  @NonNull
  public final RecyclerView rvDialogBpmRight;

  @NonNull
  public final TextView tvDialogBpmCancel;

  @NonNull
  public final TextView tvDialogBpmComplete;

  private DialogBpmBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDialogBpmLeft, @NonNull RecyclerView rvDialogBpmRight,
      @NonNull TextView tvDialogBpmCancel, @NonNull TextView tvDialogBpmComplete) {
    this.rootView = rootView;
    this.rvDialogBpmLeft = rvDialogBpmLeft;
    this.rvDialogBpmRight = rvDialogBpmRight;
    this.tvDialogBpmCancel = tvDialogBpmCancel;
    this.tvDialogBpmComplete = tvDialogBpmComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bpm, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBpmBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    missingId: {
      missingId = "rvDialogBpmLeft";
      id = R.id.rv_dialog_bpm_left;
      // A view of another class under this ID fails here with ClassCastException, not with the
      // NullPointerException below.
      RecyclerView rvDialogBpmLeft = rootView.findViewById(id);
      if (rvDialogBpmLeft == null) {
        break missingId;
      }

      missingId = "rvDialogBpmRight";
      id = R.id.rv_dialog_bpm_right;
      RecyclerView rvDialogBpmRight = rootView.findViewById(id);
      if (rvDialogBpmRight == null) {
        break missingId;
      }

      missingId = "tvDialogBpmCancel";
      id = R.id.tv_dialog_bpm_cancel;
      TextView tvDialogBpmCancel = rootView.findViewById(id);
      if (tvDialogBpmCancel == null) {
        break missingId;
      }

      missingId = "tvDialogBpmComplete";
      id = R.id.tv_dialog_bpm_complete;
      TextView tvDialogBpmComplete = rootView.findViewById(id);
      if (tvDialogBpmComplete == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a RelativeLayout, even
      // after all four children were found.
      return new DialogBpmBinding((RelativeLayout) rootView, rvDialogBpmLeft, rvDialogBpmRight,
          tvDialogBpmCancel, tvDialogBpmComplete);
    }
    // The first missing child in lookup order is named; for example, "Missing required view with
    // ID: rvDialogBpmRight" when only the right list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
