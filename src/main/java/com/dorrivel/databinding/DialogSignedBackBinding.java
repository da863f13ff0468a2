/*
 * Binds the dialog_signed_back layout, whose RelativeLayout root holds four TextViews, an EditText
 * and an included divider exposed as a ViewDividerMarginLeftRightBinding. inflate produces the
 * root, and bind resolves each ID in declaration order. bind builds the object only when every
 * view is found and otherwise throws NullPointerException naming the first one missing. The
 * divider is wrapped by passing its found view to that binding's bind, so any exception from that
 * call also ends this one.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogSignedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView dian;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final ViewDividerMarginLeftRightBinding line;

  @NonNull
  public final EditText signedEditText;

  @NonNull
  public final TextView title;

  private DialogSignedBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView dian, @NonNull TextView disagree,
      @NonNull ViewDividerMarginLeftRightBinding line, @NonNull EditText signedEditText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.dian = dian;
    this.disagree = disagree;
    this.line = line;
    this.signedEditText = signedEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other bindings: parent only gives the inflater its
    // layout params, and addView runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_signed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignedBackBinding bind(@NonNull View rootView) {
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

      id = R.id.dian;
      missingName = "dian";
      TextView dian = rootView.findViewById(id);
      if (dian == null) {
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
      // Looked up as a plain View because only its presence is checked here; the typed wrapper
      // comes from the nested bind on the next line, and anything thrown there propagates out of
      // this method unchanged.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      ViewDividerMarginLeftRightBinding binding_line = ViewDividerMarginLeftRightBinding.bind(line);

      id = R.id.signed_EditText;
      missingName = "signedEditText";
      EditText signedEditText = rootView.findViewById(id);
      if (signedEditText == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a layout whose root is another type fails here
      // with ClassCastException even after all six lookups succeeded.
      return new DialogSignedBackBinding((RelativeLayout) rootView, agree, dian, disagree,
          binding_line, signedEditText, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
