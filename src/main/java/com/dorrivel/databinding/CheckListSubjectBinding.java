/*
 * Binds the check_list_subject layout, whose RelativeLayout root holds a plain View named line
 * plus a RelativeLayout and three TextViews. inflate creates the tree and hands it to bind. bind
 * fetches the five views in field order and either returns a holder referencing them or throws,
 * naming the first one it could not find.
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

public final class CheckListSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView statusNoNumTv;

  @NonNull
  public final TextView statusNumTv;

  @NonNull
  public final TextView topicTv;

  private CheckListSubjectBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RelativeLayout rl, @NonNull TextView statusNoNumTv, @NonNull TextView statusNumTv,
      @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.line = line;
    this.rl = rl;
    this.statusNoNumTv = statusNoNumTv;
    this.statusNumTv = statusNumTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.check_list_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records the name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "line";
      // line is typed as plain View, so any widget class at R.id.line satisfies the lookup without
      // a cast failure.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "statusNoNumTv";
      // status_no_num_tv and status_num_tv are separate IDs, and both must exist for binding to
      // succeed.
      TextView statusNoNumTv = rootView.findViewById(R.id.status_no_num_tv);
      if (statusNoNumTv == null) {
        break missingId;
      }

      missingId = "statusNumTv";
      TextView statusNumTv = rootView.findViewById(R.id.status_num_tv);
      if (statusNumTv == null) {
        break missingId;
      }

      missingId = "topicTv";
      TextView topicTv = rootView.findViewById(R.id.topic_tv);
      if (topicTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; a different root type ends in
      // ClassCastException.
      return new CheckListSubjectBinding((RelativeLayout) rootView, line, rl, statusNoNumTv,
          statusNumTv, topicTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
