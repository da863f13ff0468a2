/*
 * Binds the act_about layout: it inflates it and looks up the two views the screen uses, failing
 * at bind time if either id is absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActAboutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; rootView below is looked up separately by
   * the id rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView versionTv;

  private ActAboutBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull TextView versionTv) {
    this.root = root;
    this.rootView = rootView;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters; attaching is done by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Each lookup sets missingId first, so breaking out of the block reports the first id not
    // found.
    missingId: {
      id = R.id.rootView;
      missingId = "rootView";
      RelativeLayout rootView_;
      rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.versionTv;
      missingId = "versionTv";
      TextView versionTv;
      versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ActAboutBinding((RelativeLayout) rootView, rootView_, versionTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
