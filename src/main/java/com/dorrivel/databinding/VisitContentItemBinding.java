/*
 * Binds the visit_content_item layout, giving typed access to five satisfaction ImageViews, a
 * LinearLayout named ll1 and a satisfaction TextView under a RelativeLayout root. Unlike the wheel
 * layouts, it nests no other binding. bind looks up each of the seven children by its snake_case
 * ID, stores it in a camelCase field, and builds the instance only when all are present; both
 * inflate overloads end in bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class VisitContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five image fields map one-to-one to img_satisfaction1 through img_satisfaction5, in the
   * same numeric order.
   */
  @NonNull
  public final ImageView imgSatisfaction1;

  @NonNull
  public final ImageView imgSatisfaction2;

  @NonNull
  public final ImageView imgSatisfaction3;

  @NonNull
  public final ImageView imgSatisfaction4;

  @NonNull
  public final ImageView imgSatisfaction5;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView txtSatisfaction;

  private VisitContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSatisfaction1, @NonNull ImageView imgSatisfaction2,
      @NonNull ImageView imgSatisfaction3, @NonNull ImageView imgSatisfaction4,
      @NonNull ImageView imgSatisfaction5, @NonNull LinearLayout ll1,
      @NonNull TextView txtSatisfaction) {
    this.rootView = rootView;
    this.imgSatisfaction1 = imgSatisfaction1;
    this.imgSatisfaction2 = imgSatisfaction2;
    this.imgSatisfaction3 = imgSatisfaction3;
    this.imgSatisfaction4 = imgSatisfaction4;
    this.imgSatisfaction5 = imgSatisfaction5;
    this.ll1 = ll1;
    this.txtSatisfaction = txtSatisfaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the item root; the parent, when
    // given, only contributes layout parameters.
    View root = inflater.inflate(R.layout.visit_content_item, parent, false);
    // A true flag with a null parent throws NullPointerException, because addView is called on the
    // null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitContentItemBinding bind(@NonNull View rootView) {
    // The name of the first required view that is missing ends up in the exception message.
    String missingName;
    // The reported name is the field name, not the resource ID: if img_satisfaction3 is absent,
    // the message reads "Missing required view with ID: imgSatisfaction3".
    missingId: {
      missingName = "imgSatisfaction1";
      ImageView imgSatisfaction1 = rootView.findViewById(R.id.img_satisfaction1);
      if (imgSatisfaction1 == null) {
        break missingId;
      }

      missingName = "imgSatisfaction2";
      ImageView imgSatisfaction2 = rootView.findViewById(R.id.img_satisfaction2);
      if (imgSatisfaction2 == null) {
        break missingId;
      }

      missingName = "imgSatisfaction3";
      ImageView imgSatisfaction3 = rootView.findViewById(R.id.img_satisfaction3);
      if (imgSatisfaction3 == null) {
        break missingId;
      }

      missingName = "imgSatisfaction4";
      ImageView imgSatisfaction4 = rootView.findViewById(R.id.img_satisfaction4);
      if (imgSatisfaction4 == null) {
        break missingId;
      }

      missingName = "imgSatisfaction5";
      ImageView imgSatisfaction5 = rootView.findViewById(R.id.img_satisfaction5);
      if (imgSatisfaction5 == null) {
        break missingId;
      }

      missingName = "ll1";
      // ll1 uses the same name for its ID and its field, so its message matches the resource name.
      LinearLayout ll1 = rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      missingName = "txtSatisfaction";
      TextView txtSatisfaction = rootView.findViewById(R.id.txt_satisfaction);
      if (txtSatisfaction == null) {
        break missingId;
      }

      // Arguments follow field order: images 1 to 5, then ll1, then txtSatisfaction; the root cast
      // throws ClassCastException for a root that is not a RelativeLayout.
      return new VisitContentItemBinding((RelativeLayout) rootView, imgSatisfaction1,
          imgSatisfaction2, imgSatisfaction3, imgSatisfaction4, imgSatisfaction5, ll1,
          txtSatisfaction);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
