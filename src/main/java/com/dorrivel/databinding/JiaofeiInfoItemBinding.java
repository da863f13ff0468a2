/*
 * Gives typed access to the views of the jiaofei_info_item layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds ten views by id and passes them, with the
 * root, to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming that field, so an instance never holds a null view. Fields are final and set only in the
 * constructor.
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

public final class JiaofeiInfoItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJiaofeiInfo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuqi;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private JiaofeiInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJiaofeiInfo, @NonNull RelativeLayout rl, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvP, @NonNull TextView tvPrice,
      @NonNull TextView tvT, @NonNull TextView tvTime, @NonNull TextView tvYuqi,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgJiaofeiInfo = imgJiaofeiInfo;
    this.rl = rl;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvP = tvP;
    this.tvPrice = tvPrice;
    this.tvT = tvT;
    this.tvTime = tvTime;
    this.tvYuqi = tvYuqi;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiaofeiInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiaofeiInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent without
    // attaching the view; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.jiaofei_info_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiaofeiInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break skips the return and reaches the throw; the return runs only when all ten lookups
    // succeeded.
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

      missingId = "tvCount";
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvP";
      TextView tvP = rootView.findViewById(R.id.tv_p);
      if (tvP == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvT";
      TextView tvT = rootView.findViewById(R.id.tv_t);
      if (tvT == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvYuqi";
      TextView tvYuqi = rootView.findViewById(R.id.tv_yuqi);
      if (tvYuqi == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException even
      // after every view was found.
      return new JiaofeiInfoItemBinding((RelativeLayout) rootView, imgJiaofeiInfo, rl, tvCount,
          tvName, tvP, tvPrice, tvT, tvTime, tvYuqi, view);
    }
    // Example: with no tv_count view, imgJiaofeiInfo and rl are found, the third lookup sets
    // missingId to tvCount and breaks, so the message ends in tvCount and the seven later views
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
