/*
 * Collects the views of the act_create_work_task layout into typed public final fields, checked
 * once when the object is built. inflate creates the view tree and may add it to a parent, then
 * passes it to bind. bind resolves 34 ids one after another and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When all are present, it passes them with
 * the top-level view to the private constructor, so no field of a built instance is null. getRoot
 * then returns the top-level view, not the descendant stored in rootView.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/** A view binding class for the {@code R.layout.act_create_work_task} resource file. */
public final class ActCreateWorkTaskBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to RelativeLayout. It is what getRoot hands back, and it
   * differs from the public rootView field, which is the descendant found by R.id.rootView.
   */
  private final RelativeLayout rootView_;

  /** The {@code R.id.detailEt} view. */
  public final EditText detailEt;

  /** The {@code R.id.eqCodeEt} view. */
  public final EditText eqCodeEt;

  /** The {@code R.id.eqCodeTv} view. */
  public final TextView eqCodeTv;

  /** The {@code R.id.eqDescTv} view. */
  public final TextView eqDescTv;

  /** The {@code R.id.eqNameTv} view. */
  public final TextView eqNameTv;

  /** The {@code R.id.followManLl} view. */
  public final LinearLayout followManLl;

  /** The {@code R.id.image_ll} view. */
  public final RecyclerView imageLl;

  /** The {@code R.id.image_load_fail} view. */
  public final TextView imageLoadFail;

  /** The {@code R.id.phoneEt} view. */
  public final EditText phoneEt;

  /** The {@code R.id.photoLl} view. */
  public final LinearLayout photoLl;

  /** The {@code R.id.projectNameLl} view. */
  public final LinearLayout projectNameLl;

  /** The {@code R.id.projectNameTv} view. */
  public final TextView projectNameTv;

  /** The {@code R.id.rb_create_work_task_no} view. */
  public final RadioButton rbCreateWorkTaskNo;

  /** The {@code R.id.rb_create_work_task_yes} view. */
  public final RadioButton rbCreateWorkTaskYes;

  /** The {@code R.id.remarkEt} view. */
  public final EditText remarkEt;

  /** The {@code R.id.repairClassLl} view. */
  public final LinearLayout repairClassLl;

  /** The {@code R.id.repairClassTv} view. */
  public final TextView repairClassTv;

  /** The {@code R.id.reportManTv} view. */
  public final TextView reportManTv;

  /** The {@code R.id.rg_create_work_task} view. */
  public final RadioGroup rgCreateWorkTask;

  /** The {@code R.id.rl_buildings} view. */
  public final RelativeLayout rlBuildings;

  /** The {@code R.id.rl_create_work} view. */
  public final LinearLayout rlCreateWork;

  /** The {@code R.id.rl_room} view. */
  public final RelativeLayout rlRoom;

  /** The {@code R.id.rootView} view. */
  public final RelativeLayout rootView;

  /** The {@code R.id.scanIv} view. */
  public final ImageView scanIv;

  /** The {@code R.id.selfTv} view. */
  public final TextView selfTv;

  /** The {@code R.id.sendUserTv} view. */
  public final TextView sendUserTv;

  /** The {@code R.id.serviceTypeLl} view. */
  public final LinearLayout serviceTypeLl;

  /** The {@code R.id.serviceTypeTv} view. */
  public final TextView serviceTypeTv;

  /** The {@code R.id.submitTv} view. */
  public final TextView submitTv;

  /** The {@code R.id.tv_buildings} view. */
  public final TextView tvBuildings;

  /** The {@code R.id.tv_fh} view. */
  public final TextView tvFh;

  /** The {@code R.id.tv_fh1} view. */
  public final TextView tvFh1;

  /** The {@code R.id.tv_room} view. */
  public final TextView tvRoom;

  /** The {@code R.id.txt_remark_num} view. */
  public final TextView txtRemarkNum;

  /**
   * Only bind calls this, and only with 35 non-null views. Many adjacent parameters are TextView
   * or EditText, so the compiler cannot catch two of them passed in swapped order, for example
   * tvFh and tvFh1. The order must match the call at the end of bind.
   */
  private ActCreateWorkTaskBinding(RelativeLayout rootView_, EditText detailEt,
      EditText eqCodeEt, TextView eqCodeTv, TextView eqDescTv,
      TextView eqNameTv, LinearLayout followManLl,
      RecyclerView imageLl, TextView imageLoadFail, EditText phoneEt,
      LinearLayout photoLl, LinearLayout projectNameLl,
      TextView projectNameTv, RadioButton rbCreateWorkTaskNo,
      RadioButton rbCreateWorkTaskYes, EditText remarkEt,
      LinearLayout repairClassLl, TextView repairClassTv,
      TextView reportManTv, RadioGroup rgCreateWorkTask,
      RelativeLayout rlBuildings, LinearLayout rlCreateWork,
      RelativeLayout rlRoom, RelativeLayout rootView, ImageView scanIv,
      TextView selfTv, TextView sendUserTv,
      LinearLayout serviceTypeLl, TextView serviceTypeTv,
      TextView submitTv, TextView tvBuildings, TextView tvFh,
      TextView tvFh1, TextView tvRoom, TextView txtRemarkNum) {
    this.rootView_ = rootView_;
    this.detailEt = detailEt;
    this.eqCodeEt = eqCodeEt;
    this.eqCodeTv = eqCodeTv;
    this.eqDescTv = eqDescTv;
    this.eqNameTv = eqNameTv;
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
    this.scanIv = scanIv;
    this.selfTv = selfTv;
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

  /**
   * Gives back the view passed to bind. When that view itself has id R.id.rootView, findViewById
   * returns it too, and getRoot and rootView then refer to one object.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ActCreateWorkTaskBinding inflate(LayoutInflater inflater) {
    // The tree is neither attached nor given a parent, so the root's layout attributes have no
    // parent to be turned into layout parameters; callers such as setContentView supply their own.
    return inflate(inflater, null, false);
  }

  public static ActCreateWorkTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated view itself;
    // attaching, when requested, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.act_create_work_task, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding is all-or-nothing: either every view is found and an instance is returned, or an
   * exception is thrown and nothing is built.
   */
  public static ActCreateWorkTaskBinding bind(View rootView) {
    // Holds the name of the view currently being looked up, reported if it is missing.
    String missingId;
    // Every failed lookup jumps to the end of this block, past the return, to the throw below.
    // Only the first absent id is reported, even if several are missing.
    missing: {
      missingId = "detailEt";
      // findViewById searches the entire subtree, including rootView itself, so the id may sit at
      // any depth. If more than one view shares the id, the first one found is taken.
      EditText detailEt = rootView.findViewById(R.id.detailEt);
      if (detailEt == null) {
        break missing;
      }

      missingId = "eqCodeEt";
      EditText eqCodeEt = rootView.findViewById(R.id.eqCodeEt);
      if (eqCodeEt == null) {
        break missing;
      }

      missingId = "eqCodeTv";
      TextView eqCodeTv = rootView.findViewById(R.id.eqCodeTv);
      if (eqCodeTv == null) {
        break missing;
      }

      missingId = "eqDescTv";
      TextView eqDescTv = rootView.findViewById(R.id.eqDescTv);
      if (eqDescTv == null) {
        break missing;
      }

      missingId = "eqNameTv";
      TextView eqNameTv = rootView.findViewById(R.id.eqNameTv);
      if (eqNameTv == null) {
        break missing;
      }

      missingId = "followManLl";
      LinearLayout followManLl = rootView.findViewById(R.id.followManLl);
      if (followManLl == null) {
        break missing;
      }

      // The reported name is the field name imageLl, not the resource id image_ll. A missing view
      // is therefore reported as imageLl, and likewise for the other ids written with underscores.
      missingId = "imageLl";
      // The view with this id must be an android.support.v7.widget.RecyclerView or a subclass. Any
      // other class, including another RecyclerView type, fails this assignment with
      // ClassCastException instead of reaching the missing-view throw.
      RecyclerView imageLl = rootView.findViewById(R.id.image_ll);
      if (imageLl == null) {
        break missing;
      }

      missingId = "imageLoadFail";
      TextView imageLoadFail = rootView.findViewById(R.id.image_load_fail);
      if (imageLoadFail == null) {
        break missing;
      }

      missingId = "phoneEt";
      EditText phoneEt = rootView.findViewById(R.id.phoneEt);
      if (phoneEt == null) {
        break missing;
      }

      missingId = "photoLl";
      LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missing;
      }

      missingId = "projectNameLl";
      LinearLayout projectNameLl = rootView.findViewById(R.id.projectNameLl);
      if (projectNameLl == null) {
        break missing;
      }

      missingId = "projectNameTv";
      TextView projectNameTv = rootView.findViewById(R.id.projectNameTv);
      if (projectNameTv == null) {
        break missing;
      }

      missingId = "rbCreateWorkTaskNo";
      RadioButton rbCreateWorkTaskNo = rootView.findViewById(R.id.rb_create_work_task_no);
      if (rbCreateWorkTaskNo == null) {
        break missing;
      }

      missingId = "rbCreateWorkTaskYes";
      RadioButton rbCreateWorkTaskYes = rootView.findViewById(R.id.rb_create_work_task_yes);
      if (rbCreateWorkTaskYes == null) {
        break missing;
      }

      missingId = "remarkEt";
      EditText remarkEt = rootView.findViewById(R.id.remarkEt);
      if (remarkEt == null) {
        break missing;
      }

      missingId = "repairClassLl";
      LinearLayout repairClassLl = rootView.findViewById(R.id.repairClassLl);
      if (repairClassLl == null) {
        break missing;
      }

      missingId = "repairClassTv";
      TextView repairClassTv = rootView.findViewById(R.id.repairClassTv);
      if (repairClassTv == null) {
        break missing;
      }

      missingId = "reportManTv";
      TextView reportManTv = rootView.findViewById(R.id.reportManTv);
      if (reportManTv == null) {
        break missing;
      }

      missingId = "rgCreateWorkTask";
      RadioGroup rgCreateWorkTask = rootView.findViewById(R.id.rg_create_work_task);
      if (rgCreateWorkTask == null) {
        break missing;
      }

      missingId = "rlBuildings";
      // Each declared class has to match the layout: rlBuildings and rlRoom are RelativeLayout,
      // while rlCreateWork below is LinearLayout. A mismatch surfaces as ClassCastException at the
      // assignment.
      RelativeLayout rlBuildings = rootView.findViewById(R.id.rl_buildings);
      if (rlBuildings == null) {
        break missing;
      }

      missingId = "rlCreateWork";
      LinearLayout rlCreateWork = rootView.findViewById(R.id.rl_create_work);
      if (rlCreateWork == null) {
        break missing;
      }

      missingId = "rlRoom";
      RelativeLayout rlRoom = rootView.findViewById(R.id.rl_room);
      if (rlRoom == null) {
        break missing;
      }

      missingId = "rootView";
      // Named rootView1 because the method parameter already takes the name rootView. This value
      // becomes the public rootView field.
      RelativeLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missing;
      }

      missingId = "scanIv";
      ImageView scanIv = rootView.findViewById(R.id.scanIv);
      if (scanIv == null) {
        break missing;
      }

      missingId = "selfTv";
      TextView selfTv = rootView.findViewById(R.id.selfTv);
      if (selfTv == null) {
        break missing;
      }

      missingId = "sendUserTv";
      TextView sendUserTv = rootView.findViewById(R.id.sendUserTv);
      if (sendUserTv == null) {
        break missing;
      }

      missingId = "serviceTypeLl";
      LinearLayout serviceTypeLl = rootView.findViewById(R.id.serviceTypeLl);
      if (serviceTypeLl == null) {
        break missing;
      }

      missingId = "serviceTypeTv";
      TextView serviceTypeTv = rootView.findViewById(R.id.serviceTypeTv);
      if (serviceTypeTv == null) {
        break missing;
      }

      missingId = "submitTv";
      TextView submitTv = rootView.findViewById(R.id.submitTv);
      if (submitTv == null) {
        break missing;
      }

      missingId = "tvBuildings";
      TextView tvBuildings = rootView.findViewById(R.id.tv_buildings);
      if (tvBuildings == null) {
        break missing;
      }

      missingId = "tvFh";
      TextView tvFh = rootView.findViewById(R.id.tv_fh);
      if (tvFh == null) {
        break missing;
      }

      missingId = "tvFh1";
      TextView tvFh1 = rootView.findViewById(R.id.tv_fh1);
      if (tvFh1 == null) {
        break missing;
      }

      missingId = "tvRoom";
      TextView tvRoom = rootView.findViewById(R.id.tv_room);
      if (tvRoom == null) {
        break missing;
      }

      missingId = "txtRemarkNum";
      TextView txtRemarkNum = rootView.findViewById(R.id.txt_remark_num);
      if (txtRemarkNum == null) {
        break missing;
      }

      // The RelativeLayout cast of the top-level view happens only here, after all 34 lookups
      // pass. A root of another class therefore throws ClassCastException only once every child id
      // has been found.
      return new ActCreateWorkTaskBinding((RelativeLayout) rootView, detailEt, eqCodeEt, eqCodeTv,
          eqDescTv, eqNameTv, followManLl, imageLl, imageLoadFail, phoneEt, photoLl, projectNameLl,
          projectNameTv, rbCreateWorkTaskNo, rbCreateWorkTaskYes, remarkEt, repairClassLl,
          repairClassTv, reportManTv, rgCreateWorkTask, rlBuildings, rlCreateWork, rlRoom,
          rootView1, scanIv, selfTv, sendUserTv, serviceTypeLl, serviceTypeTv, submitTv, tvBuildings,
          tvFh, tvFh1, tvRoom, txtRemarkNum);
    }
    // missingId is always set just before the lookup that failed. If every view up to tvFh1 is
    // found but tv_room is absent, the message reads Missing required view with ID: tvRoom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
