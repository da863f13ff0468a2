/*
 * Binds the views of the row_inspect_task_home_wait_handle layout to typed final fields. The two
 * inflate methods build the tree from that layout and pass its root to bind. bind looks up nine
 * children by ID, in the order the fields are declared, and gives them with the root to the
 * private constructor. A missing child stops the lookup and raises a NullPointerException that
 * names it, so no partly filled instance is ever created.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowInspectTaskHomeWaitHandleBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the view passed to bind must be a
   * RelativeLayout, or the cast there fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btLl;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView correctTv;

  @NonNull
  public final TextView draftTagTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private RowInspectTaskHomeWaitHandleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btLl, @NonNull TextView codeTv, @NonNull TextView completeTv,
      @NonNull TextView correctTv, @NonNull TextView draftTagTv, @NonNull TextView endTimeTv,
      @NonNull TextView idTv, @NonNull TextView scoreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btLl = btLl;
    this.codeTv = codeTv;
    this.completeTv = completeTv;
    this.correctTv = correctTv;
    this.draftTagTv = draftTagTv;
    this.endTimeTv = endTimeTv;
    this.idTv = idTv;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInspectTaskHomeWaitHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInspectTaskHomeWaitHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, then adds the root itself only when
    // asked; the parent still lets the inflater build layout params for the root. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_inspect_task_home_wait_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInspectTaskHomeWaitHandleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so after a break missingId still holds
    // the name of the view that was not found.
    missingId: {
      id = R.id.btLl;
      missingId = "btLl";
      LinearLayout btLl = (LinearLayout) rootView.findViewById(id);
      if (btLl == null) {
        break missingId;
      }

      id = R.id.codeTv;
      missingId = "codeTv";
      TextView codeTv = (TextView) rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.completeTv;
      missingId = "completeTv";
      TextView completeTv = (TextView) rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.correctTv;
      missingId = "correctTv";
      TextView correctTv = (TextView) rootView.findViewById(id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.draftTagTv;
      missingId = "draftTagTv";
      TextView draftTagTv = (TextView) rootView.findViewById(id);
      if (draftTagTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      missingId = "endTimeTv";
      TextView endTimeTv = (TextView) rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.idTv;
      missingId = "idTv";
      TextView idTv = (TextView) rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      missingId = "scoreTv";
      TextView scoreTv = (TextView) rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the order of the arguments must match
      // the constructor's parameter order.
      return new RowInspectTaskHomeWaitHandleBinding((RelativeLayout) rootView, btLl, codeTv,
          completeTv, correctTv, draftTagTv, endTimeTv, idTv, scoreTv, titleTv);
    }
    // Example: with btLl present and codeTv absent, the second step breaks and the message ends in
    // codeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
