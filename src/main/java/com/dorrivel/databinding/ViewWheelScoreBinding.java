/*
 * Binds the view_wheel_score layout, which carries a single score wheel, a shadow view and two
 * containers under a RelativeLayout root. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and hand it to bind. bind finds every child by ID and
 * wraps the scoreWv view in a ViewWheelBinding before building the instance.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ViewWheelScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View blackShadowView;

  @NonNull
  public final RelativeLayout scoreWheelViewRl;

  /**
   * Nested binding over the view with ID scoreWv, built inside bind before wheelViewLl is looked
   * up.
   */
  @NonNull
  public final ViewWheelBinding scoreWv;

  @NonNull
  public final LinearLayout wheelViewLl;

  private ViewWheelScoreBinding(@NonNull RelativeLayout rootView, @NonNull View blackShadowView,
      @NonNull RelativeLayout scoreWheelViewRl, @NonNull ViewWheelBinding scoreWv,
      @NonNull LinearLayout wheelViewLl) {
    this.rootView = rootView;
    this.blackShadowView = blackShadowView;
    this.scoreWheelViewRl = scoreWheelViewRl;
    this.scoreWv = scoreWv;
    this.wheelViewLl = wheelViewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWheelScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWheelScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wheel_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWheelScoreBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception message.
    String missingName;
    // Lookups run in field order: blackShadowView, scoreWheelViewRl, scoreWv, wheelViewLl; the
    // first null ends the block with its name still in missingName.
    missingId: {
      missingName = "blackShadowView";
      View blackShadowView = rootView.findViewById(R.id.blackShadowView);
      if (blackShadowView == null) {
        break missingId;
      }

      missingName = "scoreWheelViewRl";
      RelativeLayout scoreWheelViewRl = rootView.findViewById(R.id.scoreWheelViewRl);
      if (scoreWheelViewRl == null) {
        break missingId;
      }

      missingName = "scoreWv";
      View scoreWv = rootView.findViewById(R.id.scoreWv);
      if (scoreWv == null) {
        break missingId;
      }
      ViewWheelBinding binding_scoreWv = ViewWheelBinding.bind(scoreWv);

      missingName = "wheelViewLl";
      LinearLayout wheelViewLl = rootView.findViewById(R.id.wheelViewLl);
      if (wheelViewLl == null) {
        break missingId;
      }

      return new ViewWheelScoreBinding((RelativeLayout) rootView, blackShadowView,
          scoreWheelViewRl, binding_scoreWv, wheelViewLl);
    }
    // Only the break statements reach this throw, so the message always names a view from the
    // lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
