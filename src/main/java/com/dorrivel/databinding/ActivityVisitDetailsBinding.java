/*
 * Gives typed, null-checked access to the views of the activity_visit_details layout. A caller
 * gets an instance either from inflate, which inflates that layout and hands its root to bind, or
 * from bind directly on a tree that is already inflated. bind looks up every required ID beneath
 * the root in a fixed order. It either passes all of them to the private constructor or throws at
 * the first one that is absent, so a returned binding never holds a null field. The nested title
 * bar is exposed as its own TitleBarBinding rather than as a raw View.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;
import com.dorrivel.app.ui.visit.view.ReportDeleteView;
import com.dorrivel.app.ui.visit.view.SlidingDeleteView;

/**
 * References are captured once, at bind time, and every field is final. Nothing re-queries the
 * view tree afterward.
 */
public final class ActivityVisitDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout and returned by getRoot. It is kept apart from
   * the public rootView field, which is a separate lookup of R.id.rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout BottomLl;

  @NonNull
  public final TextView backList;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgContactNo;

  @NonNull
  public final ImageView imgTypeTel;

  @NonNull
  public final ImageView imgTypeVisit;

  @NonNull
  public final RelativeLayout layProblem;

  @NonNull
  public final RelativeLayout layReport;

  @NonNull
  public final LinearLayout laySlidingProblem;

  @NonNull
  public final LinearLayout laySlidingReport;

  @NonNull
  public final SlidingDeleteView problemSlidingview;

  @NonNull
  public final ReportDeleteView reportSlidingview;

  /**
   * Result of findViewById(R.id.rootView) on the root. Because findViewById also matches the view
   * it is called on, this can be the same object as rootView_ when the root itself carries that
   * ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding built from the view with ID title_bar, so callers reach the title bar's
   * children through it instead of calling findViewById themselves.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvDeleteProblem;

  @NonNull
  public final TextView tvDeleteReport;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtContactNo;

  @NonNull
  public final TextView txtContactTitle;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtDes2;

  @NonNull
  public final TextView txtHouse;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameTitle;

  @NonNull
  public final TextView txtProblem;

  @NonNull
  public final TextView txtProblemAdd;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtReportAdd;

  @NonNull
  public final TextView txtRoom;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTurn;

  @NonNull
  public final TextView txtTypeTel;

  @NonNull
  public final TextView txtTypeTitle;

  @NonNull
  public final TextView txtTypeVisit;

  @NonNull
  public final TextView txtVisitDetailsTitle;

  @NonNull
  public final TextView txtVisitRecord;

  @NonNull
  public final LinearLayout visitContent;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   * Parameter order must match the argument order in bind's return statement: many parameters
   * share the TextView type, so swapping two would still compile and silently wire the wrong
   * views.
   */
  private ActivityVisitDetailsBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout BottomLl, @NonNull TextView backList, @NonNull ImageView imgContact,
      @NonNull ImageView imgContactNo, @NonNull ImageView imgTypeTel,
      @NonNull ImageView imgTypeVisit, @NonNull RelativeLayout layProblem,
      @NonNull RelativeLayout layReport, @NonNull LinearLayout laySlidingProblem,
      @NonNull LinearLayout laySlidingReport, @NonNull SlidingDeleteView problemSlidingview,
      @NonNull ReportDeleteView reportSlidingview, @NonNull RelativeLayout rootView,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvDeleteProblem,
      @NonNull TextView tvDeleteReport, @NonNull TextView txtContact, @NonNull TextView txtContactNo,
      @NonNull TextView txtContactTitle, @NonNull TextView txtDes, @NonNull TextView txtDes2,
      @NonNull TextView txtHouse, @NonNull TextView txtName, @NonNull TextView txtNameTitle,
      @NonNull TextView txtProblem, @NonNull TextView txtProblemAdd, @NonNull TextView txtReport,
      @NonNull TextView txtReportAdd, @NonNull TextView txtRoom, @NonNull TextView txtSave,
      @NonNull TextView txtStatus, @NonNull TextView txtSubmit, @NonNull TextView txtTurn,
      @NonNull TextView txtTypeTel, @NonNull TextView txtTypeTitle, @NonNull TextView txtTypeVisit,
      @NonNull TextView txtVisitDetailsTitle, @NonNull TextView txtVisitRecord,
      @NonNull LinearLayout visitContent) {
    this.rootView_ = rootView_;
    this.BottomLl = BottomLl;
    this.backList = backList;
    this.imgContact = imgContact;
    this.imgContactNo = imgContactNo;
    this.imgTypeTel = imgTypeTel;
    this.imgTypeVisit = imgTypeVisit;
    this.layProblem = layProblem;
    this.layReport = layReport;
    this.laySlidingProblem = laySlidingProblem;
    this.laySlidingReport = laySlidingReport;
    this.problemSlidingview = problemSlidingview;
    this.reportSlidingview = reportSlidingview;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDeleteProblem = tvDeleteProblem;
    this.tvDeleteReport = tvDeleteReport;
    this.txtContact = txtContact;
    this.txtContactNo = txtContactNo;
    this.txtContactTitle = txtContactTitle;
    this.txtDes = txtDes;
    this.txtDes2 = txtDes2;
    this.txtHouse = txtHouse;
    this.txtName = txtName;
    this.txtNameTitle = txtNameTitle;
    this.txtProblem = txtProblem;
    this.txtProblemAdd = txtProblemAdd;
    this.txtReport = txtReport;
    this.txtReportAdd = txtReportAdd;
    this.txtRoom = txtRoom;
    this.txtSave = txtSave;
    this.txtStatus = txtStatus;
    this.txtSubmit = txtSubmit;
    this.txtTurn = txtTurn;
    this.txtTypeTel = txtTypeTel;
    this.txtTypeTitle = txtTypeTitle;
    this.txtTypeVisit = txtTypeVisit;
    this.txtVisitDetailsTitle = txtVisitDetailsTitle;
    this.txtVisitRecord = txtVisitRecord;
    this.visitContent = visitContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it if asked, then binds it. The returned binding's getRoot is
   * the inflated root whether or not it was attached.
   */
  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only to build the root's LayoutParams and return the
    // inflated root itself. With true it would return parent instead, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_visit_details, parent, false);
    // Attachment is done by hand so that root stays the view passed to bind in both cases. A true
    // attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout because it is cast to one on success. A root of another type
   * passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static ActivityVisitDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // Any failed check uses break to jump straight to the throw below, and missingId then holds
    // the name set just before that check. The block ends in a return, so the throw is reached
    // only through a break.
    missingId: {
      missingId = "BottomLl";
      // findViewById searches the whole subtree below rootView, so a view nested at any depth is
      // found. The ID need not match the field name: Bottom_ll is stored as BottomLl.
      LinearLayout BottomLl = rootView.findViewById(R.id.Bottom_ll);
      if (BottomLl == null) {
        break missingId;
      }

      missingId = "backList";
      TextView backList = rootView.findViewById(R.id.back_list);
      if (backList == null) {
        break missingId;
      }

      missingId = "imgContact";
      ImageView imgContact = rootView.findViewById(R.id.img_contact);
      if (imgContact == null) {
        break missingId;
      }

      missingId = "imgContactNo";
      ImageView imgContactNo = rootView.findViewById(R.id.img_contact_no);
      if (imgContactNo == null) {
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

      missingId = "layProblem";
      RelativeLayout layProblem = rootView.findViewById(R.id.lay_problem);
      if (layProblem == null) {
        break missingId;
      }

      missingId = "layReport";
      RelativeLayout layReport = rootView.findViewById(R.id.lay_report);
      if (layReport == null) {
        break missingId;
      }

      missingId = "laySlidingProblem";
      LinearLayout laySlidingProblem = rootView.findViewById(R.id.lay_sliding_problem);
      if (laySlidingProblem == null) {
        break missingId;
      }

      missingId = "laySlidingReport";
      LinearLayout laySlidingReport = rootView.findViewById(R.id.lay_sliding_report);
      if (laySlidingReport == null) {
        break missingId;
      }

      missingId = "problemSlidingview";
      SlidingDeleteView problemSlidingview = rootView.findViewById(R.id.problem_slidingview);
      if (problemSlidingview == null) {
        break missingId;
      }

      missingId = "reportSlidingview";
      ReportDeleteView reportSlidingview = rootView.findViewById(R.id.report_slidingview);
      if (reportSlidingview == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView1 because the parameter already uses rootView. The two come from different
      // lookups and end up in different fields.
      RelativeLayout rootView1 = rootView.findViewById(R.id.rootView);
      if (rootView1 == null) {
        break missingId;
      }

      missingId = "titleBar";
      // The included title bar is looked up as a plain View and handed to TitleBarBinding, not
      // stored as a View field.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so TitleBarBinding.bind is never
      // given null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      missingId = "tvDeleteProblem";
      TextView tvDeleteProblem = rootView.findViewById(R.id.tv_delete_problem);
      if (tvDeleteProblem == null) {
        break missingId;
      }

      missingId = "tvDeleteReport";
      TextView tvDeleteReport = rootView.findViewById(R.id.tv_delete_report);
      if (tvDeleteReport == null) {
        break missingId;
      }

      missingId = "txtContact";
      TextView txtContact = rootView.findViewById(R.id.txt_contact);
      if (txtContact == null) {
        break missingId;
      }

      missingId = "txtContactNo";
      TextView txtContactNo = rootView.findViewById(R.id.txt_contact_no);
      if (txtContactNo == null) {
        break missingId;
      }

      missingId = "txtContactTitle";
      TextView txtContactTitle = rootView.findViewById(R.id.txt_contact_title);
      if (txtContactTitle == null) {
        break missingId;
      }

      missingId = "txtDes";
      TextView txtDes = rootView.findViewById(R.id.txt_des);
      if (txtDes == null) {
        break missingId;
      }

      missingId = "txtDes2";
      TextView txtDes2 = rootView.findViewById(R.id.txt_des2);
      if (txtDes2 == null) {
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

      missingId = "txtTurn";
      TextView txtTurn = rootView.findViewById(R.id.txt_turn);
      if (txtTurn == null) {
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

      missingId = "txtVisitRecord";
      // The resource ID keeps its capital V (txt_Visit_record), while the field and the reported
      // name are txtVisitRecord. A missing view reports the field name, not the ID.
      TextView txtVisitRecord = rootView.findViewById(R.id.txt_Visit_record);
      if (txtVisitRecord == null) {
        break missingId;
      }

      missingId = "visitContent";
      LinearLayout visitContent = rootView.findViewById(R.id.visit_content);
      if (visitContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView1 fills the rootView field and
      // binding_titleBar fills the titleBar field.
      return new ActivityVisitDetailsBinding((RelativeLayout) rootView, BottomLl, backList,
          imgContact, imgContactNo, imgTypeTel, imgTypeVisit, layProblem, layReport,
          laySlidingProblem, laySlidingReport, problemSlidingview, reportSlidingview, rootView1,
          binding_titleBar, tvDeleteProblem, tvDeleteReport, txtContact, txtContactNo,
          txtContactTitle, txtDes, txtDes2, txtHouse, txtName, txtNameTitle, txtProblem,
          txtProblemAdd, txtReport, txtReportAdd, txtRoom, txtSave, txtStatus, txtSubmit, txtTurn,
          txtTypeTel, txtTypeTitle, txtTypeVisit, txtVisitDetailsTitle, txtVisitRecord,
          visitContent);
    }
    // Only the first absent view is reported. For example, if both txt_des and txt_room are
    // missing, the message ends with txtDes because that check runs first, and the later lookups
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
