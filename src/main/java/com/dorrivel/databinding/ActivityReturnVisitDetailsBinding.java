/*
 * Gives typed access to the views of the return visit details layout, including a nested binding
 * for an included title bar. inflate builds the tree and passes its root to bind, which resolves
 * twenty-eight views in declaration order. Partway through, bind hands the title bar view to
 * TitleBarBinding.bind before it continues. On success it returns a holder of final fields whose
 * getRoot is the top-level RelativeLayout; the first absent view ends binding with a
 * NullPointerException naming its field.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityReturnVisitDetailsBinding  implements ViewBinding {
  
  private final RelativeLayout rootView;
  
  /**
   * The capitalised name is used as-is, and it is also the text reported when R.id.Bottom_ll is
   * missing.
   */
  public final LinearLayout BottomLl;
  
  public final TextView backList;
  
  public final EditText etReturnContent;
  
  public final ImageView imgTypeTel;
  
  public final ImageView imgTypeVisit;
  
  public final RelativeLayout rlReturnContent;
  
  /**
   * Not a view but a nested binding object. The included title bar's own views are reached through
   * it, not through fields of this class.
   */
  public final TitleBarBinding titleBar;
  
  public final TextView txtDes2;
  
  public final TextView txtDes3;
  
  public final TextView txtHouse;
  
  public final TextView txtName;
  
  public final TextView txtNameTitle;
  
  public final TextView txtProblem;
  
  public final TextView txtProblemAdd;
  
  public final TextView txtReport;
  
  public final TextView txtReportAdd;
  
  /**
   * Distinct from etReturnContent, an EditText, and from txtReturnContent1. Each has its own id,
   * and all three must be present for bind to succeed.
   */
  public final TextView txtReturnContent;
  
  public final TextView txtReturnContent1;
  
  public final TextView txtRoom;
  
  public final TextView txtSave;
  
  public final TextView txtStatus;
  
  public final TextView txtSubmit;
  
  public final TextView txtTypeTel;
  
  public final TextView txtTypeTitle;
  
  public final TextView txtTypeVisit;
  
  public final TextView txtVisitDetailsTitle;
  
  /**
   * Typed TextView even though it is named view.
   */
  public final TextView view;
  
  public final LinearLayout visitContent;
  
  /**
   * Only bind calls this, after null-checking each view, so every field holds a non-null
   * reference.
   */
  private ActivityReturnVisitDetailsBinding(RelativeLayout rootView, LinearLayout BottomLl,
      TextView backList, EditText etReturnContent, ImageView imgTypeTel, ImageView imgTypeVisit,
      RelativeLayout rlReturnContent, TitleBarBinding titleBar, TextView txtDes2, TextView txtDes3,
      TextView txtHouse, TextView txtName, TextView txtNameTitle, TextView txtProblem,
      TextView txtProblemAdd, TextView txtReport, TextView txtReportAdd, TextView txtReturnContent,
      TextView txtReturnContent1, TextView txtRoom, TextView txtSave, TextView txtStatus,
      TextView txtSubmit, TextView txtTypeTel, TextView txtTypeTitle, TextView txtTypeVisit,
      TextView txtVisitDetailsTitle, TextView view, LinearLayout visitContent) {
    this.rootView = rootView;
    this.BottomLl = BottomLl;
    this.backList = backList;
    this.etReturnContent = etReturnContent;
    this.imgTypeTel = imgTypeTel;
    this.imgTypeVisit = imgTypeVisit;
    this.rlReturnContent = rlReturnContent;
    this.titleBar = titleBar;
    this.txtDes2 = txtDes2;
    this.txtDes3 = txtDes3;
    this.txtHouse = txtHouse;
    this.txtName = txtName;
    this.txtNameTitle = txtNameTitle;
    this.txtProblem = txtProblem;
    this.txtProblemAdd = txtProblemAdd;
    this.txtReport = txtReport;
    this.txtReportAdd = txtReportAdd;
    this.txtReturnContent = txtReturnContent;
    this.txtReturnContent1 = txtReturnContent1;
    this.txtRoom = txtRoom;
    this.txtSave = txtSave;
    this.txtStatus = txtStatus;
    this.txtSubmit = txtSubmit;
    this.txtTypeTel = txtTypeTel;
    this.txtTypeTitle = txtTypeTitle;
    this.txtTypeVisit = txtTypeVisit;
    this.txtVisitDetailsTitle = txtVisitDetailsTitle;
    this.view = view;
    this.visitContent = visitContent;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static ActivityReturnVisitDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflated root without container layout params and unattached.
    return inflate(inflater, null, false);
  }
  
  public static ActivityReturnVisitDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind. The parent,
    // if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_return_visit_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Accepts any inflated tree whose top view is a RelativeLayout and that contains all
   * twenty-eight ids.
   */
  public static ActivityReturnVisitDetailsBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "BottomLl";
      LinearLayout BottomLl = rootView.findViewById(R.id.Bottom_ll);
      if (BottomLl == null) {
        break missingId;
      }
      missingId = "backList";
      TextView backList = rootView.findViewById(R.id.back_list);
      if (backList == null) {
        break missingId;
      }
      missingId = "etReturnContent";
      EditText etReturnContent = rootView.findViewById(R.id.et_return_content);
      if (etReturnContent == null) {
        break missingId;
      }
      missingId = "imgTypeTel";
      ImageView imgTypeTel = rootView.findViewById(R.id.img_type_tel);
      if (imgTypeTel == null) {
        break missingId;
      }
      missingId = "imgTypeVisit";
      ImageView imgTypeVisit = rootView.findViewById(R.id.img_type_visit);
      if (imgTypeVisit == null) {
        break missingId;
      }
      missingId = "rlReturnContent";
      RelativeLayout rlReturnContent = rootView.findViewById(R.id.rl_return_content);
      if (rlReturnContent == null) {
        break missingId;
      }
      missingId = "titleBar";
      // Kept as a plain View because only its presence matters here; its children are resolved by
      // TitleBarBinding.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // Runs mid-sequence, so any exception from TitleBarBinding.bind propagates before txtDes2
      // and the later views are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "txtDes2";
      TextView txtDes2 = rootView.findViewById(R.id.txt_des2);
      if (txtDes2 == null) {
        break missingId;
      }
      missingId = "txtDes3";
      TextView txtDes3 = rootView.findViewById(R.id.txt_des3);
      if (txtDes3 == null) {
        break missingId;
      }
      missingId = "txtHouse";
      TextView txtHouse = rootView.findViewById(R.id.txt_house);
      if (txtHouse == null) {
        break missingId;
      }
      missingId = "txtName";
      TextView txtName = rootView.findViewById(R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }
      missingId = "txtNameTitle";
      TextView txtNameTitle = rootView.findViewById(R.id.txt_name_title);
      if (txtNameTitle == null) {
        break missingId;
      }
      missingId = "txtProblem";
      TextView txtProblem = rootView.findViewById(R.id.txt_problem);
      if (txtProblem == null) {
        break missingId;
      }
      missingId = "txtProblemAdd";
      TextView txtProblemAdd = rootView.findViewById(R.id.txt_problem_add);
      if (txtProblemAdd == null) {
        break missingId;
      }
      missingId = "txtReport";
      TextView txtReport = rootView.findViewById(R.id.txt_report);
      if (txtReport == null) {
        break missingId;
      }
      missingId = "txtReportAdd";
      TextView txtReportAdd = rootView.findViewById(R.id.txt_report_add);
      if (txtReportAdd == null) {
        break missingId;
      }
      missingId = "txtReturnContent";
      TextView txtReturnContent = rootView.findViewById(R.id.txt_return_content);
      if (txtReturnContent == null) {
        break missingId;
      }
      missingId = "txtReturnContent1";
      TextView txtReturnContent1 = rootView.findViewById(R.id.txt_return_content1);
      if (txtReturnContent1 == null) {
        break missingId;
      }
      missingId = "txtRoom";
      TextView txtRoom = rootView.findViewById(R.id.txt_room);
      if (txtRoom == null) {
        break missingId;
      }
      missingId = "txtSave";
      TextView txtSave = rootView.findViewById(R.id.txt_save);
      if (txtSave == null) {
        break missingId;
      }
      missingId = "txtStatus";
      TextView txtStatus = rootView.findViewById(R.id.txt_status);
      if (txtStatus == null) {
        break missingId;
      }
      missingId = "txtSubmit";
      TextView txtSubmit = rootView.findViewById(R.id.txt_submit);
      if (txtSubmit == null) {
        break missingId;
      }
      missingId = "txtTypeTel";
      TextView txtTypeTel = rootView.findViewById(R.id.txt_type_tel);
      if (txtTypeTel == null) {
        break missingId;
      }
      missingId = "txtTypeTitle";
      TextView txtTypeTitle = rootView.findViewById(R.id.txt_type_title);
      if (txtTypeTitle == null) {
        break missingId;
      }
      missingId = "txtTypeVisit";
      TextView txtTypeVisit = rootView.findViewById(R.id.txt_type_visit);
      if (txtTypeVisit == null) {
        break missingId;
      }
      missingId = "txtVisitDetailsTitle";
      TextView txtVisitDetailsTitle = rootView.findViewById(R.id.txt_visit_details_title);
      if (txtVisitDetailsTitle == null) {
        break missingId;
      }
      missingId = "view";
      // findViewById's generic result is cast to TextView on assignment. If the element with
      // R.id.view is some other widget type, this line fails with ClassCastException rather than
      // the missing-view error.
      TextView view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }
      missingId = "visitContent";
      LinearLayout visitContent = rootView.findViewById(R.id.visit_content);
      if (visitContent == null) {
        break missingId;
      }
      // binding_titleBar is passed instead of the raw title bar view, so the public titleBar field
      // holds the nested binding.
      return new ActivityReturnVisitDetailsBinding((RelativeLayout) rootView, BottomLl, backList,
          etReturnContent, imgTypeTel, imgTypeVisit, rlReturnContent, binding_titleBar, txtDes2,
          txtDes3, txtHouse, txtName, txtNameTitle, txtProblem, txtProblemAdd, txtReport,
          txtReportAdd, txtReturnContent, txtReturnContent1, txtRoom, txtSave, txtStatus, txtSubmit,
          txtTypeTel, txtTypeTitle, txtTypeVisit, txtVisitDetailsTitle, view, visitContent);
    }
    // For example, a layout without R.id.et_return_content fails with "Missing required view with
    // ID: etReturnContent", and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
