/*
 * Gives typed access to the four child views of the report_parent_item layout. inflate creates the
 * view tree and passes its root to bind. bind looks up the children by id and stores them in final
 * fields. If any child is absent, bind throws a NullPointerException naming that field, so no
 * partly filled instance is ever returned.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ReportParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView parentCheck;

  @NonNull
  public final LinearLayout parentGo;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final TextView parentTitle;

  private ReportParentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView parentCheck,
      @NonNull LinearLayout parentGo, @NonNull LinearLayout parentLl,
      @NonNull TextView parentTitle) {
    this.rootView = rootView;
    this.parentCheck = parentCheck;
    this.parentGo = parentGo;
    this.parentLl = parentLl;
    this.parentTitle = parentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container. If attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.report_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportParentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // The lookups run in the order parentCheck, parentGo, parentLl, parentTitle. A null result
    // breaks out to the throw, which uses the name assigned just before that lookup.
    missingId: {
      missingId = "parentCheck";
      ImageView parentCheck = rootView.findViewById(R.id.parent_check);
      if (parentCheck == null) {
        break missingId;
      }

      missingId = "parentGo";
      LinearLayout parentGo = rootView.findViewById(R.id.parent_go);
      if (parentGo == null) {
        break missingId;
      }

      missingId = "parentLl";
      LinearLayout parentLl = rootView.findViewById(R.id.parent_ll);
      if (parentLl == null) {
        break missingId;
      }

      missingId = "parentTitle";
      TextView parentTitle = rootView.findViewById(R.id.parent_title);
      if (parentTitle == null) {
        break missingId;
      }

      return new ReportParentItemBinding((LinearLayout) rootView, parentCheck, parentGo, parentLl,
          parentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
