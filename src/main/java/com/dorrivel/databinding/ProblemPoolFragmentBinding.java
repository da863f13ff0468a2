/*
 * Inflates or wraps the problem_pool_fragment layout, whose root is a LinearLayout, and holds
 * typed references to two TextViews, a nested LinearLayout and an XListView. inflate produces the
 * detached root, attaches it on request, and delegates to bind. bind checks each required child in
 * turn and throws a NullPointerException naming the first one absent.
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

import me.maxwin.view.XListView;

public final class ProblemPoolFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView waitTv;

  @NonNull
  public final XListView xlvPool;

  private ProblemPoolFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView completeTv,
      @NonNull LinearLayout statusLl, @NonNull TextView waitTv, @NonNull XListView xlvPool) {
    this.rootView = rootView;
    this.completeTv = completeTv;
    this.statusLl = statusLl;
    this.waitTv = waitTv;
    this.xlvPool = xlvPool;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemPoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemPoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not parent.
    View root = inflater.inflate(R.layout.problem_pool_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemPoolFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    String missingName;
    // missingName tracks the lookup in progress; with xlv_pool absent, all three earlier lookups
    // succeed and the message ends in xlvPool.
    missingId: {
      missingName = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingName = "statusLl";
      LinearLayout statusLl = rootView.findViewById(R.id.statusLl);
      if (statusLl == null) {
        break missingId;
      }

      missingName = "waitTv";
      TextView waitTv = rootView.findViewById(R.id.waitTv);
      if (waitTv == null) {
        break missingId;
      }

      missingName = "xlvPool";
      XListView xlvPool = rootView.findViewById(R.id.xlv_pool);
      if (xlvPool == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ProblemPoolFragmentBinding((LinearLayout) rootView, completeTv, statusLl, waitTv,
          xlvPool);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
