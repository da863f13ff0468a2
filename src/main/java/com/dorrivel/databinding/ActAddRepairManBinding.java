/*
 * Binds the act_add_repair_man layout, which holds an XListView, a search field and an inner view
 * with id rootView. bind throws naming the first of these that cannot be found.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActAddRepairManBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot, kept apart from the id-based rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final XListView lv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText searchEt;

  private ActAddRepairManBinding(@NonNull RelativeLayout root, @NonNull XListView lv,
      @NonNull RelativeLayout rootView, @NonNull EditText searchEt) {
    this.root = root;
    this.lv = lv;
    this.rootView = rootView;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Produces an unattached binding; the caller adds the root.
   */
  @NonNull
  public static ActAddRepairManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddRepairManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent set layout parameters without attaching; attaching follows by hand
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_add_repair_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddRepairManBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Checks lv, then rootView, then searchEt; the first null breaks out and is reported by name.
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
      // The underscore avoids a clash with the parameter rootView, which is the top view.
      RelativeLayout rootView_;
      rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.searchEt;
      missingId = "searchEt";
      EditText searchEt;
      searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout for this cast to succeed.
      return new ActAddRepairManBinding((RelativeLayout) rootView, lv, rootView_, searchEt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
