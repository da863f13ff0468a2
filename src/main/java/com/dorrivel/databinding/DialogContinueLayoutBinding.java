/*
 * Wraps the dialog_continue_layout tree: two text views, an included divider and a further text
 * view under a LinearLayout root. inflate builds the tree and hands the root to bind. bind
 * resolves the children by ID in order, wraps the divider with
 * ViewDividerMarginLeftRightBinding.bind, and calls the private constructor only once all four are
 * found.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogContinueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final ViewDividerMarginLeftRightBinding line;

  /**
   * This field is a TextView here, while DialogCompletedResultLayoutBinding has an ImageView under
   * the same name and ID. Each binding casts to its own layout's type.
   */
  @NonNull
  public final TextView signedImage;

  private DialogContinueLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView disagree, @NonNull ViewDividerMarginLeftRightBinding line,
      @NonNull TextView signedImage) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.line = line;
    this.signedImage = signedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is this layout's own root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_continue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinueLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    missingId: {
      missingId = "agree";
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      missingId = "disagree";
      id = R.id.disagree;
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      missingId = "line";
      id = R.id.line;
      // Found as a plain View; its concrete handling is left to the nested binding below.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      ViewDividerMarginLeftRightBinding binding_line = ViewDividerMarginLeftRightBinding.bind(line);

      missingId = "signedImage";
      id = R.id.signed_image;
      TextView signedImage = rootView.findViewById(id);
      if (signedImage == null) {
        break missingId;
      }

      return new DialogContinueLayoutBinding((LinearLayout) rootView, agree, disagree, binding_line,
          signedImage);
    }
    // If agree is missing, nothing after it is searched and the message ends in agree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
