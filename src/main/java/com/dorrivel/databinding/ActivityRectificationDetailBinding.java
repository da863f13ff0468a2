/*
 * Binds the activity_rectification_detail layout to twenty-two typed child references plus its
 * RelativeLayout root. The inflate overloads create the view tree and always finish by calling
 * bind, which can also be used on a tree inflated elsewhere. bind resolves children one at a time
 * in a fixed order, recording each field name before its lookup so the first missing view can be
 * named in a NullPointerException. The fields never change after construction, so the binding
 * stays tied to that one tree.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityRectificationDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. It is distinct from the public rootView field
   * unless the root itself carries R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView finishTimeTitle;

  @NonNull
  public final TextView finishTimeTv;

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

  /**
   * Apart from rootView, this is the only child not declared as TextView. The layout element must
   * be the support RecyclerView for the implicit cast in bind to succeed.
   */
  @NonNull
  public final RecyclerView rectificationContent;

  @NonNull
  public final TextView rectificationTitle;

  @NonNull
  public final TextView rectificationTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView sTitle;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView submitLeft;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView toCheckTask;

  /**
   * Only bind calls this, after every argument has been checked non-null, so no field needs a null
   * check when used.
   */
  private ActivityRectificationDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView backTv, @NonNull TextView endTimeTitle, @NonNull TextView endTimeTv,
      @NonNull TextView finishTimeTitle, @NonNull TextView finishTimeTv,
      @NonNull TextView majorTitle, @NonNull TextView majorTv, @NonNull TextView peopleTitle,
      @NonNull TextView peopleTv, @NonNull TextView projectTv,
      @NonNull RecyclerView rectificationContent, @NonNull TextView rectificationTitle,
      @NonNull TextView rectificationTv, @NonNull RelativeLayout rootView, @NonNull TextView sTitle,
      @NonNull TextView statusTitle, @NonNull TextView statusTv, @NonNull TextView submit,
      @NonNull TextView submitLeft, @NonNull TextView timeTitle, @NonNull TextView timeTv,
      @NonNull TextView toCheckTask) {
    this.rootView_ = rootView_;
    this.backTv = backTv;
    this.endTimeTitle = endTimeTitle;
    this.endTimeTv = endTimeTv;
    this.finishTimeTitle = finishTimeTitle;
    this.finishTimeTv = finishTimeTv;
    this.majorTitle = majorTitle;
    this.majorTv = majorTv;
    this.peopleTitle = peopleTitle;
    this.peopleTv = peopleTv;
    this.projectTv = projectTv;
    this.rectificationContent = rectificationContent;
    this.rectificationTitle = rectificationTitle;
    this.rectificationTv = rectificationTv;
    this.rootView = rootView;
    this.sTitle = sTitle;
    this.statusTitle = statusTitle;
    this.statusTv = statusTv;
    this.submit = submit;
    this.submitLeft = submitLeft;
    this.timeTitle = timeTitle;
    this.timeTv = timeTv;
    this.toCheckTask = toCheckTask;
  }

  /**
   * Returns the view that was passed to bind, typed as RelativeLayout because bind cast it to that
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityRectificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.activity_rectification_detail, parent, false);
    if (attachToParent) {
      // The view is added here, after inflating, so the returned root is the same whether or not
      // it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificationDetailBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every null check breaks out of this labeled block and skips the constructor, so control
    // reaches the throw with missingId set to the failing field's name.
    missingId: {
      missingId = "backTv";
      TextView backTv = rootView.findViewById(R.id.back_tv);
      if (backTv == null) {
        break missingId;
      }

      missingId = "endTimeTitle";
      TextView endTimeTitle = rootView.findViewById(R.id.end_time_title);
      if (endTimeTitle == null) {
        break missingId;
      }

      missingId = "endTimeTv";
      TextView endTimeTv = rootView.findViewById(R.id.end_time_tv);
      if (endTimeTv == null) {
        break missingId;
      }

      missingId = "finishTimeTitle";
      TextView finishTimeTitle = rootView.findViewById(R.id.finish_time_title);
      if (finishTimeTitle == null) {
        break missingId;
      }

      missingId = "finishTimeTv";
      TextView finishTimeTv = rootView.findViewById(R.id.finish_time_tv);
      if (finishTimeTv == null) {
        break missingId;
      }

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

      missingId = "rectificationContent";
      // The message uses the field form of the name: a missing R.id.rectification_content reports
      // "rectificationContent".
      RecyclerView rectificationContent = rootView.findViewById(R.id.rectification_content);
      if (rectificationContent == null) {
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
      // Named rootView_ because rootView is the method parameter being searched. The view found
      // here becomes the public rootView field.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "sTitle";
      TextView sTitle = rootView.findViewById(R.id.s_title);
      if (sTitle == null) {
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

      missingId = "submitLeft";
      TextView submitLeft = rootView.findViewById(R.id.submit_left);
      if (submitLeft == null) {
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

      // Arguments follow the constructor's order: the root first, then the fields alphabetically.
      // Most are TextViews, so reordering here would swap same-typed views without any compile
      // error.
      return new ActivityRectificationDetailBinding((RelativeLayout) rootView, backTv, endTimeTitle,
          endTimeTv, finishTimeTitle, finishTimeTv, majorTitle, majorTv, peopleTitle, peopleTv,
          projectTv, rectificationContent, rectificationTitle, rectificationTv, rootView_, sTitle,
          statusTitle, statusTv, submit, submitLeft, timeTitle, timeTv, toCheckTask);
    }
    // With twenty-two checks before it, this throw reports only the first missing view. Views
    // missing later in the order go unreported until that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
