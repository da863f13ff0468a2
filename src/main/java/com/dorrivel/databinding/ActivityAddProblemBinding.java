/*
 * Holds typed references to the views of the activity_add_problem layout, so callers do not have
 * to look views up again. An instance comes from inflate, which inflates the layout and passes the
 * new tree to bind, or from calling bind directly on a tree that is already inflated. The private
 * constructor only stores what bind found. bind looks up twenty-six views by resource ID in a
 * fixed order. It either returns a binding that holds all of them or throws NullPointerException
 * naming the first view that is absent, and every field is final, so a binding always refers to
 * the tree it was built from.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * activity_add_problem.xml，组合方法{@code bind(View)}、{@code inflate}均可用于获取{@code ActivityAddProblemBinding}
 * Use the {@code bind(View)} or {@code inflate} method to obtain the {@code ActivityAddProblemBinding}
 */
public final class ActivityAddProblemBinding implements ViewBinding {
  /**
   * The view passed to bind, kept apart from the public rootView field; getRoot returns this one,
   * so for a binding made by inflate it is the top of the freshly inflated layout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText etAddProblemAddress;

  @NonNull
  public final EditText etAddProblemDetail;

  @NonNull
  public final EditText etAddProblemName;

  @NonNull
  public final EditText etAddProblemPhone;

  @NonNull
  public final RecyclerView imageLl;

  @NonNull
  public final TextView imageLoadFail;

  @NonNull
  public final LinearLayout llAddProblemAddress;

  @NonNull
  public final LinearLayout llAddProblemCommit;

  @NonNull
  public final LinearLayout llAddProblemFollow;

  @NonNull
  public final LinearLayout llAddProblemName;

  @NonNull
  public final LinearLayout llAddProblemPhone;

  @NonNull
  public final LinearLayout llAddProblemProject;

  @NonNull
  public final LinearLayout llAddProblemType;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final RelativeLayout rlBuildings;

  @NonNull
  public final RelativeLayout rlRoom;

  /**
   * Filled from the lookup of ID rootView inside the tree, not from the top view passed to bind;
   * findViewById also tests the view it is called on, so the two are the same object only when the
   * top view itself carries that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddProblemCommit;

  @NonNull
  public final TextView tvAddProblemComplete;

  @NonNull
  public final TextView tvAddProblemFollow;

  @NonNull
  public final TextView tvAddProblemProject;

  @NonNull
  public final TextView tvAddProblemType;

  @NonNull
  public final TextView tvBuildings;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvFh1;

  @NonNull
  public final TextView tvRoom;

  /**
   * Private so that a binding is only built by bind, after every lookup has returned a non-null
   * view; the arguments arrive in the same order as the public fields are declared.
   */
  private ActivityAddProblemBinding(@NonNull RelativeLayout rootView_,
      @NonNull EditText etAddProblemAddress, @NonNull EditText etAddProblemDetail,
      @NonNull EditText etAddProblemName, @NonNull EditText etAddProblemPhone,
      @NonNull RecyclerView imageLl, @NonNull TextView imageLoadFail,
      @NonNull LinearLayout llAddProblemAddress, @NonNull LinearLayout llAddProblemCommit,
      @NonNull LinearLayout llAddProblemFollow, @NonNull LinearLayout llAddProblemName,
      @NonNull LinearLayout llAddProblemPhone, @NonNull LinearLayout llAddProblemProject,
      @NonNull LinearLayout llAddProblemType, @NonNull LinearLayout photoLl,
      @NonNull RelativeLayout rlBuildings, @NonNull RelativeLayout rlRoom,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAddProblemCommit,
      @NonNull TextView tvAddProblemComplete, @NonNull TextView tvAddProblemFollow,
      @NonNull TextView tvAddProblemProject, @NonNull TextView tvAddProblemType,
      @NonNull TextView tvBuildings, @NonNull TextView tvFh, @NonNull TextView tvFh1,
      @NonNull TextView tvRoom) {
    this.rootView_ = rootView_;
    this.etAddProblemAddress = etAddProblemAddress;
    this.etAddProblemDetail = etAddProblemDetail;
    this.etAddProblemName = etAddProblemName;
    this.etAddProblemPhone = etAddProblemPhone;
    this.imageLl = imageLl;
    this.imageLoadFail = imageLoadFail;
    this.llAddProblemAddress = llAddProblemAddress;
    this.llAddProblemCommit = llAddProblemCommit;
    this.llAddProblemFollow = llAddProblemFollow;
    this.llAddProblemName = llAddProblemName;
    this.llAddProblemPhone = llAddProblemPhone;
    this.llAddProblemProject = llAddProblemProject;
    this.llAddProblemType = llAddProblemType;
    this.photoLl = photoLl;
    this.rlBuildings = rlBuildings;
    this.rlRoom = rlRoom;
    this.rootView = rootView;
    this.tvAddProblemCommit = tvAddProblemCommit;
    this.tvAddProblemComplete = tvAddProblemComplete;
    this.tvAddProblemFollow = tvAddProblemFollow;
    this.tvAddProblemProject = tvAddProblemProject;
    this.tvAddProblemType = tvAddProblemType;
    this.tvBuildings = tvBuildings;
    this.tvFh = tvFh;
    this.tvFh1 = tvFh1;
    this.tvRoom = tvRoom;
  }

  /**
   * Satisfies ViewBinding by returning the view bind was given rather than the rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the returned root has
   * no parent and gets no layout params derived from one.
   */
  @NonNull
  public static ActivityAddProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when not attaching lets LayoutInflater build layout params for the root
   * from the parent's type; attachToParent true needs a non-null parent, because parent.addView
   * would throw on null.
   */
  @NonNull
  public static ActivityAddProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent instead of the
    // inflated view, and bind must receive the layout's own root; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_add_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires each found view to have the declared type, or its cast throws ClassCastException.
   * Lookups run in field order and stop at the first null, so only that first missing name reaches
   * the message. For example, with every view present except tv_fh1 and tv_room, the exception
   * reads Missing required view with ID: tvFh1.
   */
  @NonNull
  public static ActivityAddProblemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view is reported by that name.
    String missingId;
    // A break out of this labelled block skips the return and lands on the throw below, so
    // reaching the return means all twenty-six lookups found a view.
    missingId: {
      missingId = "etAddProblemAddress";
      EditText etAddProblemAddress = (EditText) rootView.findViewById(R.id.et_add_problem_address);
      if (etAddProblemAddress == null) {
        break missingId;
      }

      missingId = "etAddProblemDetail";
      EditText etAddProblemDetail = (EditText) rootView.findViewById(R.id.et_add_problem_detail);
      if (etAddProblemDetail == null) {
        break missingId;
      }

      missingId = "etAddProblemName";
      EditText etAddProblemName = (EditText) rootView.findViewById(R.id.et_add_problem_name);
      if (etAddProblemName == null) {
        break missingId;
      }

      missingId = "etAddProblemPhone";
      EditText etAddProblemPhone = (EditText) rootView.findViewById(R.id.et_add_problem_phone);
      if (etAddProblemPhone == null) {
        break missingId;
      }

      missingId = "imageLl";
      RecyclerView imageLl = (RecyclerView) rootView.findViewById(R.id.image_ll);
      if (imageLl == null) {
        break missingId;
      }

      missingId = "imageLoadFail";
      TextView imageLoadFail = (TextView) rootView.findViewById(R.id.image_load_fail);
      if (imageLoadFail == null) {
        break missingId;
      }

      missingId = "llAddProblemAddress";
      LinearLayout llAddProblemAddress = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_address);
      if (llAddProblemAddress == null) {
        break missingId;
      }

      missingId = "llAddProblemCommit";
      LinearLayout llAddProblemCommit = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_commit);
      if (llAddProblemCommit == null) {
        break missingId;
      }

      missingId = "llAddProblemFollow";
      LinearLayout llAddProblemFollow = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_follow);
      if (llAddProblemFollow == null) {
        break missingId;
      }

      missingId = "llAddProblemName";
      LinearLayout llAddProblemName = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_name);
      if (llAddProblemName == null) {
        break missingId;
      }

      missingId = "llAddProblemPhone";
      LinearLayout llAddProblemPhone = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_phone);
      if (llAddProblemPhone == null) {
        break missingId;
      }

      missingId = "llAddProblemProject";
      LinearLayout llAddProblemProject = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_project);
      if (llAddProblemProject == null) {
        break missingId;
      }

      missingId = "llAddProblemType";
      LinearLayout llAddProblemType = (LinearLayout) rootView.findViewById(R.id.ll_add_problem_type);
      if (llAddProblemType == null) {
        break missingId;
      }

      missingId = "photoLl";
      LinearLayout photoLl = (LinearLayout) rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missingId;
      }

      missingId = "rlBuildings";
      RelativeLayout rlBuildings = (RelativeLayout) rootView.findViewById(R.id.rl_buildings);
      if (rlBuildings == null) {
        break missingId;
      }

      missingId = "rlRoom";
      RelativeLayout rlRoom = (RelativeLayout) rootView.findViewById(R.id.rl_room);
      if (rlRoom == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView2 because the parameter already holds the name rootView; this result fills
      // the public rootView field, while the parameter becomes rootView_.
      RelativeLayout rootView2 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "tvAddProblemCommit";
      TextView tvAddProblemCommit = (TextView) rootView.findViewById(R.id.tv_add_problem_commit);
      if (tvAddProblemCommit == null) {
        break missingId;
      }

      missingId = "tvAddProblemComplete";
      TextView tvAddProblemComplete = (TextView) rootView.findViewById(R.id.tv_add_problem_complete);
      if (tvAddProblemComplete == null) {
        break missingId;
      }

      missingId = "tvAddProblemFollow";
      TextView tvAddProblemFollow = (TextView) rootView.findViewById(R.id.tv_add_problem_follow);
      if (tvAddProblemFollow == null) {
        break missingId;
      }

      missingId = "tvAddProblemProject";
      TextView tvAddProblemProject = (TextView) rootView.findViewById(R.id.tv_add_problem_project);
      if (tvAddProblemProject == null) {
        break missingId;
      }

      missingId = "tvAddProblemType";
      TextView tvAddProblemType = (TextView) rootView.findViewById(R.id.tv_add_problem_type);
      if (tvAddProblemType == null) {
        break missingId;
      }

      missingId = "tvBuildings";
      TextView tvBuildings = (TextView) rootView.findViewById(R.id.tv_buildings);
      if (tvBuildings == null) {
        break missingId;
      }

      missingId = "tvFh";
      TextView tvFh = (TextView) rootView.findViewById(R.id.tv_fh);
      if (tvFh == null) {
        break missingId;
      }

      missingId = "tvFh1";
      TextView tvFh1 = (TextView) rootView.findViewById(R.id.tv_fh1);
      if (tvFh1 == null) {
        break missingId;
      }

      missingId = "tvRoom";
      TextView tvRoom = (TextView) rootView.findViewById(R.id.tv_room);
      if (tvRoom == null) {
        break missingId;
      }

      // The top view is cast to RelativeLayout only here, after all lookups, so a top view of
      // another type surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityAddProblemBinding((RelativeLayout) rootView, etAddProblemAddress,
          etAddProblemDetail, etAddProblemName, etAddProblemPhone, imageLl, imageLoadFail,
          llAddProblemAddress, llAddProblemCommit, llAddProblemFollow, llAddProblemName,
          llAddProblemPhone, llAddProblemProject, llAddProblemType, photoLl, rlBuildings, rlRoom,
          rootView2, tvAddProblemCommit, tvAddProblemComplete, tvAddProblemFollow,
          tvAddProblemProject, tvAddProblemType, tvBuildings, tvFh, tvFh1, tvRoom);
    }
    // Reached only through a break, with missingId holding the field name rather than the resource
    // name, for example etAddProblemAddress rather than et_add_problem_address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
