/*
 * Binds the act_edit_name layout: inflate builds the tree and passes it to bind, which looks up
 * nameEt and then R.id.rootView, throws naming the first one absent, and otherwise stores both
 * views with the top-level one.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dorrivel.R;

/** A view binding class for the {@code R.layout.act_edit_name} resource file. */
public final class ActEditNameBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout, and returned by getRoot. It is a separate
   * field from rootView.
   */
  private final RelativeLayout rootView_;

  /** The {@code R.id.nameEt} view. */
  public final EditText nameEt;

  /** The {@code R.id.rootView} view. */
  public final RelativeLayout rootView;

  private ActEditNameBinding(RelativeLayout rootView_, EditText nameEt,
      RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.nameEt = nameEt;
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ActEditNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActEditNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself; addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActEditNameBinding bind(View rootView) {
    // Holds the name of the view currently being looked up, reported if it is missing.
    String missingId;
    missing: {
      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(R.id.nameEt);
      if (nameEt == null) {
        break missing;
      }

      missingId = "rootView";
      // Found anywhere under rootView, including rootView itself, so this field and getRoot may
      // hold the same object.
      RelativeLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missing;
      }

      return new ActEditNameBinding((RelativeLayout) rootView, nameEt, rootView1);
    }
    // If nameEt is absent, the message reads Missing required view with ID: nameEt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
