/*
 * Binds the signature_activity layout: a LinearLayout root, plus an XListView with id ListView and
 * an inner LinearLayout with id rootView. The inflate overloads create the tree and pass it to
 * bind. bind looks up both children in order and either builds the binding or throws a
 * NullPointerException naming the missing one.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class SignatureActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final XListView ListView;

  /**
   * Despite its name, this is the inner view with id rootView; the real root is rootLayout, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private SignatureActivityBinding(@NonNull LinearLayout rootLayout, @NonNull XListView ListView,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.ListView = ListView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signature_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureActivityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ListView";
      XListView ListView = rootView.findViewById(R.id.ListView);
      if (ListView == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local is named rootView_ so it does not shadow the parameter; the search runs from the
      // root, which itself would match if it carried the rootView id.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The parameter becomes rootLayout after the cast, and rootView_ goes to the public rootView
      // field.
      return new SignatureActivityBinding((LinearLayout) rootView, ListView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
