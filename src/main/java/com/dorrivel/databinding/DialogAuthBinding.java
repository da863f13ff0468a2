/*
 * Holds typed references to the six child views of the dialog_auth layout and to its
 * RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by ID in a fixed order before the private constructor runs, and it can also be
 * called on a tree inflated elsewhere. Any missing child aborts with a NullPointerException, so
 * every returned instance has all six fields set.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvSearch;

  private DialogAuthBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDesc,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rl, @NonNull TextView tvCancel,
      @NonNull TextView tvInputTitle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.ll = ll;
    this.rl = rl;
    this.tvCancel = tvCancel;
    this.tvInputTitle = tvInputTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent,
    // not the new root that bind needs. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the failure reports which view is missing.
    int id;
    String missingId;
    // A break from this labeled block skips the return and reaches the throw, carrying the name
    // set just before the failed lookup.
    missingId: {
      missingId = "etDesc";
      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      missingId = "ll";
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      missingId = "rl";
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      missingId = "tvCancel";
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvInputTitle";
      id = R.id.tv_input_title;
      TextView tvInputTitle = rootView.findViewById(id);
      if (tvInputTitle == null) {
        break missingId;
      }

      missingId = "tvSearch";
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout, even when
      // all six children were found.
      return new DialogAuthBinding((RelativeLayout) rootView, etDesc, ll, rl, tvCancel,
          tvInputTitle, tvSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
