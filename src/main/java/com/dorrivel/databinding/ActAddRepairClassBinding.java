/*
 * Binds the act_add_repair_class layout, which holds an XListView, a text view, its container and
 * an inner view with id rootView. bind checks each in turn and throws naming the first that is
 * absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActAddRepairClassBinding implements ViewBinding {
  /**
   * The top view from inflation, returned by getRoot; unlike rootView it needs no id lookup.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * XListView comes from the me.maxwin.view package, so the layout must declare that class for
   * this lookup to type-check at runtime.
   */
  @NonNull
  public final XListView lv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final LinearLayout tvLl;

  private ActAddRepairClassBinding(@NonNull RelativeLayout root, @NonNull XListView lv,
      @NonNull RelativeLayout rootView, @NonNull TextView tv, @NonNull LinearLayout tvLl) {
    this.root = root;
    this.lv = lv;
    this.rootView = rootView;
    this.tv = tv;
    this.tvLl = tvLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates detached; the caller places the root.
   */
  @NonNull
  public static ActAddRepairClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddRepairClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only shapes layout parameters; adding to parent happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_add_repair_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddRepairClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Field order sets the check order; a break skips the return, and the throw names the field
    // held in missingId.
    missingId: {
      id = R.id.lv;
      missingId = "lv";
      XListView lv;
      lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // The trailing underscore separates this looked-up child from the parameter rootView.
      RelativeLayout rootView_;
      rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv;
      tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvLl;
      missingId = "tvLl";
      LinearLayout tvLl;
      tvLl = rootView.findViewById(id);
      if (tvLl == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout and passed as root.
      return new ActAddRepairClassBinding((RelativeLayout) rootView, lv, rootView_, tv, tvLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
