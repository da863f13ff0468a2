/*
 * Gives typed access to four views of the jiaofei_person_item layout, found by bind under a
 * RelativeLayout root. The inflate overloads build the tree and call bind. If a view is missing,
 * bind throws a NullPointerException naming the first such field instead of returning a binding.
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

/**
 * getRoot narrows the ViewBinding root to RelativeLayout, matching the cast in bind.
 */
public final class JiaofeiPersonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgJiaofeiInfo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPh;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private JiaofeiPersonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgJiaofeiInfo, @NonNull RelativeLayout rl, @NonNull TextView tvName,
      @NonNull TextView tvPh) {
    this.rootView = rootView;
    this.imgJiaofeiInfo = imgJiaofeiInfo;
    this.rl = rl;
    this.tvName = tvName;
    this.tvPh = tvPh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JiaofeiPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiaofeiPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.jiaofei_person_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiaofeiPersonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The return inside the block is reached only when all four lookups pass; any break falls
    // through to the throw.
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

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPh";
      TextView tvPh = rootView.findViewById(R.id.tv_ph);
      if (tvPh == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new JiaofeiPersonItemBinding((RelativeLayout) rootView, imgJiaofeiInfo, rl, tvName,
          tvPh);
    }
    // Example: with tv_ph missing, the first three lookups pass and the message ends in tvPh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
