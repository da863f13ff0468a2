/*
 * Gives typed access to the password-editing layout: three EditText fields, two message labels, an
 * update control and the old-password row. Both inflate overloads build R.layout.act_edit_password
 * and pass its root to bind. bind finds each child by ID in a fixed order. It either returns an
 * instance with all eight fields set once by the private constructor, or throws naming the first
 * view it could not find.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActEditPasswordBinding implements ViewBinding {
  /**
   * Backs getRoot and is always the view handed to bind; it is separate from the public rootView
   * field below.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView btUpdate;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final EditText newPswEt1;

  @NonNull
  public final EditText newPswEt2;

  @NonNull
  public final EditText oldPswEt;

  /**
   * Whatever view carries R.id.rootView; this can be the root object itself, because findViewById
   * also tests the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  private ActEditPasswordBinding(@NonNull RelativeLayout rootView_, @NonNull TextView btUpdate,
      @NonNull LinearLayout llOld, @NonNull EditText newPswEt1, @NonNull EditText newPswEt2,
      @NonNull EditText oldPswEt, @NonNull RelativeLayout rootView, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2) {
    this.rootView_ = rootView_;
    this.btUpdate = btUpdate;
    this.llOld = llOld;
    this.newPswEt1 = newPswEt1;
    this.newPswEt2 = newPswEt2;
    this.oldPswEt = oldPswEt;
    this.rootView = rootView;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflated layout, not the parent, is returned; the parent
    // still supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.act_edit_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // A failed lookup stores the field name and breaks to the throw after this block; a layout
    // lacking tv_message1 yields "Missing required view with ID: tvMessage1", and tv_message2 is
    // never searched.
    missingId: {
      id = R.id.bt_update;
      TextView btUpdate = rootView.findViewById(id);
      if (btUpdate == null) {
        missingId = "btUpdate";
        break missingId;
      }

      id = R.id.ll_old;
      LinearLayout llOld = rootView.findViewById(id);
      if (llOld == null) {
        missingId = "llOld";
        break missingId;
      }

      id = R.id.newPswEt1;
      EditText newPswEt1 = rootView.findViewById(id);
      if (newPswEt1 == null) {
        missingId = "newPswEt1";
        break missingId;
      }

      id = R.id.newPswEt2;
      EditText newPswEt2 = rootView.findViewById(id);
      if (newPswEt2 == null) {
        missingId = "newPswEt2";
        break missingId;
      }

      id = R.id.oldPswEt;
      EditText oldPswEt = rootView.findViewById(id);
      if (oldPswEt == null) {
        missingId = "oldPswEt";
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      id = R.id.tv_message1;
      TextView tvMessage1 = rootView.findViewById(id);
      if (tvMessage1 == null) {
        missingId = "tvMessage1";
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        missingId = "tvMessage2";
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActEditPasswordBinding((RelativeLayout) rootView, btUpdate, llOld, newPswEt1,
          newPswEt2, oldPswEt, rootView2, tvMessage1, tvMessage2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
