/*
 * Binds the dialog_signed_layout layout: a LinearLayout root with agree and disagree TextViews, an
 * included divider wrapped in ViewDividerMarginLeftRightBinding, and an ImageView. Callers get an
 * instance from inflate, which inflates the layout and delegates to bind, or call bind directly on
 * an existing root. bind checks all four IDs in order and throws NullPointerException naming the
 * first one it cannot find.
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

public final class DialogSignedLayoutBinding implements ViewBinding {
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

  private DialogSignedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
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
  public static DialogSignedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the inflated layout, not parent, because false is passed to the
    // inflater; that root is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_signed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignedLayoutBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found goes into the error message.
    int id;
    String missingName;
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
      // Found as a bare View and then wrapped by ViewDividerMarginLeftRightBinding.bind; a missing
      // line stops the method before that call, so the nested bind is never given null.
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

      // Every reference is non-null by this point; the only failure left is a ClassCastException
      // if the root is not a LinearLayout.
      return new DialogSignedLayoutBinding((LinearLayout) rootView, agree, disagree, binding_line,
          signedImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
