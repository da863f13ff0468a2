/*
 * Binds the views of layout act_standard_detail to typed fields: eight TextViews and a child with
 * the id rootView. inflate creates the tree and hands its root to bind, which finds each child by
 * id in a fixed order. The private constructor receives the results, so every public field is
 * non-null once an object exists. A missing child makes bind throw a NullPointerException naming
 * its resource entry instead of returning a partly filled binding.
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

public final class ActStandardDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView attributeTv;

  @NonNull
  public final TextView chargeFrequencyTv;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final TextView correctTv;

  @NonNull
  public final TextView departmentFrequencyTv;

  @NonNull
  public final TextView isViewTv;

  @NonNull
  public final TextView projectFrequencyTv;

  @NonNull
  public final TextView rangeTv;

  /**
   * Child found by the id rootView, held apart from root, the object getRoot returns. findViewById
   * also matches the view it starts from, so both can refer to one view if root has that id.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActStandardDetailBinding(@NonNull RelativeLayout root, @NonNull TextView attributeTv,
      @NonNull TextView chargeFrequencyTv, @NonNull TextView checkTv, @NonNull TextView correctTv,
      @NonNull TextView departmentFrequencyTv, @NonNull TextView isViewTv,
      @NonNull TextView projectFrequencyTv, @NonNull TextView rangeTv,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.attributeTv = attributeTv;
    this.chargeFrequencyTv = chargeFrequencyTv;
    this.checkTv = checkTv;
    this.correctTv = correctTv;
    this.departmentFrequencyTv = departmentFrequencyTv;
    this.isViewTv = isViewTv;
    this.projectFrequencyTv = projectFrequencyTv;
    this.rangeTv = rangeTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActStandardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStandardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. The explicit
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_standard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStandardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.attributeTv;
      TextView attributeTv = rootView.findViewById(id);
      if (attributeTv == null) {
        break missingId;
      }

      id = R.id.chargeFrequencyTv;
      TextView chargeFrequencyTv = rootView.findViewById(id);
      if (chargeFrequencyTv == null) {
        break missingId;
      }

      id = R.id.checkTv;
      TextView checkTv = rootView.findViewById(id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.correctTv;
      TextView correctTv = rootView.findViewById(id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.departmentFrequencyTv;
      TextView departmentFrequencyTv = rootView.findViewById(id);
      if (departmentFrequencyTv == null) {
        break missingId;
      }

      id = R.id.isViewTv;
      TextView isViewTv = rootView.findViewById(id);
      if (isViewTv == null) {
        break missingId;
      }

      id = R.id.projectFrequencyTv;
      TextView projectFrequencyTv = rootView.findViewById(id);
      if (projectFrequencyTv == null) {
        break missingId;
      }

      id = R.id.rangeTv;
      TextView rangeTv = rootView.findViewById(id);
      if (rangeTv == null) {
        break missingId;
      }

      // Checked last, after the eight TextViews. A layout missing several views therefore reports
      // whichever comes first in this order, not necessarily this one.
      id = R.id.rootView;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // Requires the act_standard_detail root to be a RelativeLayout; another root type throws
      // ClassCastException at this cast.
      return new ActStandardDetailBinding((RelativeLayout) rootView, attributeTv, chargeFrequencyTv,
          checkTv, correctTv, departmentFrequencyTv, isViewTv, projectFrequencyTv, rangeTv,
          rootView_);
    }
    // id holds the lookup that broke out of the block. For example, if rangeTv, the eighth lookup,
    // is absent, the first seven succeeded and the message reads "Missing required view with ID:
    // rangeTv".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
