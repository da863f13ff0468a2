/*
 * Binds the act_report_complete layout: a RelativeLayout root holding a text view, a photo
 * container, a two-button radio group, a remark field and an inner RelativeLayout. The inflate
 * overloads always go through bind. bind resolves the seven children in declaration order and
 * fails fast on the first absent one. Every field is final and set once in the private
 * constructor, so a binding never changes after bind returns it.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActReportCompleteBinding implements ViewBinding {
  /**
   * The root view passed to bind and returned by getRoot. It is not one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final LinearLayout photoLl;

  /**
   * rbCompleteOne and rbCompleteTwo are found separately from rgReportComplete, so callers can
   * read or check either button directly rather than going through the group.
   */
  @NonNull
  public final RadioButton rbCompleteOne;

  @NonNull
  public final RadioButton rbCompleteTwo;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final RadioGroup rgReportComplete;

  @NonNull
  public final RelativeLayout rlReportComplete;

  private ActReportCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView completeTv, @NonNull LinearLayout photoLl,
      @NonNull RadioButton rbCompleteOne, @NonNull RadioButton rbCompleteTwo,
      @NonNull EditText remarkEt, @NonNull RadioGroup rgReportComplete,
      @NonNull RelativeLayout rlReportComplete) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.photoLl = photoLl;
    this.rbCompleteOne = rbCompleteOne;
    this.rbCompleteTwo = rbCompleteTwo;
    this.remarkEt = remarkEt;
    this.rgReportComplete = rgReportComplete;
    this.rlReportComplete = rlReportComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReportCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false applies the parent's layout params without adding the
    // view. addView below attaches it only when asked, which means a null parent combined with
    // true throws.
    View root = inflater.inflate(R.layout.act_report_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReportCompleteBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the single throw, carrying the
    // name last stored in missingId.
    missingId: {
      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "photoLl";
      LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missingId;
      }

      // The error text uses the camel-case field name, not the resource ID. If
      // R.id.rb_complete_one is absent, the message ends in "rbCompleteOne", not in the resource
      // name.
      missingId = "rbCompleteOne";
      RadioButton rbCompleteOne = rootView.findViewById(R.id.rb_complete_one);
      if (rbCompleteOne == null) {
        break missingId;
      }

      missingId = "rbCompleteTwo";
      RadioButton rbCompleteTwo = rootView.findViewById(R.id.rb_complete_two);
      if (rbCompleteTwo == null) {
        break missingId;
      }

      missingId = "remarkEt";
      EditText remarkEt = rootView.findViewById(R.id.remarkEt);
      if (remarkEt == null) {
        break missingId;
      }

      missingId = "rgReportComplete";
      RadioGroup rgReportComplete = rootView.findViewById(R.id.rg_report_complete);
      if (rgReportComplete == null) {
        break missingId;
      }

      missingId = "rlReportComplete";
      RelativeLayout rlReportComplete = rootView.findViewById(R.id.rl_report_complete);
      if (rlReportComplete == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout. Any other type given to
      // bind throws ClassCastException here, after all seven lookups have already succeeded.
      return new ActReportCompleteBinding((RelativeLayout) rootView, completeTv, photoLl,
          rbCompleteOne, rbCompleteTwo, remarkEt, rgReportComplete, rlReportComplete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
