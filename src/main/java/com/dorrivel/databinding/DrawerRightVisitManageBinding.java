/*
 * Binds the drawer_right_visit_manage layout under a RelativeLayout root. It holds start and end
 * text views for create and update times, a search EditText with search and reset texts, title*
 * and txt* text views, a LinearLayout and a plain View. The inflate overloads create the view tree
 * and pass it to bind. bind resolves 18 ids in a fixed order and builds the binding only when
 * every lookup succeeds, otherwise it throws with the first missing field name. Fields are final,
 * so each new tree needs its own binding.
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

import com.dorrivel.R;

public final class DrawerRightVisitManageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The time bounds are TextViews, not EditTexts; searchEd is the only field typed for text input.
   */
  public final TextView createTimeEnd;

  public final TextView createTimeStart;

  public final TextView drawerTitleTv;

  public final View filterStatusView;

  /**
   * The only LinearLayout field; bind assigns the R.id.month_day lookup to it.
   */
  public final LinearLayout monthDay;

  public final TextView reset;

  /**
   * Both search and reset are plain TextViews in this binding, not Buttons.
   */
  public final TextView search;

  public final EditText searchEd;

  public final TextView titleProject;

  public final TextView titleRoom;

  public final TextView titleStatue;

  public final TextView titleUnit;

  public final TextView txtBuilding;

  public final TextView txtProject;

  public final TextView txtRoom;

  public final TextView txtStatue;

  public final TextView updateTimeEnd;

  public final TextView updateTimeStart;

  /**
   * Private; bind supplies all 18 views in parameter order. With 16 TextView parameters a
   * reordering would still compile, so bind's argument list must track this signature exactly.
   */
  private DrawerRightVisitManageBinding(RelativeLayout rootView,
      TextView createTimeEnd, TextView createTimeStart,
      TextView drawerTitleTv, View filterStatusView,
      LinearLayout monthDay, TextView reset, TextView search,
      EditText searchEd, TextView titleProject, TextView titleRoom,
      TextView titleStatue, TextView titleUnit, TextView txtBuilding,
      TextView txtProject, TextView txtRoom, TextView txtStatue,
      TextView updateTimeEnd, TextView updateTimeStart) {
    this.rootView = rootView;
    this.createTimeEnd = createTimeEnd;
    this.createTimeStart = createTimeStart;
    this.drawerTitleTv = drawerTitleTv;
    this.filterStatusView = filterStatusView;
    this.monthDay = monthDay;
    this.reset = reset;
    this.search = search;
    this.searchEd = searchEd;
    this.titleProject = titleProject;
    this.titleRoom = titleRoom;
    this.titleStatue = titleStatue;
    this.titleUnit = titleUnit;
    this.txtBuilding = txtBuilding;
    this.txtProject = txtProject;
    this.txtRoom = txtRoom;
    this.txtStatue = txtStatue;
    this.updateTimeEnd = updateTimeEnd;
    this.updateTimeStart = updateTimeStart;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree; getRoot() has to be attached to a container before it is shown.
   */
  public static DrawerRightVisitManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerRightVisitManageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params; the inflater never attaches, so root is the
    // drawer's RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.drawer_right_visit_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerRightVisitManageBinding bind(View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Each field name is stored in missingId before its lookup, and a null result breaks to the
    // throw. For example, with create_time_end and create_time_start present but drawerTitleTv
    // absent, the message ends in "drawerTitleTv" and the remaining 15 ids are never looked up.
    missingId: {
      missingId = "createTimeEnd";
      // Field names drop the underscores of the resource names, so an exception naming
      // createTimeEnd points to R.id.create_time_end.
      TextView createTimeEnd = rootView.findViewById(R.id.create_time_end);
      if (createTimeEnd == null) {
        break missingId;
      }

      missingId = "createTimeStart";
      TextView createTimeStart = rootView.findViewById(R.id.create_time_start);
      if (createTimeStart == null) {
        break missingId;
      }

      missingId = "drawerTitleTv";
      TextView drawerTitleTv = rootView.findViewById(R.id.drawerTitleTv);
      if (drawerTitleTv == null) {
        break missingId;
      }

      missingId = "filterStatusView";
      View filterStatusView = rootView.findViewById(R.id.filterStatusView);
      if (filterStatusView == null) {
        break missingId;
      }

      missingId = "monthDay";
      LinearLayout monthDay = rootView.findViewById(R.id.month_day);
      if (monthDay == null) {
        break missingId;
      }

      missingId = "reset";
      TextView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      missingId = "search";
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "searchEd";
      EditText searchEd = rootView.findViewById(R.id.search_ed);
      if (searchEd == null) {
        break missingId;
      }

      missingId = "titleProject";
      TextView titleProject = rootView.findViewById(R.id.title_project);
      if (titleProject == null) {
        break missingId;
      }

      missingId = "titleRoom";
      TextView titleRoom = rootView.findViewById(R.id.title_room);
      if (titleRoom == null) {
        break missingId;
      }

      missingId = "titleStatue";
      TextView titleStatue = rootView.findViewById(R.id.title_statue);
      if (titleStatue == null) {
        break missingId;
      }

      missingId = "titleUnit";
      TextView titleUnit = rootView.findViewById(R.id.title_unit);
      if (titleUnit == null) {
        break missingId;
      }

      missingId = "txtBuilding";
      TextView txtBuilding = rootView.findViewById(R.id.txt_building);
      if (txtBuilding == null) {
        break missingId;
      }

      missingId = "txtProject";
      TextView txtProject = rootView.findViewById(R.id.txt_project);
      if (txtProject == null) {
        break missingId;
      }

      missingId = "txtRoom";
      TextView txtRoom = rootView.findViewById(R.id.txt_room);
      if (txtRoom == null) {
        break missingId;
      }

      missingId = "txtStatue";
      TextView txtStatue = rootView.findViewById(R.id.txt_statue);
      if (txtStatue == null) {
        break missingId;
      }

      missingId = "updateTimeEnd";
      TextView updateTimeEnd = rootView.findViewById(R.id.update_time_end);
      if (updateTimeEnd == null) {
        break missingId;
      }

      missingId = "updateTimeStart";
      TextView updateTimeStart = rootView.findViewById(R.id.update_time_start);
      if (updateTimeStart == null) {
        break missingId;
      }

      // Reached only after all 18 views were found; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new DrawerRightVisitManageBinding((RelativeLayout) rootView, createTimeEnd,
          createTimeStart, drawerTitleTv, filterStatusView, monthDay, reset, search, searchEd,
          titleProject, titleRoom, titleStatue, titleUnit, txtBuilding, txtProject, txtRoom,
          txtStatue, updateTimeEnd, updateTimeStart);
    }
    // Throwing instead of returning null means callers of bind get either a complete binding or an
    // error, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
