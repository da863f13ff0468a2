/*
 * Binds the views of layout act_show_evaluatetag to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and passes the results to the
 * private constructor. A missing child stops bind with a NullPointerException naming that child's
 * resource entry, so a returned object holds non-null views only.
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

public final class ActShowEvaluatetagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Child found by the id rootView, kept apart from root, which is the object getRoot returns.
   * findViewById also checks the view it is called on, so this may be root itself if root carries
   * that id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XListView taglist;

  private ActShowEvaluatetagBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull XListView taglist) {
    this.root = root;
    this.rootView = rootView;
    this.taglist = taglist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActShowEvaluatetagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShowEvaluatetagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters for the root, while attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.act_show_evaluatetag, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShowEvaluatetagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.rootView;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.taglist;
      XListView taglist = rootView.findViewById(id);
      if (taglist == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new ActShowEvaluatetagBinding((RelativeLayout) rootView, rootView_, taglist);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
