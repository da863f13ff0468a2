/*
 * Binds the dialog_completed_result_layout tree: a text view, an image view and an included
 * divider under a LinearLayout root. bind finds the children by ID in order. For the divider it
 * passes the found view to ViewDividerMarginLeftRightBinding.bind and stores that nested binding
 * instead of the raw view. Any missing child ends with NullPointerException naming the field.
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

public final class DialogCompletedResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disagree;

  /**
   * Holds a nested binding for the included divider layout rather than a View.
   */
  @NonNull
  public final ViewDividerMarginLeftRightBinding line;

  @NonNull
  public final ImageView signedImage;

  private DialogCompletedResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disagree, @NonNull ViewDividerMarginLeftRightBinding line,
      @NonNull ImageView signedImage) {
    this.rootView = rootView;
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
  public static DialogCompletedResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletedResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_completed_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletedResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    missingId: {
      missingId = "disagree";
      id = R.id.disagree;
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      missingId = "line";
      id = R.id.line;
      // Looked up as a plain View because it is wrapped by its own binding class rather than used
      // directly.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // Runs while missingId is still "line". If the nested bind throws, that exception propagates
      // directly and this method's throw is not reached.
      ViewDividerMarginLeftRightBinding binding_line = ViewDividerMarginLeftRightBinding.bind(line);

      missingId = "signedImage";
      id = R.id.signed_image;
      ImageView signedImage = rootView.findViewById(id);
      if (signedImage == null) {
        break missingId;
      }

      return new DialogCompletedResultLayoutBinding((LinearLayout) rootView, disagree,
          binding_line, signedImage);
    }
    // Example: when the tree has disagree and line but no signed_image, the message ends in
    // signedImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
