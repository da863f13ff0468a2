/*
 * Binds the inspection_details_content_item layout, a RelativeLayout with five TextViews and an
 * included divider, to public fields. bind resolves each by id in field order, wraps the divider
 * in ViewDividerMarginLeftRightBinding, and throws NullPointerException naming the first view not
 * found. Both inflate overloads end in bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class InspectionDetailsContentItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView all;

  public final TextView contentTv;

  /**
   * A nested binding created from the view with id line, so its children are reached through that
   * binding, not through this class.
   */
  public final ViewDividerMarginLeftRightBinding line;

  public final TextView projectTitle;

  public final TextView scoreTv;

  public final TextView stateTv;

  private InspectionDetailsContentItemBinding(RelativeLayout rootView, TextView all,
      TextView contentTv, ViewDividerMarginLeftRightBinding line,
      TextView projectTitle, TextView scoreTv, TextView stateTv) {
    this.rootView = rootView;
    this.all = all;
    this.contentTv = contentTv;
    this.line = line;
    this.projectTitle = projectTitle;
    this.scoreTv = scoreTv;
    this.stateTv = stateTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  public static InspectionDetailsContentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InspectionDetailsContentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspection_details_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InspectionDetailsContentItemBinding bind(View rootView) {
    TextView all = (TextView) rootView.findViewById(R.id.all);
    if (all == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("all"));
    }

    // Ids use underscores, such as content_tv, while messages use field names, so a missing
    // content_tv is reported as contentTv.
    TextView contentTv = (TextView) rootView.findViewById(R.id.content_tv);
    if (contentTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("contentTv"));
    }

    // Fetched as a plain View and checked before bind is called on it, so an absent divider fails
    // here with the name line.
    View line = rootView.findViewById(R.id.line);
    if (line == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("line"));
    }
    ViewDividerMarginLeftRightBinding binding_line = ViewDividerMarginLeftRightBinding.bind(line);

    TextView projectTitle = (TextView) rootView.findViewById(R.id.project_title);
    if (projectTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("projectTitle"));
    }

    TextView scoreTv = (TextView) rootView.findViewById(R.id.score_tv);
    if (scoreTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("scoreTv"));
    }

    TextView stateTv = (TextView) rootView.findViewById(R.id.state_tv);
    if (stateTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("stateTv"));
    }

    // Casting the root to RelativeLayout throws ClassCastException if bind received another view
    // type, even after all six lookups passed.
    return new InspectionDetailsContentItemBinding((RelativeLayout) rootView, all, contentTv,
        binding_line, projectTitle, scoreTv, stateTv);
  }
}
