/*
 * Holds typed references to the root and twenty-eight views of the add_create_work_task layout:
 * EditTexts, a RadioGroup and two RadioButtons, a RecyclerView, and several LinearLayout,
 * RelativeLayout and TextView children. inflate builds the tree from
 * R.layout.add_create_work_task, optionally attaches it, and delegates to bind. bind looks every
 * view up by ID in a fixed order and passes the results positionally to the private constructor.
 * The fields are final, so a different root needs a fresh bind call.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class AddCreateWorkTaskBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot. It is kept apart from the public rootView
   * field, which comes from a lookup of R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText detailEt;

  @NonNull
  public final LinearLayout followManLl;

  /**
   * Field names are camelCase forms of the layout IDs, here image_ll. The missing-view message
   * uses the field name, not the resource name.
   */
  @NonNull
  public final RecyclerView imageLl;

  @NonNull
  public final TextView imageLoadFail;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final LinearLayout projectNameLl;

  @NonNull
  public final TextView projectNameTv;

  /**
   * Each of the two buttons is found by its own ID, not through rgCreateWorkTask. The binding does
   * not check how these three views are nested.
   */
  @NonNull
  public final RadioButton rbCreateWorkTaskNo;

  @NonNull
  public final RadioButton rbCreateWorkTaskYes;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final LinearLayout repairClassLl;

  @NonNull
  public final TextView repairClassTv;

  @NonNull
  public final TextView reportManTv;

  @NonNull
  public final RadioGroup rgCreateWorkTask;

  @NonNull
  public final RelativeLayout rlBuildings;

  @NonNull
  public final RelativeLayout rlCreateWork;

  @NonNull
  public final RelativeLayout rlRoom;

  /**
   * Found by R.id.rootView. View.findViewById also matches the root itself, so this may be the
   * same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView sendUserTv;

  @NonNull
  public final LinearLayout serviceTypeLl;

  @NonNull
  public final TextView serviceTypeTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView tvBuildings;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvFh1;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView txtRemarkNum;

  /**
   * Takes its arguments positionally, in the same order bind passes them. Many of the 29
   * parameters share a type, so swapping two TextViews would compile silently; any edit must keep
   * this list and the call in bind aligned.
   */
  private AddCreateWorkTaskBinding(@NonNull RelativeLayout rootView_, @NonNull EditText detailEt,
      @NonNull LinearLayout followManLl, @NonNull RecyclerView imageLl,
      @NonNull TextView imageLoadFail, @NonNull EditText phoneEt, @NonNull LinearLayout photoLl,
      @NonNull LinearLayout projectNameLl, @NonNull TextView projectNameTv,
      @NonNull RadioButton rbCreateWorkTaskNo, @NonNull RadioButton rbCreateWorkTaskYes,
      @NonNull EditText remarkEt, @NonNull LinearLayout repairClassLl,
      @NonNull TextView repairClassTv, @NonNull TextView reportManTv,
      @NonNull RadioGroup rgCreateWorkTask, @NonNull RelativeLayout rlBuildings,
      @NonNull RelativeLayout rlCreateWork, @NonNull RelativeLayout rlRoom,
      @NonNull RelativeLayout rootView, @NonNull TextView sendUserTv,
      @NonNull LinearLayout serviceTypeLl, @NonNull TextView serviceTypeTv,
      @NonNull TextView submitTv, @NonNull TextView tvBuildings, @NonNull TextView tvFh,
      @NonNull TextView tvFh1, @NonNull TextView tvRoom, @NonNull TextView txtRemarkNum) {
    this.rootView_ = rootView_;
    this.detailEt = detailEt;
    this.followManLl = followManLl;
    this.imageLl = imageLl;
    this.imageLoadFail = imageLoadFail;
    this.phoneEt = phoneEt;
    this.photoLl = photoLl;
    this.projectNameLl = projectNameLl;
    this.projectNameTv = projectNameTv;
    this.rbCreateWorkTaskNo = rbCreateWorkTaskNo;
    this.rbCreateWorkTaskYes = rbCreateWorkTaskYes;
    this.remarkEt = remarkEt;
    this.repairClassLl = repairClassLl;
    this.repairClassTv = repairClassTv;
    this.reportManTv = reportManTv;
    this.rgCreateWorkTask = rgCreateWorkTask;
    this.rlBuildings = rlBuildings;
    this.rlCreateWork = rlCreateWork;
    this.rlRoom = rlRoom;
    this.rootView = rootView;
    this.sendUserTv = sendUserTv;
    this.serviceTypeLl = serviceTypeLl;
    this.serviceTypeTv = serviceTypeTv;
    this.submitTv = submitTv;
    this.tvBuildings = tvBuildings;
    this.tvFh = tvFh;
    this.tvFh1 = tvFh1;
    this.tvRoom = tvRoom;
    this.txtRemarkNum = txtRemarkNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AddCreateWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to generate LayoutParams
    // from, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCreateWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. The manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_create_work_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is added to parent before bind runs. If a lookup then
    // fails, the exception escapes but parent still holds the new view.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, including a layout inflated elsewhere.
   * findViewById returns the first match in a depth-first search, so a duplicated ID binds to the
   * earliest view found.
   */
  @NonNull
  public static AddCreateWorkTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    missingId: {
      missingId = "detailEt";
      EditText detailEt = rootView.findViewById(R.id.detailEt);
      if (detailEt == null) {
        break missingId;
      }

      missingId = "followManLl";
      LinearLayout followManLl = rootView.findViewById(R.id.followManLl);
      if (followManLl == null) {
        break missingId;
      }

      // For example, if the layout lacks R.id.image_ll, the block exits here and the message reads
      // "Missing required view with ID: imageLl". The 25 later views are never searched.
      missingId = "imageLl";
      RecyclerView imageLl = rootView.findViewById(R.id.image_ll);
      if (imageLl == null) {
        break missingId;
      }

      missingId = "imageLoadFail";
      TextView imageLoadFail = rootView.findViewById(R.id.image_load_fail);
      if (imageLoadFail == null) {
        break missingId;
      }

      missingId = "phoneEt";
      EditText phoneEt = rootView.findViewById(R.id.phoneEt);
      if (phoneEt == null) {
        break missingId;
      }

      missingId = "photoLl";
      LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missingId;
      }

      missingId = "projectNameLl";
      LinearLayout projectNameLl = rootView.findViewById(R.id.projectNameLl);
      if (projectNameLl == null) {
        break missingId;
      }

      missingId = "projectNameTv";
      TextView projectNameTv = rootView.findViewById(R.id.projectNameTv);
      if (projectNameTv == null) {
        break missingId;
      }

      missingId = "rbCreateWorkTaskNo";
      RadioButton rbCreateWorkTaskNo = rootView.findViewById(R.id.rb_create_work_task_no);
      if (rbCreateWorkTaskNo == null) {
        break missingId;
      }

      missingId = "rbCreateWorkTaskYes";
      RadioButton rbCreateWorkTaskYes = rootView.findViewById(R.id.rb_create_work_task_yes);
      if (rbCreateWorkTaskYes == null) {
        break missingId;
      }

      missingId = "remarkEt";
      EditText remarkEt = rootView.findViewById(R.id.remarkEt);
      if (remarkEt == null) {
        break missingId;
      }

      missingId = "repairClassLl";
      LinearLayout repairClassLl = rootView.findViewById(R.id.repairClassLl);
      if (repairClassLl == null) {
        break missingId;
      }

      missingId = "repairClassTv";
      TextView repairClassTv = rootView.findViewById(R.id.repairClassTv);
      if (repairClassTv == null) {
        break missingId;
      }

      missingId = "reportManTv";
      TextView reportManTv = rootView.findViewById(R.id.reportManTv);
      if (reportManTv == null) {
        break missingId;
      }

      missingId = "rgCreateWorkTask";
      RadioGroup rgCreateWorkTask = rootView.findViewById(R.id.rg_create_work_task);
      if (rgCreateWorkTask == null) {
        break missingId;
      }

      missingId = "rlBuildings";
      RelativeLayout rlBuildings = rootView.findViewById(R.id.rl_buildings);
      if (rlBuildings == null) {
        break missingId;
      }

      missingId = "rlCreateWork";
      RelativeLayout rlCreateWork = rootView.findViewById(R.id.rl_create_work);
      if (rlCreateWork == null) {
        break missingId;
      }

      missingId = "rlRoom";
      RelativeLayout rlRoom = rootView.findViewById(R.id.rl_room);
      if (rlRoom == null) {
        break missingId;
      }

      // Named rootView2 because the method parameter already uses rootView. The field it fills
      // keeps the name rootView.
      missingId = "rootView";
      RelativeLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "sendUserTv";
      TextView sendUserTv = rootView.findViewById(R.id.sendUserTv);
      if (sendUserTv == null) {
        break missingId;
      }

      missingId = "serviceTypeLl";
      LinearLayout serviceTypeLl = rootView.findViewById(R.id.serviceTypeLl);
      if (serviceTypeLl == null) {
        break missingId;
      }

      missingId = "serviceTypeTv";
      TextView serviceTypeTv = rootView.findViewById(R.id.serviceTypeTv);
      if (serviceTypeTv == null) {
        break missingId;
      }

      missingId = "submitTv";
      TextView submitTv = rootView.findViewById(R.id.submitTv);
      if (submitTv == null) {
        break missingId;
      }

      missingId = "tvBuildings";
      TextView tvBuildings = rootView.findViewById(R.id.tv_buildings);
      if (tvBuildings == null) {
        break missingId;
      }

      missingId = "tvFh";
      TextView tvFh = rootView.findViewById(R.id.tv_fh);
      if (tvFh == null) {
        break missingId;
      }

      missingId = "tvFh1";
      TextView tvFh1 = rootView.findViewById(R.id.tv_fh1);
      if (tvFh1 == null) {
        break missingId;
      }

      missingId = "tvRoom";
      TextView tvRoom = rootView.findViewById(R.id.tv_room);
      if (tvRoom == null) {
        break missingId;
      }

      missingId = "txtRemarkNum";
      TextView txtRemarkNum = rootView.findViewById(R.id.txt_remark_num);
      if (txtRemarkNum == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 28 lookups succeed. A layout with
      // another root type therefore fails with ClassCastException rather than the missing-view
      // message.
      return new AddCreateWorkTaskBinding((RelativeLayout) rootView, detailEt, followManLl, imageLl,
          imageLoadFail, phoneEt, photoLl, projectNameLl, projectNameTv, rbCreateWorkTaskNo,
          rbCreateWorkTaskYes, remarkEt, repairClassLl, repairClassTv, reportManTv,
          rgCreateWorkTask, rlBuildings, rlCreateWork, rlRoom, rootView2, sendUserTv,
          serviceTypeLl, serviceTypeTv, submitTv, tvBuildings, tvFh, tvFh1, tvRoom, txtRemarkNum);
    }
    // Reached only through a break, at which point missingId holds the name assigned just before
    // the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
