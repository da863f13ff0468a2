/*
 * Wraps the equipment list layout, exposing its single XListView as lv and the root as a
 * RelativeLayout. inflate builds R.layout.act_equipment and hands the root to bind, which looks up
 * lv and either constructs the binding or throws naming the missing view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActEquipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XListView lv;

  private ActEquipmentBinding(@NonNull RelativeLayout rootView, @NonNull XListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attachment is left to the addView below.
    View root = inflater.inflate(R.layout.act_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEquipmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // With only one lookup, the message can only ever end in "lv".
    missingId: {
      id = R.id.lv;
      XListView lv = rootView.findViewById(id);
      if (lv == null) {
        missingId = "lv";
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActEquipmentBinding((RelativeLayout) rootView, lv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
