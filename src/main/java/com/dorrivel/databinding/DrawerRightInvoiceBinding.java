/*
 * Wraps an inflated drawer_right_invoice layout and exposes its RelativeLayout root and every
 * required child view as a final public field, so callers reach widgets without their own
 * findViewById calls. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by resource id in a fixed order and either constructs the binding or throws on the
 * first absent view. Instances hold only view references, cannot change after construction, and
 * belong to the one tree they were bound to.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrivel.R;

public final class DrawerRightInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to RelativeLayout, so this is that same
   * object rather than a child.
   */
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null, because bind reaches the constructor only after each
   * lookup has returned a view.
   */
  public final TextView drawerTitleTv;

  public final EditText etName;

  public final EditText etRoom;

  public final RelativeLayout rlSearch;

  public final ScrollView scroll;

  public final TextView tvBuild;

  public final TextView tvEndTime;

  public final TextView tvGp;

  public final TextView tvHk;

  public final TextView tvLs;

  public final TextView tvProject;

  public final TextView tvQp;

  public final TextView tvReset;

  /**
   * Held as a Button, not a TextView; bind assigns the R.id.tv_search lookup to a Button variable.
   */
  public final Button tvSearch;

  public final TextView tvSj;

  public final TextView tvSk;

  public final TextView tvStartTime;

  public final TextView tvUnit;

  public final TextView tvWk;

  public final TextView tvWx;

  public final TextView tvXj;

  public final TextView tvYd;

  public final TextView tvYk;

  public final TextView tvYl;

  public final TextView tvYs;

  public final TextView tvZfb;

  /**
   * A plain View with no widget type; bind only checks that it is present in the layout.
   */
  public final View view1;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private DrawerRightInvoiceBinding(RelativeLayout rootView,
      TextView drawerTitleTv, EditText etName, EditText etRoom,
      RelativeLayout rlSearch, ScrollView scroll, TextView tvBuild,
      TextView tvEndTime, TextView tvGp, TextView tvHk,
      TextView tvLs, TextView tvProject, TextView tvQp,
      TextView tvReset, Button tvSearch, TextView tvSj,
      TextView tvSk, TextView tvStartTime, TextView tvUnit,
      TextView tvWk, TextView tvWx, TextView tvXj,
      TextView tvYd, TextView tvYk, TextView tvYl,
      TextView tvYs, TextView tvZfb, View view1) {
    this.rootView = rootView;
    this.drawerTitleTv = drawerTitleTv;
    this.etName = etName;
    this.etRoom = etRoom;
    this.rlSearch = rlSearch;
    this.scroll = scroll;
    this.tvBuild = tvBuild;
    this.tvEndTime = tvEndTime;
    this.tvGp = tvGp;
    this.tvHk = tvHk;
    this.tvLs = tvLs;
    this.tvProject = tvProject;
    this.tvQp = tvQp;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvSj = tvSj;
    this.tvSk = tvSk;
    this.tvStartTime = tvStartTime;
    this.tvUnit = tvUnit;
    this.tvWk = tvWk;
    this.tvWx = tvWx;
    this.tvXj = tvXj;
    this.tvYd = tvYd;
    this.tvYk = tvYk;
    this.tvYl = tvYl;
    this.tvYs = tvYs;
    this.tvZfb = tvZfb;
    this.view1 = view1;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view, which is the one a caller adds to a
   * window or container.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params are not resolved against a container, and
   * the caller must attach getRoot() itself.
   */
  public static DrawerRightInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerRightInvoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent only supplies layout
    // params, and attaching is done explicitly below. This keeps root as the inflated layout
    // rather than the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.drawer_right_invoice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // passes false, so it skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as its root is a RelativeLayout
   * containing all the ids below.
   */
  public static DrawerRightInvoiceBinding bind(View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Each lookup first stores its field name in missingId, so breaking out of the labeled block
    // leaves the name of the view that failed. For example, if R.id.et_room is absent,
    // drawerTitleTv and etName are found, missingId becomes "etRoom", the break skips
    // construction, and the exception reads "Missing required view with ID: etRoom".
    missingId: {
      missingId = "drawerTitleTv";
      // findViewById searches rootView and its descendants; if an id occurs more than once, the
      // first match found in the tree is used.
      TextView drawerTitleTv = rootView.findViewById(R.id.drawerTitleTv);
      if (drawerTitleTv == null) {
        break missingId;
      }

      missingId = "etName";
      // The message uses the field name, not the resource name, so "etName" in an exception
      // corresponds to R.id.et_name in the layout.
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etRoom";
      EditText etRoom = rootView.findViewById(R.id.et_room);
      if (etRoom == null) {
        break missingId;
      }

      missingId = "rlSearch";
      RelativeLayout rlSearch = rootView.findViewById(R.id.rl_search);
      if (rlSearch == null) {
        break missingId;
      }

      missingId = "scroll";
      ScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingId = "tvBuild";
      TextView tvBuild = rootView.findViewById(R.id.tv_build);
      if (tvBuild == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      missingId = "tvGp";
      TextView tvGp = rootView.findViewById(R.id.tv_gp);
      if (tvGp == null) {
        break missingId;
      }

      missingId = "tvHk";
      TextView tvHk = rootView.findViewById(R.id.tv_hk);
      if (tvHk == null) {
        break missingId;
      }

      missingId = "tvLs";
      TextView tvLs = rootView.findViewById(R.id.tv_ls);
      if (tvLs == null) {
        break missingId;
      }

      missingId = "tvProject";
      TextView tvProject = rootView.findViewById(R.id.tv_project);
      if (tvProject == null) {
        break missingId;
      }

      missingId = "tvQp";
      TextView tvQp = rootView.findViewById(R.id.tv_qp);
      if (tvQp == null) {
        break missingId;
      }

      missingId = "tvReset";
      TextView tvReset = rootView.findViewById(R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      missingId = "tvSearch";
      // If tv_search exists but is not a Button, the generic findViewById result fails its cast
      // here with ClassCastException, and the missing-view message is never produced.
      Button tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      missingId = "tvSj";
      TextView tvSj = rootView.findViewById(R.id.tv_sj);
      if (tvSj == null) {
        break missingId;
      }

      missingId = "tvSk";
      TextView tvSk = rootView.findViewById(R.id.tv_sk);
      if (tvSk == null) {
        break missingId;
      }

      missingId = "tvStartTime";
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      missingId = "tvWk";
      TextView tvWk = rootView.findViewById(R.id.tv_wk);
      if (tvWk == null) {
        break missingId;
      }

      missingId = "tvWx";
      TextView tvWx = rootView.findViewById(R.id.tv_wx);
      if (tvWx == null) {
        break missingId;
      }

      missingId = "tvXj";
      TextView tvXj = rootView.findViewById(R.id.tv_xj);
      if (tvXj == null) {
        break missingId;
      }

      missingId = "tvYd";
      TextView tvYd = rootView.findViewById(R.id.tv_yd);
      if (tvYd == null) {
        break missingId;
      }

      missingId = "tvYk";
      TextView tvYk = rootView.findViewById(R.id.tv_yk);
      if (tvYk == null) {
        break missingId;
      }

      missingId = "tvYl";
      TextView tvYl = rootView.findViewById(R.id.tv_yl);
      if (tvYl == null) {
        break missingId;
      }

      missingId = "tvYs";
      TextView tvYs = rootView.findViewById(R.id.tv_ys);
      if (tvYs == null) {
        break missingId;
      }

      missingId = "tvZfb";
      TextView tvZfb = rootView.findViewById(R.id.tv_zfb);
      if (tvZfb == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout. Arguments must follow the constructor's parameter order, and
      // because many share the TextView type, a swap would still compile.
      return new DrawerRightInvoiceBinding((RelativeLayout) rootView, drawerTitleTv, etName, etRoom,
          rlSearch, scroll, tvBuild, tvEndTime, tvGp, tvHk, tvLs, tvProject, tvQp, tvReset,
          tvSearch, tvSj, tvSk, tvStartTime, tvUnit, tvWk, tvWx, tvXj, tvYd, tvYk, tvYl, tvYs, tvZfb,
          view1);
    }
    // Only the labeled breaks reach this line, so missingId always holds a name here. A layout
    // mismatch therefore fails at bind time instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
