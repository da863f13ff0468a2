/*
 * Binds act_refuse_vacation to a TextView under R.id.completeTv and an EditText under
 * R.id.contentEt. inflate builds the tree and forwards it to bind, which checks completeTv first,
 * then contentEt, and constructs the binding only if both exist; the root it was given is what
 * getRoot returns.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActRefuseVacationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final EditText contentEt;

  private ActRefuseVacationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completeTv, @NonNull EditText contentEt) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.contentEt = contentEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRefuseVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRefuseVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the check below does, and calling with true and a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_refuse_vacation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRefuseVacationBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If both ids are absent, completeTv is reported, because its check runs first and breaks
      // out before contentEt is looked up.
      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "contentEt";
      EditText contentEt = rootView.findViewById(R.id.contentEt);
      if (contentEt == null) {
        break missingId;
      }

      return new ActRefuseVacationBinding((RelativeLayout) rootView, completeTv, contentEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
