/*
 * Binds the handle_complaint layout, a RelativeLayout holding LinearLayouts, TextViews, three
 * EditTexts, a plain status View and a nested RelativeLayout with id rootView. bind resolves
 * twelve views by id in declaration order and throws NullPointerException naming the first one
 * missing. inflate creates the tree and hands it to bind. The top view is kept in the private
 * field root, apart from the public rootView field, and getRoot returns root.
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

import com.dorrivel.R;

public final class HandleComplaintBinding implements ViewBinding {
  /**
   * The name rootView is taken by the public field for the view with id rootView, so the top view
   * lives here.
   */
  private final RelativeLayout root;

  public final LinearLayout accessoryLl;

  public final LinearLayout accessoryLl1;

  public final TextView accessoryTv;

  public final TextView accessoryTv2;

  public final TextView blank;

  public final TextView cityoperate;

  public final EditText claimL1;

  public final EditText claimL11;

  public final EditText reasonL1;

  /**
   * Distinct from root: this is whatever findViewById returns for R.id.rootView. findViewById also
   * matches the top view itself, so if the top view carries that id, both fields refer to the same
   * RelativeLayout.
   */
  public final RelativeLayout rootView;

  /**
   * Kept as a plain View, so callers get no subtype methods without a cast.
   */
  public final View statusView;

  public final TextView submitTv;

  private HandleComplaintBinding(RelativeLayout root, LinearLayout accessoryLl,
      LinearLayout accessoryLl1, TextView accessoryTv,
      TextView accessoryTv2, TextView blank, TextView cityoperate,
      EditText claimL1, EditText claimL11, EditText reasonL1,
      RelativeLayout rootView, View statusView, TextView submitTv) {
    this.root = root;
    this.accessoryLl = accessoryLl;
    this.accessoryLl1 = accessoryLl1;
    this.accessoryTv = accessoryTv;
    this.accessoryTv2 = accessoryTv2;
    this.blank = blank;
    this.cityoperate = cityoperate;
    this.claimL1 = claimL1;
    this.claimL11 = claimL11;
    this.reasonL1 = reasonL1;
    this.rootView = rootView;
    this.statusView = statusView;
    this.submitTv = submitTv;
  }

  /**
   * Returns root, the top view, not the public rootView field.
   */
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static HandleComplaintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HandleComplaintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.handle_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter is the top view, and the child with id rootView is held in rootView_ so the two
   * names do not clash.
   */
  public static HandleComplaintBinding bind(View rootView) {
    LinearLayout accessoryLl = (LinearLayout) rootView.findViewById(R.id.accessoryLl);
    if (accessoryLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("accessoryLl"));
    }

    LinearLayout accessoryLl1 = (LinearLayout) rootView.findViewById(R.id.accessoryLl1);
    if (accessoryLl1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("accessoryLl1"));
    }

    TextView accessoryTv = (TextView) rootView.findViewById(R.id.accessoryTv);
    if (accessoryTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("accessoryTv"));
    }

    TextView accessoryTv2 = (TextView) rootView.findViewById(R.id.accessoryTv2);
    if (accessoryTv2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("accessoryTv2"));
    }

    TextView blank = (TextView) rootView.findViewById(R.id.blank);
    if (blank == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("blank"));
    }

    TextView cityoperate = (TextView) rootView.findViewById(R.id.cityoperate);
    if (cityoperate == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cityoperate"));
    }

    EditText claimL1 = (EditText) rootView.findViewById(R.id.claimL1);
    if (claimL1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("claimL1"));
    }

    EditText claimL11 = (EditText) rootView.findViewById(R.id.claimL11);
    if (claimL11 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("claimL11"));
    }

    EditText reasonL1 = (EditText) rootView.findViewById(R.id.reasonL1);
    if (reasonL1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("reasonL1"));
    }

    // Cast to RelativeLayout, so a view with this id of another type throws ClassCastException
    // before the null check runs.
    RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
    if (rootView_ == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rootView"));
    }

    View statusView = rootView.findViewById(R.id.statusView);
    if (statusView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("statusView"));
    }

    TextView submitTv = (TextView) rootView.findViewById(R.id.submitTv);
    if (submitTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("submitTv"));
    }

    // Arguments follow the constructor order exactly: rootView here is the top view and becomes
    // root, while rootView_ becomes the public rootView.
    return new HandleComplaintBinding((RelativeLayout) rootView, accessoryLl, accessoryLl1,
        accessoryTv, accessoryTv2, blank, cityoperate, claimL1, claimL11, reasonL1, rootView_,
        statusView, submitTv);
  }
}
