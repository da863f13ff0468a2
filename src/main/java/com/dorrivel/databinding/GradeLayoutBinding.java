/*
 * Binds the grade_layout layout, a LinearLayout root with agree and disagree TextViews, a
 * RadioGroup, three RadioButtons and an included divider. bind looks up each view by id and throws
 * on the first one missing. It wraps the divider in its own ViewDividerMarginLeftRightBinding, so
 * callers reach it through the line field. inflate builds the tree and delegates to bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrivel.R;

public final class GradeLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView agree;

  public final TextView disagree;

  /**
   * A nested binding built from the view with id line, not the raw View.
   */
  public final ViewDividerMarginLeftRightBinding line;

  public final RadioButton rbA;

  public final RadioButton rbB;

  public final RadioButton rbC;

  public final RadioGroup rgCreateWorkTask;

  private GradeLayoutBinding(LinearLayout rootView, TextView agree,
      TextView disagree, ViewDividerMarginLeftRightBinding line,
      RadioButton rbA, RadioButton rbB, RadioButton rbC,
      RadioGroup rgCreateWorkTask) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.line = line;
    this.rbA = rbA;
    this.rbB = rbB;
    this.rbC = rbC;
    this.rgCreateWorkTask = rgCreateWorkTask;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GradeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GradeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GradeLayoutBinding bind(View rootView) {
    TextView agree = (TextView) rootView.findViewById(R.id.agree);
    if (agree == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("agree"));
    }

    TextView disagree = (TextView) rootView.findViewById(R.id.disagree);
    if (disagree == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("disagree"));
    }

    // The include is looked up as a plain View and null-checked here before bind is called on it,
    // so a missing divider is reported under the name line.
    View line = rootView.findViewById(R.id.line);
    if (line == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("line"));
    }
    ViewDividerMarginLeftRightBinding binding_line = ViewDividerMarginLeftRightBinding.bind(line);

    // Resource ids use rb_A style names while the messages use the field names, so a layout
    // without rb_B fails with "Missing required view with ID: rbB".
    RadioButton rbA = (RadioButton) rootView.findViewById(R.id.rb_A);
    if (rbA == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rbA"));
    }

    RadioButton rbB = (RadioButton) rootView.findViewById(R.id.rb_B);
    if (rbB == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rbB"));
    }

    RadioButton rbC = (RadioButton) rootView.findViewById(R.id.rb_C);
    if (rbC == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rbC"));
    }

    // bind checks only that the group exists and is a RadioGroup; it does not check how the three
    // buttons are nested.
    RadioGroup rgCreateWorkTask = (RadioGroup) rootView.findViewById(R.id.rg_create_work_task);
    if (rgCreateWorkTask == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rgCreateWorkTask"));
    }

    return new GradeLayoutBinding((LinearLayout) rootView, agree, disagree, binding_line, rbA, rbB,
        rbC, rgCreateWorkTask);
  }
}
