/*
 * Resolves the eighteen ids of the act_rectification_transfer layout into typed fields, all
 * TextViews except the RelativeLayout found under R.id.rootView. inflate builds the tree and hands
 * it to bind. bind looks each id up in declaration order and calls the private constructor only
 * once all have been found, so a caller never sees a partly filled instance. getRoot returns the
 * tree bind was given, cast to RelativeLayout.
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

public final class ActRectificationTransferBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; distinct from the public rootView field, which
   * comes from an id lookup that may or may not land on the root itself.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView majorTitle;

  @NonNull
  public final TextView majorTv;

  @NonNull
  public final TextView peopleTitle;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView rectificationTitle;

  @NonNull
  public final TextView rectificationTv;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Read from R.id.s_title; each field here is the camelCase form of its snake_case resource id.
   */
  @NonNull
  public final TextView sTitle;

  @NonNull
  public final TextView sTitle2;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView taskNum;

  @NonNull
  public final TextView taskNumTitle;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView toCheckTask;

  /**
   * Parameter order must match the argument order in bind exactly; since nearly all are TextViews,
   * swapping two would still compile and put the wrong view in a field.
   */
  private ActRectificationTransferBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView majorTitle, @NonNull TextView majorTv, @NonNull TextView peopleTitle,
      @NonNull TextView peopleTv, @NonNull TextView projectTv, @NonNull TextView rectificationTitle,
      @NonNull TextView rectificationTv, @NonNull RelativeLayout rootView, @NonNull TextView sTitle,
      @NonNull TextView sTitle2, @NonNull TextView statusTitle, @NonNull TextView statusTv,
      @NonNull TextView submit, @NonNull TextView taskNum, @NonNull TextView taskNumTitle,
      @NonNull TextView timeTitle, @NonNull TextView timeTv, @NonNull TextView toCheckTask) {
    this.rootView_ = rootView_;
    this.majorTitle = majorTitle;
    this.majorTv = majorTv;
    this.peopleTitle = peopleTitle;
    this.peopleTv = peopleTv;
    this.projectTv = projectTv;
    this.rectificationTitle = rectificationTitle;
    this.rectificationTv = rectificationTv;
    this.rootView = rootView;
    this.sTitle = sTitle;
    this.sTitle2 = sTitle2;
    this.statusTitle = statusTitle;
    this.statusTv = statusTv;
    this.submit = submit;
    this.taskNum = taskNum;
    this.taskNumTitle = taskNumTitle;
    this.timeTitle = timeTitle;
    this.timeTv = timeTv;
    this.toCheckTask = toCheckTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActRectificationTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRectificationTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from it without attaching; the branch
    // below attaches only on request, and a request with a null parent throws.
    View root = inflater.inflate(R.layout.act_rectification_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRectificationTransferBinding bind(@NonNull View rootView) {
    // Holds the field-style name, not the resource name, so a missing R.id.task_num is reported as
    // taskNum. It is reassigned before each lookup, so after a break it names the lookup that
    // failed.
    String missingId;
    missingId: {
      missingId = "majorTitle";
      TextView majorTitle = rootView.findViewById(R.id.major_title);
      if (majorTitle == null) {
        break missingId;
      }

      missingId = "majorTv";
      TextView majorTv = rootView.findViewById(R.id.major_tv);
      if (majorTv == null) {
        break missingId;
      }

      missingId = "peopleTitle";
      TextView peopleTitle = rootView.findViewById(R.id.people_title);
      if (peopleTitle == null) {
        break missingId;
      }

      missingId = "peopleTv";
      TextView peopleTv = rootView.findViewById(R.id.people_tv);
      if (peopleTv == null) {
        break missingId;
      }

      missingId = "projectTv";
      TextView projectTv = rootView.findViewById(R.id.project_tv);
      if (projectTv == null) {
        break missingId;
      }

      missingId = "rectificationTitle";
      TextView rectificationTitle = rootView.findViewById(R.id.rectification_title);
      if (rectificationTitle == null) {
        break missingId;
      }

      missingId = "rectificationTv";
      TextView rectificationTv = rootView.findViewById(R.id.rectification_tv);
      if (rectificationTv == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named with an underscore because the parameter rootView already holds the root; this is
      // the view found under R.id.rootView, which becomes the public rootView field.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "sTitle";
      TextView sTitle = rootView.findViewById(R.id.s_title);
      if (sTitle == null) {
        break missingId;
      }

      missingId = "sTitle2";
      TextView sTitle2 = rootView.findViewById(R.id.s_title2);
      if (sTitle2 == null) {
        break missingId;
      }

      missingId = "statusTitle";
      TextView statusTitle = rootView.findViewById(R.id.status_title);
      if (statusTitle == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "submit";
      TextView submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      missingId = "taskNum";
      TextView taskNum = rootView.findViewById(R.id.task_num);
      if (taskNum == null) {
        break missingId;
      }

      missingId = "taskNumTitle";
      TextView taskNumTitle = rootView.findViewById(R.id.task_num_title);
      if (taskNumTitle == null) {
        break missingId;
      }

      missingId = "timeTitle";
      TextView timeTitle = rootView.findViewById(R.id.time_title);
      if (timeTitle == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "toCheckTask";
      TextView toCheckTask = rootView.findViewById(R.id.to_check_task);
      if (toCheckTask == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the cast applies to the given root and throws
      // ClassCastException if it is not a RelativeLayout.
      return new ActRectificationTransferBinding((RelativeLayout) rootView, majorTitle, majorTv,
          peopleTitle, peopleTv, projectTv, rectificationTitle, rectificationTv, rootView_, sTitle,
          sTitle2, statusTitle, statusTv, submit, taskNum, taskNumTitle, timeTitle, timeTv,
          toCheckTask);
    }
    // Only a break reaches here; with both time_tv and submit absent, for instance, submit is
    // checked first and is the name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
