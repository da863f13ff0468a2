/*
 * Binds the act_access_vacation layout and exposes completeTv and contentEt once both are found
 * under the inflated root.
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

public final class ActAccessVacationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final EditText contentEt;

  private ActAccessVacationBinding(@NonNull RelativeLayout rootView, @NonNull TextView completeTv,
      @NonNull EditText contentEt) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.contentEt = contentEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller adds the returned root where needed.
   */
  @NonNull
  public static ActAccessVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccessVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout parameters; adding to parent is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_access_vacation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccessVacationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // missingId is updated before each lookup, so a break reports exactly the field that was not
    // found.
    missingId: {
      id = R.id.completeTv;
      missingId = "completeTv";
      TextView completeTv;
      completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.contentEt;
      missingId = "contentEt";
      EditText contentEt;
      contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws.
      return new ActAccessVacationBinding((RelativeLayout) rootView, completeTv, contentEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
