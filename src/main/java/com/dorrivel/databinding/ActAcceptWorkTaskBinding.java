/*
 * Binds the act_accept_work_task layout and exposes completeTv, photoLl and remarkEt after
 * checking that all three exist under the inflated root.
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

public final class ActAcceptWorkTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeTv;

  /**
   * A LinearLayout, the container type PhotoLineView lays picture rows into.
   */
  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final EditText remarkEt;

  private ActAcceptWorkTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView completeTv,
      @NonNull LinearLayout photoLl, @NonNull EditText remarkEt) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.photoLl = photoLl;
    this.remarkEt = remarkEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates detached, leaving the caller to add the root.
   */
  @NonNull
  public static ActAcceptWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAcceptWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters; attaching happens
    // below, where a null parent with attachToParent true would fail.
    View root = inflater.inflate(R.layout.act_accept_work_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAcceptWorkTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Lookups run in field order; the first null breaks out and the NullPointerException names
    // that field.
    missingId: {
      id = R.id.completeTv;
      missingId = "completeTv";
      TextView completeTv;
      completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.photoLl;
      missingId = "photoLl";
      LinearLayout photoLl;
      photoLl = rootView.findViewById(id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.remarkEt;
      missingId = "remarkEt";
      EditText remarkEt;
      remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      // Here the top view itself is the root, with no separate rootView child.
      return new ActAcceptWorkTaskBinding((RelativeLayout) rootView, completeTv, photoLl, remarkEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
