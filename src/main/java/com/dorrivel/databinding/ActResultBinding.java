/*
 * Binds the act_result layout: a LinearLayout root with a rootView child and three pairs of text
 * views, each pair a label and a matching icon view. Both inflate overloads end in bind. bind
 * resolves all seven children in a fixed order and returns the binding only if none is missing.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActResultBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot. The public rootView below comes from the
   * R.id.rootView lookup.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  /**
   * Found under R.id.tv1_icon. The Java name drops the underscore, and the same holds for tv2Icon
   * and tv3Icon.
   */
  @NonNull
  public final TextView tv1Icon;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Icon;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Icon;

  private ActResultBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tv1Icon, @NonNull TextView tv2,
      @NonNull TextView tv2Icon, @NonNull TextView tv3, @NonNull TextView tv3Icon) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv1Icon = tv1Icon;
    this.tv2 = tv2;
    this.tv2Icon = tv2Icon;
    this.tv3 = tv3;
    this.tv3Icon = tv3Icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, addView attaches
    // the view, so parent must then be non-null.
    View root = inflater.inflate(R.layout.act_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActResultBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out holding the name of the last attempt.
    missingId: {
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      // The error uses the field name. If tv1_icon is absent the message ends in "tv1Icon", while
      // tv2 through tv3Icon are never looked up.
      missingId = "tv1Icon";
      TextView tv1Icon = rootView.findViewById(R.id.tv1_icon);
      if (tv1Icon == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv2Icon";
      TextView tv2Icon = rootView.findViewById(R.id.tv2_icon);
      if (tv2Icon == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "tv3Icon";
      TextView tv3Icon = rootView.findViewById(R.id.tv3_icon);
      if (tv3Icon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ActResultBinding((LinearLayout) rootView, rootView_, tv1, tv1Icon, tv2, tv2Icon,
          tv3, tv3Icon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
