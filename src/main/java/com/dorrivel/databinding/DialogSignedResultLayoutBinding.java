/*
 * Exposes the views of dialog_signed_result_layout, which has the same shape as the signed dialog
 * binding. That is a LinearLayout root, agree and disagree TextViews, a nested divider binding and
 * an ImageView named signedImage. bind is the single point where views are resolved, and both
 * inflate overloads feed it. It yields either a fully filled instance or a NullPointerException
 * carrying the name of the first absent view.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogSignedResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final ViewDividerMarginLeftRightBinding line;

  @NonNull
  public final ImageView signedImage;

  /**
   * Receives only non-null references, since bind is its only caller and breaks out before
   * construction on any miss.
   */
  private DialogSignedResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView disagree, @NonNull ViewDividerMarginLeftRightBinding line,
      @NonNull ImageView signedImage) {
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
  public static DialogSignedResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignedResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signed_result_layout, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so a real
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignedResultLayoutBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found goes into the error message.
    int id;
    String missingName;
    // Order matters only for the message: with both agree and signed_image missing, the failure
    // reports agree, because its lookup runs first and breaks out.
    missingId: {
      id = R.id.agree;
      missingName = "agree";
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      missingName = "disagree";
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      ViewDividerMarginLeftRightBinding binding_line = ViewDividerMarginLeftRightBinding.bind(line);

      id = R.id.signed_image;
      missingName = "signedImage";
      ImageView signedImage = rootView.findViewById(id);
      if (signedImage == null) {
        break missingId;
      }

      return new DialogSignedResultLayoutBinding((LinearLayout) rootView, agree, disagree,
          binding_line, signedImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
