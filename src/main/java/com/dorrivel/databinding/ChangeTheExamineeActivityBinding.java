/*
 * Binds the change_the_examinee_activity layout, a RelativeLayout holding many text views, several
 * LinearLayouts, an inner RelativeLayout with the id rootView, and an included bar layout. inflate
 * creates the tree detached, optionally attaches it, and passes the root to bind. bind resolves
 * each child by id in a fixed order. For title_bar it delegates to BarViewBinding.bind and keeps
 * the resulting nested binding. Any absent id ends in a NullPointerException naming the field,
 * raised either here or from inside the bar binding.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ChangeTheExamineeActivityBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which holds a child.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView ServicesTv;

  @NonNull
  public final TextView TransferTv;

  @NonNull
  public final TextView baileeTv;

  @NonNull
  public final TextView deifenTv;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final LinearLayout line6;

  @NonNull
  public final TextView line7;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView projectNumTv;

  @NonNull
  public final TextView projectTitle;

  /**
   * The child RelativeLayout found under the rootView id, not the layout root. It may be the same
   * object only if the root itself carries that id, since findViewById also checks the view it is
   * called on.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView shijianTv;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a view, so callers reach the bar's children as titleBar.titleTv
   * and so on. The bar's own root is available through titleBar.getRoot().
   */
  @NonNull
  public final BarViewBinding titleBar;

  @NonNull
  public final TextView yijianTv;

  @NonNull
  public final TextView zhuanyeTv;

  @NonNull
  public final TextView zyxTv;

  /**
   * Private; bind passes the layout root as rootView_ and the rootView-id child as rootView, each
   * already checked non-null.
   */
  private ChangeTheExamineeActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView ServicesTv, @NonNull TextView TransferTv, @NonNull TextView baileeTv,
      @NonNull TextView deifenTv, @NonNull LinearLayout line, @NonNull LinearLayout line2,
      @NonNull LinearLayout line5, @NonNull LinearLayout line6, @NonNull TextView line7,
      @NonNull TextView number, @NonNull TextView projectNumTv, @NonNull TextView projectTitle,
      @NonNull RelativeLayout rootView, @NonNull TextView scoreTv, @NonNull TextView shijianTv,
      @NonNull TextView title, @NonNull BarViewBinding titleBar, @NonNull TextView yijianTv,
      @NonNull TextView zhuanyeTv, @NonNull TextView zyxTv) {
    this.rootView_ = rootView_;
    this.ServicesTv = ServicesTv;
    this.TransferTv = TransferTv;
    this.baileeTv = baileeTv;
    this.deifenTv = deifenTv;
    this.line = line;
    this.line2 = line2;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.number = number;
    this.projectNumTv = projectNumTv;
    this.projectTitle = projectTitle;
    this.rootView = rootView;
    this.scoreTv = scoreTv;
    this.shijianTv = shijianTv;
    this.title = title;
    this.titleBar = titleBar;
    this.yijianTv = yijianTv;
    this.zhuanyeTv = zhuanyeTv;
    this.zyxTv = zyxTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootView_, the inflated root, not the public rootView child.
    return rootView_;
  }

  @NonNull
  public static ChangeTheExamineeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeTheExamineeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true. That case requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.change_the_examinee_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTheExamineeActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup sets missingId and breaks to the throw after this block. Reaching the
    // constructor call means all twenty children were found, including a complete title bar.
    missingId: {
      // Snake-case resource ids such as Services_tv are reported under their camel-case field
      // names, here ServicesTv.
      id = R.id.Services_tv;
      TextView ServicesTv = rootView.findViewById(id);
      if (ServicesTv == null) {
        missingId = "ServicesTv";
        break missingId;
      }

      id = R.id.TransferTv;
      TextView TransferTv = rootView.findViewById(id);
      if (TransferTv == null) {
        missingId = "TransferTv";
        break missingId;
      }

      id = R.id.bailee_tv;
      TextView baileeTv = rootView.findViewById(id);
      if (baileeTv == null) {
        missingId = "baileeTv";
        break missingId;
      }

      id = R.id.deifen_tv;
      TextView deifenTv = rootView.findViewById(id);
      if (deifenTv == null) {
        missingId = "deifenTv";
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        missingId = "line2";
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = rootView.findViewById(id);
      if (line5 == null) {
        missingId = "line5";
        break missingId;
      }

      id = R.id.line6;
      LinearLayout line6 = rootView.findViewById(id);
      if (line6 == null) {
        missingId = "line6";
        break missingId;
      }

      id = R.id.line7;
      TextView line7 = rootView.findViewById(id);
      if (line7 == null) {
        missingId = "line7";
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        missingId = "number";
        break missingId;
      }

      id = R.id.projectNum_tv;
      TextView projectNumTv = rootView.findViewById(id);
      if (projectNumTv == null) {
        missingId = "projectNumTv";
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = rootView.findViewById(id);
      if (projectTitle == null) {
        missingId = "projectTitle";
        break missingId;
      }

      // The local is named rootViewLayout because the method parameter already uses the name
      // rootView. The error message still reports "rootView".
      id = R.id.rootView;
      RelativeLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        missingId = "rootView";
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        missingId = "scoreTv";
        break missingId;
      }

      id = R.id.shijian_tv;
      TextView shijianTv = rootView.findViewById(id);
      if (shijianTv == null) {
        missingId = "shijianTv";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View so that BarViewBinding.bind can check its type and children. Only
      // the null check happens here.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        missingId = "titleBar";
        break missingId;
      }
      // Runs before the remaining lookups. If the included bar lacks one of its seven children,
      // BarViewBinding throws with that child's name, for example titleTv, and yijianTv onward are
      // never checked.
      BarViewBinding binding_titleBar = BarViewBinding.bind(titleBar);

      id = R.id.yijian_tv;
      TextView yijianTv = rootView.findViewById(id);
      if (yijianTv == null) {
        missingId = "yijianTv";
        break missingId;
      }

      id = R.id.zhuanye_tv;
      TextView zhuanyeTv = rootView.findViewById(id);
      if (zhuanyeTv == null) {
        missingId = "zhuanyeTv";
        break missingId;
      }

      id = R.id.zyx_tv;
      TextView zyxTv = rootView.findViewById(id);
      if (zyxTv == null) {
        missingId = "zyxTv";
        break missingId;
      }

      // The first argument is the cast layout root, which must be a RelativeLayout or a
      // ClassCastException is thrown. rootViewLayout fills the separate rootView field, and
      // binding_titleBar fills titleBar.
      return new ChangeTheExamineeActivityBinding((RelativeLayout) rootView, ServicesTv,
          TransferTv, baileeTv, deifenTv, line, line2, line5, line6, line7, number, projectNumTv,
          projectTitle, rootViewLayout, scoreTv, shijianTv, title, binding_titleBar, yijianTv,
          zhuanyeTv, zyxTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
