/*
 * Binds the act_add_feed_back layout. It resolves a rating bar, a remark field, sign views, a
 * submit view and an inner view with id rootView, and fails on the first one missing.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActAddFeedBackBinding implements ViewBinding {
  /**
   * The inflated top view returned by getRoot, held apart from the public rootView field, which
   * comes from an id lookup.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout signLl;

  @NonNull
  public final TextView signTv;

  /**
   * Backed by the resource id submitTv_off; the field name drops the underscore.
   */
  @NonNull
  public final TextView submitTvOff;

  private ActAddFeedBackBinding(@NonNull RelativeLayout root, @NonNull RatingBar rating,
      @NonNull EditText remarkEt, @NonNull RelativeLayout rootView, @NonNull LinearLayout signLl,
      @NonNull TextView signTv, @NonNull TextView submitTvOff) {
    this.root = root;
    this.rating = rating;
    this.remarkEt = remarkEt;
    this.rootView = rootView;
    this.signLl = signLl;
    this.signTv = signTv;
    this.submitTvOff = submitTvOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActAddFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so parent only informs layout parameters; attachToParent then adds the
    // view manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.act_add_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Lookups run top to bottom; a null jumps past the return to the throw, naming the missing
    // field.
    missingId: {
      id = R.id.rating;
      missingId = "rating";
      RatingBar rating;
      rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.remarkEt;
      missingId = "remarkEt";
      EditText remarkEt;
      remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // The trailing underscore keeps this local apart from the parameter rootView, which is the
      // top view.
      RelativeLayout rootView_;
      rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.signLl;
      missingId = "signLl";
      LinearLayout signLl;
      signLl = rootView.findViewById(id);
      if (signLl == null) {
        break missingId;
      }

      id = R.id.signTv;
      missingId = "signTv";
      TextView signTv;
      signTv = rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.submitTv_off;
      // Reports the field name submitTvOff, not the id submitTv_off, when this view is absent.
      missingId = "submitTvOff";
      TextView submitTvOff;
      submitTvOff = rootView.findViewById(id);
      if (submitTvOff == null) {
        break missingId;
      }

      // Argument order must match the constructor; the top view is cast to RelativeLayout.
      return new ActAddFeedBackBinding((RelativeLayout) rootView, rating, remarkEt, rootView_,
          signLl, signTv, submitTvOff);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
