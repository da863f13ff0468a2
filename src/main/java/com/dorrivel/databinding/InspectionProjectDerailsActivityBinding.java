/*
 * Holds typed references to the views of the inspection_project_derails_activity layout, so
 * callers avoid repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by ID in a fixed order, casts it, and passes all of them
 * to the private constructor. A missing child ends bind with a NullPointerException. The title_bar
 * child is wrapped in its own BarViewBinding during that pass, and because every field is final,
 * the object reflects only the views found when bind ran.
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

/**
 * Instances exist only through bind, so every public field refers to a view that was present when
 * bind ran; the non-null annotations rest on that check, since the constructor itself does no
 * checking.
 */
public final class InspectionProjectDerailsActivityBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; it is the view passed to bind, cast to
   * RelativeLayout, and is separate from the public rootView field below.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView SelectCheckprojectTv;

  @NonNull
  public final TextView SelectTv;

  @NonNull
  public final TextView ServicesTv;

  @NonNull
  public final TextView StartCheckTv;

  @NonNull
  public final TextView bianhaoTv;

  @NonNull
  public final TextView checkEndTime;

  @NonNull
  public final TextView checkedTv;

  @NonNull
  public final TextView fenshuTv;

  @NonNull
  public final RelativeLayout guanlianRl;

  @NonNull
  public final TextView guanlianTv;

  @NonNull
  public final TextView jiezhiTv;

  /**
   * The separators line through linep are kept as plain View because bind looks them up without
   * any cast, so a widget of any type carrying those IDs is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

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
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final View linee;

  @NonNull
  public final View linep;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView projectTitle;

  /**
   * Not the layout root: bind fills it with the descendant whose ID is R.id.rootView, while
   * getRoot returns the outer view passed to bind. If the layout gives its top element that ID,
   * findViewById on the root returns the root itself, and both fields then refer to the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView serialNumberTv;

  @NonNull
  public final TextView shijianTv;

  @NonNull
  public final RelativeLayout shoujianrenRl;

  @NonNull
  public final TextView shoujianrenTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  /**
   * Holds the result of BarViewBinding.bind applied to the view with ID R.id.title_bar, not that
   * view itself.
   */
  @NonNull
  public final BarViewBinding titleBar;

  @NonNull
  public final TextView transferTv;

  @NonNull
  public final RelativeLayout tuihuiRl;

  @NonNull
  public final TextView tuihuiTv;

  @NonNull
  public final TextView yijianTv;

  @NonNull
  public final RelativeLayout zhuanbanRl;

  @NonNull
  public final TextView zhuanbanTv;

  @NonNull
  public final TextView zhuangtaiTv;

  @NonNull
  public final TextView zhuanyeTv;

  @NonNull
  public final TextView zyxTv;

  /**
   * Stores the arguments unchanged. It is private and called only from bind, which passes the
   * outer root first and the child with ID R.id.rootView in the rootView position; swapping those
   * two arguments would make getRoot return the inner layout.
   */
  private InspectionProjectDerailsActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView SelectCheckprojectTv, @NonNull TextView SelectTv,
      @NonNull TextView ServicesTv, @NonNull TextView StartCheckTv, @NonNull TextView bianhaoTv,
      @NonNull TextView checkEndTime, @NonNull TextView checkedTv, @NonNull TextView fenshuTv,
      @NonNull RelativeLayout guanlianRl, @NonNull TextView guanlianTv, @NonNull TextView jiezhiTv,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull View linee, @NonNull View linep,
      @NonNull LinearLayout ll, @NonNull TextView nameTv, @NonNull TextView numTv,
      @NonNull TextView productName, @NonNull TextView projectTitle,
      @NonNull RelativeLayout rootView, @NonNull TextView scoreTv,
      @NonNull TextView serialNumberTv, @NonNull TextView shijianTv,
      @NonNull RelativeLayout shoujianrenRl, @NonNull TextView shoujianrenTv,
      @NonNull TextView stateTv, @NonNull TextView timeTv, @NonNull TextView title,
      @NonNull BarViewBinding titleBar, @NonNull TextView transferTv,
      @NonNull RelativeLayout tuihuiRl, @NonNull TextView tuihuiTv, @NonNull TextView yijianTv,
      @NonNull RelativeLayout zhuanbanRl, @NonNull TextView zhuanbanTv,
      @NonNull TextView zhuangtaiTv, @NonNull TextView zhuanyeTv, @NonNull TextView zyxTv) {
    this.rootView_ = rootView_;
    this.SelectCheckprojectTv = SelectCheckprojectTv;
    this.SelectTv = SelectTv;
    this.ServicesTv = ServicesTv;
    this.StartCheckTv = StartCheckTv;
    this.bianhaoTv = bianhaoTv;
    this.checkEndTime = checkEndTime;
    this.checkedTv = checkedTv;
    this.fenshuTv = fenshuTv;
    this.guanlianRl = guanlianRl;
    this.guanlianTv = guanlianTv;
    this.jiezhiTv = jiezhiTv;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.linee = linee;
    this.linep = linep;
    this.ll = ll;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.productName = productName;
    this.projectTitle = projectTitle;
    this.rootView = rootView;
    this.scoreTv = scoreTv;
    this.serialNumberTv = serialNumberTv;
    this.shijianTv = shijianTv;
    this.shoujianrenRl = shoujianrenRl;
    this.shoujianrenTv = shoujianrenTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.title = title;
    this.titleBar = titleBar;
    this.transferTv = transferTv;
    this.tuihuiRl = tuihuiRl;
    this.tuihuiTv = tuihuiTv;
    this.yijianTv = yijianTv;
    this.zhuanbanRl = zhuanbanRl;
    this.zhuanbanTv = zhuanbanTv;
    this.zhuangtaiTv = zhuangtaiTv;
    this.zhuanyeTv = zhuanyeTv;
    this.zyxTv = zyxTv;
  }

  /**
   * Returns the outer view that bind received, not the rootView field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container; callers attach it themselves.
   */
  @NonNull
  public static InspectionProjectDerailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are generated for that
   * container, and always with attachToRoot false, so the returned view is the inflated root that
   * bind needs rather than the parent.
   */
  @NonNull
  public static InspectionProjectDerailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspection_project_derails_activity, parent, false);
    // Attaching happens here instead of in the inflater. With attachToParent true and a null
    // parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding only if every lookup succeeds. A view with a matching ID but
   * a different class makes its cast throw ClassCastException instead of the missing-view error.
   * The cast of rootView to RelativeLayout happens in the final return, so a root of another type
   * fails only after every child lookup has succeeded.
   */
  @NonNull
  public static InspectionProjectDerailsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports the name of its field.
    String missingId;
    // Each failed lookup records the field name and breaks out of this block. The only normal exit
    // is the return at its end, so reaching the statement after the block always means missingId
    // was set.
    missingView: {
      // Lookups run in the order of the fields. For example, if both R.id.guanlian_rl and
      // R.id.zyx_tv are absent, only guanlianRl is reported, because the block exits at the first
      // null.
      TextView SelectCheckprojectTv = (TextView) rootView.findViewById(R.id.Select_checkproject_tv);
      if (SelectCheckprojectTv == null) {
        missingId = "SelectCheckprojectTv";
        break missingView;
      }

      TextView SelectTv = (TextView) rootView.findViewById(R.id.Select_tv);
      if (SelectTv == null) {
        missingId = "SelectTv";
        break missingView;
      }

      TextView ServicesTv = (TextView) rootView.findViewById(R.id.Services_tv);
      if (ServicesTv == null) {
        missingId = "ServicesTv";
        break missingView;
      }

      TextView StartCheckTv = (TextView) rootView.findViewById(R.id.StartCheckTv);
      if (StartCheckTv == null) {
        missingId = "StartCheckTv";
        break missingView;
      }

      TextView bianhaoTv = (TextView) rootView.findViewById(R.id.bianhao_tv);
      if (bianhaoTv == null) {
        missingId = "bianhaoTv";
        break missingView;
      }

      TextView checkEndTime = (TextView) rootView.findViewById(R.id.check_end_time);
      if (checkEndTime == null) {
        missingId = "checkEndTime";
        break missingView;
      }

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

      RelativeLayout guanlianRl = (RelativeLayout) rootView.findViewById(R.id.guanlian_rl);
      if (guanlianRl == null) {
        missingId = "guanlianRl";
        break missingView;
      }

      TextView guanlianTv = (TextView) rootView.findViewById(R.id.guanlian_tv);
      if (guanlianTv == null) {
        missingId = "guanlianTv";
        break missingView;
      }

      TextView jiezhiTv = (TextView) rootView.findViewById(R.id.jiezhi_tv);
      if (jiezhiTv == null) {
        missingId = "jiezhiTv";
        break missingView;
      }

      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingView;
      }

      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        missingId = "line1";
        break missingView;
      }

      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        missingId = "line2";
        break missingView;
      }

      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        missingId = "line3";
        break missingView;
      }

      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        missingId = "line4";
        break missingView;
      }

      View line5 = rootView.findViewById(R.id.line5);
      if (line5 == null) {
        missingId = "line5";
        break missingView;
      }

      View line6 = rootView.findViewById(R.id.line6);
      if (line6 == null) {
        missingId = "line6";
        break missingView;
      }

      View line7 = rootView.findViewById(R.id.line7);
      if (line7 == null) {
        missingId = "line7";
        break missingView;
      }

      View line8 = rootView.findViewById(R.id.line8);
      if (line8 == null) {
        missingId = "line8";
        break missingView;
      }

      View line9 = rootView.findViewById(R.id.line9);
      if (line9 == null) {
        missingId = "line9";
        break missingView;
      }

      View linee = rootView.findViewById(R.id.linee);
      if (linee == null) {
        missingId = "linee";
        break missingView;
      }

      View linep = rootView.findViewById(R.id.linep);
      if (linep == null) {
        missingId = "linep";
        break missingView;
      }

      LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
      if (ll == null) {
        missingId = "ll";
        break missingView;
      }

      TextView nameTv = (TextView) rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        missingId = "nameTv";
        break missingView;
      }

      TextView numTv = (TextView) rootView.findViewById(R.id.num_tv);
      if (numTv == null) {
        missingId = "numTv";
        break missingView;
      }

      TextView productName = (TextView) rootView.findViewById(R.id.product_name);
      if (productName == null) {
        missingId = "productName";
        break missingView;
      }

      TextView projectTitle = (TextView) rootView.findViewById(R.id.project_title);
      if (projectTitle == null) {
        missingId = "projectTitle";
        break missingView;
      }

      // The local is named rootView_ because the parameter rootView already holds the root. This
      // found child goes to the public rootView field and is reported as rootView.
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        missingId = "rootView";
        break missingView;
      }

      TextView scoreTv = (TextView) rootView.findViewById(R.id.score_tv);
      if (scoreTv == null) {
        missingId = "scoreTv";
        break missingView;
      }

      TextView serialNumberTv = (TextView) rootView.findViewById(R.id.serialNumber_tv);
      if (serialNumberTv == null) {
        missingId = "serialNumberTv";
        break missingView;
      }

      TextView shijianTv = (TextView) rootView.findViewById(R.id.shijian_tv);
      if (shijianTv == null) {
        missingId = "shijianTv";
        break missingView;
      }

      RelativeLayout shoujianrenRl = (RelativeLayout) rootView.findViewById(R.id.shoujianren_rl);
      if (shoujianrenRl == null) {
        missingId = "shoujianrenRl";
        break missingView;
      }

      TextView shoujianrenTv = (TextView) rootView.findViewById(R.id.shoujianren_tv);
      if (shoujianrenTv == null) {
        missingId = "shoujianrenTv";
        break missingView;
      }

      TextView stateTv = (TextView) rootView.findViewById(R.id.state_tv);
      if (stateTv == null) {
        missingId = "stateTv";
        break missingView;
      }

      TextView timeTv = (TextView) rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        missingId = "timeTv";
        break missingView;
      }

      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingView;
      }

      // Found as a plain View because the field stores a binding. BarViewBinding.bind runs
      // immediately, before the remaining lookups, so any exception it raises ends this method
      // before transferTv and the later views are checked.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingView;
      }
      BarViewBinding binding_titleBar = BarViewBinding.bind(titleBar);

      TextView transferTv = (TextView) rootView.findViewById(R.id.transfer_Tv);
      if (transferTv == null) {
        missingId = "transferTv";
        break missingView;
      }

      RelativeLayout tuihuiRl = (RelativeLayout) rootView.findViewById(R.id.tuihui_rl);
      if (tuihuiRl == null) {
        missingId = "tuihuiRl";
        break missingView;
      }

      TextView tuihuiTv = (TextView) rootView.findViewById(R.id.tuihui_tv);
      if (tuihuiTv == null) {
        missingId = "tuihuiTv";
        break missingView;
      }

      TextView yijianTv = (TextView) rootView.findViewById(R.id.yijian_tv);
      if (yijianTv == null) {
        missingId = "yijianTv";
        break missingView;
      }

      RelativeLayout zhuanbanRl = (RelativeLayout) rootView.findViewById(R.id.zhuanban_rl);
      if (zhuanbanRl == null) {
        missingId = "zhuanbanRl";
        break missingView;
      }

      TextView zhuanbanTv = (TextView) rootView.findViewById(R.id.zhuanban_tv);
      if (zhuanbanTv == null) {
        missingId = "zhuanbanTv";
        break missingView;
      }

      TextView zhuangtaiTv = (TextView) rootView.findViewById(R.id.zhuangtai_tv);
      if (zhuangtaiTv == null) {
        missingId = "zhuangtaiTv";
        break missingView;
      }

      TextView zhuanyeTv = (TextView) rootView.findViewById(R.id.zhuanye_tv);
      if (zhuanyeTv == null) {
        missingId = "zhuanyeTv";
        break missingView;
      }

      TextView zyxTv = (TextView) rootView.findViewById(R.id.zyx_tv);
      if (zyxTv == null) {
        missingId = "zyxTv";
        break missingView;
      }

      // The first argument is the root itself cast to RelativeLayout, kept for getRoot. rootView_,
      // the child with ID R.id.rootView, fills the public rootView field, and binding_titleBar
      // fills titleBar.
      return new InspectionProjectDerailsActivityBinding((RelativeLayout) rootView,
          SelectCheckprojectTv, SelectTv, ServicesTv, StartCheckTv, bianhaoTv, checkEndTime,
          checkedTv, fenshuTv, guanlianRl, guanlianTv, jiezhiTv, line, line1, line2, line3, line4,
          line5, line6, line7, line8, line9, linee, linep, ll, nameTv, numTv, productName,
          projectTitle, rootView_, scoreTv, serialNumberTv, shijianTv, shoujianrenRl,
          shoujianrenTv, stateTv, timeTv, title, binding_titleBar, transferTv, tuihuiRl, tuihuiTv,
          yijianTv, zhuanbanRl, zhuanbanTv, zhuangtaiTv, zhuanyeTv, zyxTv);
    }
    // The message carries the field name, not the resource name; for example, a missing
    // R.id.Select_checkproject_tv yields a message ending in SelectCheckprojectTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
