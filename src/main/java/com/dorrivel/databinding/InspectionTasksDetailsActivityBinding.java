/*
 * Holds direct references to the child views of the inspection_tasks_details_activity layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind. bind looks up thirty-nine
 * children one after another and passes them with the root to the private constructor, so an
 * instance only exists when every child was found. The first lookup that comes back null stops the
 * walk, and a NullPointerException naming that field is thrown. getRoot returns the view handed to
 * bind, kept separately from the public rootView field.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class InspectionTasksDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView ServicesTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView bianhaoTv;

  @NonNull
  public final TextView changeProjectCheckeTv;

  @NonNull
  public final TextView checkEndTimeTv;

  @NonNull
  public final TextView checkFinishtimeTv;

  @NonNull
  public final TextView checkStartTimeTv;

  @NonNull
  public final TextView checkedTv;

  @NonNull
  public final TextView chuangjianTv;

  @NonNull
  public final TextView creatUserAreaNameTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final TextView jiezhiTv;

  @NonNull
  public final TextView laiyuanTv;

  /**
   * This and the other line fields are typed as plain View, so bind looks them up without a cast
   * and accepts any view class the layout uses for them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final View linee;

  @NonNull
  public final View lineq;

  @NonNull
  public final View linew;

  @NonNull
  public final TextView mokuaiTv;

  @NonNull
  public final TextView projectNumTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView qualityCheckNoTv;

  /**
   * Holds the result of findViewById(R.id.rootView). That call also matches the view it runs on,
   * so this may be the very object getRoot() returns if the layout root has that id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView shijianTv;

  @NonNull
  public final TextView stateTx;

  @NonNull
  public final TextView suoshuTv;

  @NonNull
  public final TextView title;

  /**
   * Wraps the view found under R.id.title_bar in its own binding via BarViewBinding.bind rather
   * than storing the raw view.
   */
  @NonNull
  public final BarViewBinding titleBar;

  @NonNull
  public final TextView yuyueTv;

  @NonNull
  public final TextView zhuangtaiTv;

  @NonNull
  public final TextView zhuanyeTv;

  @NonNull
  public final TextView zyxTv;

  /**
   * Private, so bind is the only way in. Its forty parameters must keep the same order as the call
   * at the end of bind; many are TextViews or Views, so swapping two compiles and silently
   * mislabels views.
   */
  private InspectionTasksDetailsActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView ServicesTv, @NonNull TextView backTv, @NonNull TextView bianhaoTv,
      @NonNull TextView changeProjectCheckeTv, @NonNull TextView checkEndTimeTv,
      @NonNull TextView checkFinishtimeTv, @NonNull TextView checkStartTimeTv,
      @NonNull TextView checkedTv, @NonNull TextView chuangjianTv,
      @NonNull TextView creatUserAreaNameTv, @NonNull TextView createTimeTv,
      @NonNull TextView gradeTv, @NonNull TextView jiezhiTv, @NonNull TextView laiyuanTv,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line8, @NonNull View line9,
      @NonNull View linee, @NonNull View lineq, @NonNull View linew, @NonNull TextView mokuaiTv,
      @NonNull TextView projectNumTv, @NonNull TextView projectTv,
      @NonNull TextView qualityCheckNoTv, @NonNull RelativeLayout rootView,
      @NonNull TextView shijianTv, @NonNull TextView stateTx, @NonNull TextView suoshuTv,
      @NonNull TextView title, @NonNull BarViewBinding titleBar, @NonNull TextView yuyueTv,
      @NonNull TextView zhuangtaiTv, @NonNull TextView zhuanyeTv, @NonNull TextView zyxTv) {
    this.rootView_ = rootView_;
    this.ServicesTv = ServicesTv;
    this.backTv = backTv;
    this.bianhaoTv = bianhaoTv;
    this.changeProjectCheckeTv = changeProjectCheckeTv;
    this.checkEndTimeTv = checkEndTimeTv;
    this.checkFinishtimeTv = checkFinishtimeTv;
    this.checkStartTimeTv = checkStartTimeTv;
    this.checkedTv = checkedTv;
    this.chuangjianTv = chuangjianTv;
    this.creatUserAreaNameTv = creatUserAreaNameTv;
    this.createTimeTv = createTimeTv;
    this.gradeTv = gradeTv;
    this.jiezhiTv = jiezhiTv;
    this.laiyuanTv = laiyuanTv;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line8 = line8;
    this.line9 = line9;
    this.linee = linee;
    this.lineq = lineq;
    this.linew = linew;
    this.mokuaiTv = mokuaiTv;
    this.projectNumTv = projectNumTv;
    this.projectTv = projectTv;
    this.qualityCheckNoTv = qualityCheckNoTv;
    this.rootView = rootView;
    this.shijianTv = shijianTv;
    this.stateTx = stateTx;
    this.suoshuTv = suoshuTv;
    this.title = title;
    this.titleBar = titleBar;
    this.yuyueTv = yuyueTv;
    this.zhuangtaiTv = zhuangtaiTv;
    this.zhuanyeTv = zhuanyeTv;
    this.zyxTv = zyxTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, which when inflate is used is the freshly inflated
    // layout root.
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against a
   * container; prefer the three-argument form when a parent exists.
   */
  @NonNull
  public static InspectionTasksDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionTasksDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off in the inflater call because with it on, inflate returns the parent
    // instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.inspection_tasks_details_activity, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws before any binding
    // is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionTasksDetailsActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Lookups run in field order, so only the first gap is reported: if both line4 and
    // title are absent, the message names line4 alone.
    missingId: {
      missingId = "ServicesTv";
      // The reported name is the field name, not the id: a missing Services_tv yields Missing
      // required view with ID: ServicesTv.
      TextView ServicesTv = (TextView) rootView.findViewById(R.id.Services_tv);
      if (ServicesTv == null) {
        break missingId;
      }

      missingId = "backTv";
      TextView backTv = (TextView) rootView.findViewById(R.id.backTv);
      if (backTv == null) {
        break missingId;
      }

      missingId = "bianhaoTv";
      TextView bianhaoTv = (TextView) rootView.findViewById(R.id.bianhao_tv);
      if (bianhaoTv == null) {
        break missingId;
      }

      missingId = "changeProjectCheckeTv";
      // Another case where the resource id and the reported name differ: a missing
      // changeProjectChecke_Tv is reported as changeProjectCheckeTv.
      TextView changeProjectCheckeTv = (TextView) rootView.findViewById(R.id.changeProjectChecke_Tv);
      if (changeProjectCheckeTv == null) {
        break missingId;
      }

      missingId = "checkEndTimeTv";
      TextView checkEndTimeTv = (TextView) rootView.findViewById(R.id.check_end_time_tv);
      if (checkEndTimeTv == null) {
        break missingId;
      }

      missingId = "checkFinishtimeTv";
      TextView checkFinishtimeTv = (TextView) rootView.findViewById(R.id.check_finishtime_tv);
      if (checkFinishtimeTv == null) {
        break missingId;
      }

      missingId = "checkStartTimeTv";
      TextView checkStartTimeTv = (TextView) rootView.findViewById(R.id.check_start_time_tv);
      if (checkStartTimeTv == null) {
        break missingId;
      }

      missingId = "checkedTv";
      TextView checkedTv = (TextView) rootView.findViewById(R.id.checked_tv);
      if (checkedTv == null) {
        break missingId;
      }

      missingId = "chuangjianTv";
      TextView chuangjianTv = (TextView) rootView.findViewById(R.id.chuangjian_tv);
      if (chuangjianTv == null) {
        break missingId;
      }

      missingId = "creatUserAreaNameTv";
      TextView creatUserAreaNameTv = (TextView) rootView.findViewById(R.id.creatUserAreaName_tv);
      if (creatUserAreaNameTv == null) {
        break missingId;
      }

      missingId = "createTimeTv";
      TextView createTimeTv = (TextView) rootView.findViewById(R.id.create_time_tv);
      if (createTimeTv == null) {
        break missingId;
      }

      missingId = "gradeTv";
      TextView gradeTv = (TextView) rootView.findViewById(R.id.grade_tv);
      if (gradeTv == null) {
        break missingId;
      }

      missingId = "jiezhiTv";
      TextView jiezhiTv = (TextView) rootView.findViewById(R.id.jiezhi_tv);
      if (jiezhiTv == null) {
        break missingId;
      }

      missingId = "laiyuanTv";
      TextView laiyuanTv = (TextView) rootView.findViewById(R.id.laiyuan_tv);
      if (laiyuanTv == null) {
        break missingId;
      }

      missingId = "line";
      // No cast is needed because the field is a plain View; only absence can fail here, never a
      // type mismatch.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "line3";
      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "line5";
      View line5 = rootView.findViewById(R.id.line5);
      if (line5 == null) {
        break missingId;
      }

      missingId = "line6";
      View line6 = rootView.findViewById(R.id.line6);
      if (line6 == null) {
        break missingId;
      }

      missingId = "line8";
      View line8 = rootView.findViewById(R.id.line8);
      if (line8 == null) {
        break missingId;
      }

      missingId = "line9";
      View line9 = rootView.findViewById(R.id.line9);
      if (line9 == null) {
        break missingId;
      }

      missingId = "linee";
      View linee = rootView.findViewById(R.id.linee);
      if (linee == null) {
        break missingId;
      }

      missingId = "lineq";
      View lineq = rootView.findViewById(R.id.lineq);
      if (lineq == null) {
        break missingId;
      }

      missingId = "linew";
      View linew = rootView.findViewById(R.id.linew);
      if (linew == null) {
        break missingId;
      }

      missingId = "mokuaiTv";
      TextView mokuaiTv = (TextView) rootView.findViewById(R.id.mokuai_tv);
      if (mokuaiTv == null) {
        break missingId;
      }

      missingId = "projectNumTv";
      TextView projectNumTv = (TextView) rootView.findViewById(R.id.projectNum_tv);
      if (projectNumTv == null) {
        break missingId;
      }

      missingId = "projectTv";
      TextView projectTv = (TextView) rootView.findViewById(R.id.project_tv);
      if (projectTv == null) {
        break missingId;
      }

      missingId = "qualityCheckNoTv";
      TextView qualityCheckNoTv = (TextView) rootView.findViewById(R.id.quality_check_no_tv);
      if (qualityCheckNoTv == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootViewLayout because the parameter already owns the name rootView; this local
      // fills the public rootView field, while the parameter becomes rootView_.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootViewLayout == null) {
        break missingId;
      }

      missingId = "shijianTv";
      TextView shijianTv = (TextView) rootView.findViewById(R.id.shijian_tv);
      if (shijianTv == null) {
        break missingId;
      }

      missingId = "stateTx";
      TextView stateTx = (TextView) rootView.findViewById(R.id.state_tx);
      if (stateTx == null) {
        break missingId;
      }

      missingId = "suoshuTv";
      TextView suoshuTv = (TextView) rootView.findViewById(R.id.suoshu_tv);
      if (suoshuTv == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Looked up as a plain View and null-checked first, so BarViewBinding.bind is never handed
      // null from this method.
      View titleBarView = rootView.findViewById(R.id.title_bar);
      if (titleBarView == null) {
        break missingId;
      }
      BarViewBinding titleBar = BarViewBinding.bind(titleBarView);

      missingId = "yuyueTv";
      TextView yuyueTv = (TextView) rootView.findViewById(R.id.yuyue_tv);
      if (yuyueTv == null) {
        break missingId;
      }

      missingId = "zhuangtaiTv";
      TextView zhuangtaiTv = (TextView) rootView.findViewById(R.id.zhuangtai_tv);
      if (zhuangtaiTv == null) {
        break missingId;
      }

      missingId = "zhuanyeTv";
      TextView zhuanyeTv = (TextView) rootView.findViewById(R.id.zhuanye_tv);
      if (zhuanyeTv == null) {
        break missingId;
      }

      missingId = "zyxTv";
      TextView zyxTv = (TextView) rootView.findViewById(R.id.zyx_tv);
      if (zyxTv == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeeded. The parameter is cast to
      // RelativeLayout, so binding a tree whose root is another type throws ClassCastException
      // here rather than NullPointerException.
      return new InspectionTasksDetailsActivityBinding((RelativeLayout) rootView, ServicesTv, backTv,
          bianhaoTv, changeProjectCheckeTv, checkEndTimeTv, checkFinishtimeTv, checkStartTimeTv,
          checkedTv, chuangjianTv, creatUserAreaNameTv, createTimeTv, gradeTv, jiezhiTv, laiyuanTv,
          line, line2, line3, line4, line5, line6, line8, line9, linee, lineq, linew, mokuaiTv,
          projectNumTv, projectTv, qualityCheckNoTv, rootViewLayout, shijianTv, stateTx, suoshuTv,
          title, titleBar, yuyueTv, zhuangtaiTv, zhuanyeTv, zyxTv);
    }
    // missingId is always assigned before any break, so the message names exactly one field, the
    // one whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
