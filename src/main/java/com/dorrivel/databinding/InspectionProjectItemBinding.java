/*
 * Binds one inspection_project_item layout, which holds fourteen required children under a
 * RelativeLayout root. inflate builds a fresh tree and passes its root to bind. bind finds every
 * child by ID in field order and constructs the binding only when all of them are present; the
 * first absent one ends bind with a NullPointerException naming that field. Because the fields are
 * final and set once, a binding stays tied to the tree it was built from, so reusing the binding
 * means reusing that same tree.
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

/**
 * Several IDs here, such as checked_tv, fenshu_tv, name_tv, project_title, state_tv and line, also
 * appear in the details activity binding. Each binding searches only below its own root, so the
 * same ID resolves to different views in the two.
 */
public final class InspectionProjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkedTv;

  @NonNull
  public final TextView fenshuTv;

  @NonNull
  public final TextView gradeTv;

  /**
   * line is the only child kept as a plain View; bind looks it up without a cast, so a widget of
   * any type with that ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView shoujianrenTv;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tvBhg;

  @NonNull
  public final TextView tvBsj;

  @NonNull
  public final TextView tvHg;

  @NonNull
  public final TextView yijianTv;

  /**
   * Private and reached only through bind, which supplies the root first and the children in field
   * order; the arguments are stored as given.
   */
  private InspectionProjectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkedTv, @NonNull TextView fenshuTv, @NonNull TextView gradeTv,
      @NonNull View line, @NonNull TextView nameTv, @NonNull TextView positionTv,
      @NonNull TextView projectTitle, @NonNull TextView shoujianrenTv, @NonNull TextView sourceTv,
      @NonNull TextView stateTv, @NonNull TextView tvBhg, @NonNull TextView tvBsj,
      @NonNull TextView tvHg, @NonNull TextView yijianTv) {
    this.rootView = rootView;
    this.checkedTv = checkedTv;
    this.fenshuTv = fenshuTv;
    this.gradeTv = gradeTv;
    this.line = line;
    this.nameTv = nameTv;
    this.positionTv = positionTv;
    this.projectTitle = projectTitle;
    this.shoujianrenTv = shoujianrenTv;
    this.sourceTv = sourceTv;
    this.stateTv = stateTv;
    this.tvBhg = tvBhg;
    this.tvBsj = tvBsj;
    this.tvHg = tvHg;
    this.yijianTv = yijianTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater builds the root's layout params for it. attachToRoot stays false
   * so the returned view is the item root; addView then attaches it only on request, and a null
   * parent with attachToParent true throws NullPointerException there.
   */
  @NonNull
  public static InspectionProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspection_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child with a matching ID but a different class makes its cast throw ClassCastException. The
   * cast of rootView to RelativeLayout runs only after all fourteen lookups succeed. For example,
   * a layout lacking R.id.tv_bsj passes the first eleven checks and then throws with a message
   * ending in tvBsj.
   */
  @NonNull
  public static InspectionProjectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports the name of its field.
    String missingId;
    missingView: {
      TextView checkedTv = (TextView) rootView.findViewById(R.id.checked_tv);
      if (checkedTv == null) {
        missingId = "checkedTv";
        break missingView;
      }

      TextView fenshuTv = (TextView) rootView.findViewById(R.id.fenshu_tv);
      if (fenshuTv == null) {
        missingId = "fenshuTv";
        break missingView;
      }

      TextView gradeTv = (TextView) rootView.findViewById(R.id.grade_tv);
      if (gradeTv == null) {
        missingId = "gradeTv";
        break missingView;
      }

      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingView;
      }

      TextView nameTv = (TextView) rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        missingId = "nameTv";
        break missingView;
      }

      TextView positionTv = (TextView) rootView.findViewById(R.id.position_tv);
      if (positionTv == null) {
        missingId = "positionTv";
        break missingView;
      }

      TextView projectTitle = (TextView) rootView.findViewById(R.id.project_title);
      if (projectTitle == null) {
        missingId = "projectTitle";
        break missingView;
      }

      TextView shoujianrenTv = (TextView) rootView.findViewById(R.id.shoujianren_tv);
      if (shoujianrenTv == null) {
        missingId = "shoujianrenTv";
        break missingView;
      }

      TextView sourceTv = (TextView) rootView.findViewById(R.id.source_tv);
      if (sourceTv == null) {
        missingId = "sourceTv";
        break missingView;
      }

      TextView stateTv = (TextView) rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        missingId = "stateTv";
        break missingView;
      }

      TextView tvBhg = (TextView) rootView.findViewById(R.id.tv_bhg);
      if (tvBhg == null) {
        missingId = "tvBhg";
        break missingView;
      }

      TextView tvBsj = (TextView) rootView.findViewById(R.id.tv_bsj);
      if (tvBsj == null) {
        missingId = "tvBsj";
        break missingView;
      }

      TextView tvHg = (TextView) rootView.findViewById(R.id.tv_hg);
      if (tvHg == null) {
        missingId = "tvHg";
        break missingView;
      }

      TextView yijianTv = (TextView) rootView.findViewById(R.id.yijian_tv);
      if (yijianTv == null) {
        missingId = "yijianTv";
        break missingView;
      }

      return new InspectionProjectItemBinding((RelativeLayout) rootView, checkedTv, fenshuTv,
          gradeTv, line, nameTv, positionTv, projectTitle, shoujianrenTv, sourceTv, stateTv, tvBhg,
          tvBsj, tvHg, yijianTv);
    }
    // Reached only through a break, and each break sets missingId first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
