/*
 * Binds the act_add_leave form layout, exposing its text views, row containers, detail field and
 * photo container. It also holds two nested bindings for the status bar and title bar. bind looks
 * up every id in turn and throws on the first absent one. Each inflate call funnels into bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActAddLeaveBinding implements ViewBinding {
  /**
   * Top view handed back by getRoot; the public rootView is a separate lookup by the id rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final EditText detailEt;

  @NonNull
  public final LinearLayout endTimeLl;

  @NonNull
  public final TextView endTimeTv;

  /**
   * A LinearLayout, the container type PhotoLineView fills with picture rows.
   */
  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final LinearLayout projectLl;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final LinearLayout stationLl;

  @NonNull
  public final TextView stationTv;

  /**
   * Holds a nested binding rather than a view, so the status bar's own children are reached
   * through it.
   */
  @NonNull
  public final ViewStatusBarBinding statusView;

  /**
   * Also a nested binding, built from the view with id titleBarView.
   */
  @NonNull
  public final BarViewBinding titleBarView;

  /**
   * Backed by the resource id tv_count.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final LinearLayout vacationTypeLl;

  /**
   * Private and called only from bind, so every argument has already passed its null check.
   */
  private ActAddLeaveBinding(@NonNull RelativeLayout root, @NonNull TextView completeTv,
      @NonNull EditText detailEt, @NonNull LinearLayout endTimeLl, @NonNull TextView endTimeTv,
      @NonNull LinearLayout photoLl, @NonNull LinearLayout projectLl, @NonNull TextView projectTv,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout startTimeLl,
      @NonNull TextView startTimeTv, @NonNull LinearLayout stationLl, @NonNull TextView stationTv,
      @NonNull ViewStatusBarBinding statusView, @NonNull BarViewBinding titleBarView,
      @NonNull TextView tvCount, @NonNull TextView typeTv,
      @NonNull LinearLayout vacationTypeLl) {
    this.root = root;
    this.completeTv = completeTv;
    this.detailEt = detailEt;
    this.endTimeLl = endTimeLl;
    this.endTimeTv = endTimeTv;
    this.photoLl = photoLl;
    this.projectLl = projectLl;
    this.projectTv = projectTv;
    this.rootView = rootView;
    this.startTimeLl = startTimeLl;
    this.startTimeTv = startTimeTv;
    this.stationLl = stationLl;
    this.stationTv = stationTv;
    this.statusView = statusView;
    this.titleBarView = titleBarView;
    this.tvCount = tvCount;
    this.typeTv = typeTv;
    this.vacationTypeLl = vacationTypeLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; when attachToParent is true, the root is added by hand, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.act_add_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddLeaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    String missingId;
    // Every lookup records its field name in missingId first; any null breaks out of this block to
    // the throw, which names the first missing field in this order.
    missingId: {
      id = R.id.completeTv;
      missingId = "completeTv";
      TextView completeTv;
      completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.detailEt;
      missingId = "detailEt";
      EditText detailEt;
      detailEt = rootView.findViewById(id);
      if (detailEt == null) {
        break missingId;
      }

      id = R.id.endTimeLl;
      missingId = "endTimeLl";
      LinearLayout endTimeLl;
      endTimeLl = rootView.findViewById(id);
      if (endTimeLl == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      missingId = "endTimeTv";
      TextView endTimeTv;
      endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.photoLl;
      missingId = "photoLl";
      LinearLayout photoLl;
      photoLl = rootView.findViewById(id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.projectLl;
      missingId = "projectLl";
      LinearLayout projectLl;
      projectLl = rootView.findViewById(id);
      if (projectLl == null) {
        break missingId;
      }

      id = R.id.projectTv;
      missingId = "projectTv";
      TextView projectTv;
      projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // Named with an underscore so it does not shadow the parameter rootView, the top view being
      // bound.
      RelativeLayout rootView_;
      rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.startTimeLl;
      missingId = "startTimeLl";
      LinearLayout startTimeLl;
      startTimeLl = rootView.findViewById(id);
      if (startTimeLl == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      missingId = "startTimeTv";
      TextView startTimeTv;
      startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.stationLl;
      missingId = "stationLl";
      LinearLayout stationLl;
      stationLl = rootView.findViewById(id);
      if (stationLl == null) {
        break missingId;
      }

      id = R.id.stationTv;
      missingId = "stationTv";
      TextView stationTv;
      stationTv = rootView.findViewById(id);
      if (stationTv == null) {
        break missingId;
      }

      // statusView is found as a plain View and then wrapped by ViewStatusBarBinding.bind; the
      // null check here only covers the outer view.
      id = R.id.statusView;
      missingId = "statusView";
      View statusView;
      statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      ViewStatusBarBinding statusView_ = ViewStatusBarBinding.bind(statusView);

      // Same pattern as statusView: the outer view is checked, then wrapped by
      // BarViewBinding.bind.
      id = R.id.titleBarView;
      missingId = "titleBarView";
      View titleBarView;
      titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      BarViewBinding titleBarView_ = BarViewBinding.bind(titleBarView);

      // Id tv_count is reported as tvCount if absent.
      id = R.id.tv_count;
      missingId = "tvCount";
      TextView tvCount;
      tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.typeTv;
      missingId = "typeTv";
      TextView typeTv;
      typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.vacationTypeLl;
      missingId = "vacationTypeLl";
      LinearLayout vacationTypeLl;
      vacationTypeLl = rootView.findViewById(id);
      if (vacationTypeLl == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested bindings in place of their
      // views; the top view must be a RelativeLayout.
      return new ActAddLeaveBinding((RelativeLayout) rootView, completeTv, detailEt, endTimeLl,
          endTimeTv, photoLl, projectLl, projectTv, rootView_, startTimeLl, startTimeTv, stationLl,
          stationTv, statusView_, titleBarView_, tvCount, typeTv, vacationTypeLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
