/*
 * Gives typed access to seven views of the jiaofei_time_item layout. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each view by id in
 * constructor-parameter order and throws a NullPointerException with the field name at the first
 * miss. Otherwise it passes all of them, with the root, to the private constructor. Fields are
 * final and never reassigned.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class JiaofeiTimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJiaofeiInfo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Declared as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind with all views already checked.
   */
  private JiaofeiTimeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJiaofeiInfo, @NonNull RelativeLayout rl, @NonNull TextView tvJump,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvYear,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgJiaofeiInfo = imgJiaofeiInfo;
    this.rl = rl;
    this.tvJump = tvJump;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiaofeiTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiaofeiTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout parameters; false defers attaching to the check below.
    View root = inflater.inflate(R.layout.jiaofei_time_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiaofeiTimeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Each break lands on the throw; only a run with no break reaches the return.
    missingId: {
      missingId = "imgJiaofeiInfo";
      ImageView imgJiaofeiInfo = rootView.findViewById(R.id.img_jiaofei_info);
      if (imgJiaofeiInfo == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "tvJump";
      TextView tvJump = rootView.findViewById(R.id.tv_jump);
      if (tvJump == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvYear";
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new JiaofeiTimeItemBinding((RelativeLayout) rootView, imgJiaofeiInfo, rl, tvJump,
          tvPrice, tvTime, tvYear, view);
    }
    // Example: if tv_jump is missing, imgJiaofeiInfo and rl are found, missingId becomes tvJump,
    // and the remaining four views are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
