/*
 * Binds the visit_steward_item layout, whose root is a RelativeLayout, to twenty-three typed view
 * fields. inflate builds the tree from that layout and passes the root to bind. bind checks each
 * ID in turn and either returns a full binding or throws on the first absent view. A binding
 * object is therefore never partly filled, and callers reach the widgets through the public final
 * fields.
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

public final class VisitStewardItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bbf;

  @NonNull
  public final TextView goToReturn;

  @NonNull
  public final TextView goToVisit;

  /**
   * ll, ll2 and ll3 must be LinearLayouts in the layout. findViewById casts the result to the
   * declared type, so a view of another class under those IDs throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView monthVisitCount;

  @NonNull
  public final TextView noReturn;

  @NonNull
  public final TextView noVisitPlanMonth;

  @NonNull
  public final TextView noVisitPlanYear;

  @NonNull
  public final RelativeLayout returnVisit;

  @NonNull
  public final RelativeLayout stewardRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTotal;

  /**
   * Declared as a TextView, so the view under view_line has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView viewLine;

  @NonNull
  public final RelativeLayout visit;

  @NonNull
  public final TextView visitPlanMonth;

  @NonNull
  public final TextView visitPlanYear;

  @NonNull
  public final TextView yearReturnCount;

  @NonNull
  public final TextView yearVisitCount;

  @NonNull
  public final TextView zg;

  /**
   * Parameter order must match the argument order in bind exactly. Most parameters are TextViews,
   * so an out-of-order argument is not caught by the compiler.
   */
  private VisitStewardItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView bbf,
      @NonNull TextView goToReturn, @NonNull TextView goToVisit, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView monthVisitCount,
      @NonNull TextView noReturn, @NonNull TextView noVisitPlanMonth,
      @NonNull TextView noVisitPlanYear, @NonNull RelativeLayout returnVisit,
      @NonNull RelativeLayout stewardRl, @NonNull TextView title, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvLine, @NonNull TextView tvTotal, @NonNull TextView viewLine,
      @NonNull RelativeLayout visit, @NonNull TextView visitPlanMonth,
      @NonNull TextView visitPlanYear, @NonNull TextView yearReturnCount,
      @NonNull TextView yearVisitCount, @NonNull TextView zg) {
    this.rootView = rootView;
    this.bbf = bbf;
    this.goToReturn = goToReturn;
    this.goToVisit = goToVisit;
    this.ll = ll;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.monthVisitCount = monthVisitCount;
    this.noReturn = noReturn;
    this.noVisitPlanMonth = noVisitPlanMonth;
    this.noVisitPlanYear = noVisitPlanYear;
    this.returnVisit = returnVisit;
    this.stewardRl = stewardRl;
    this.title = title;
    this.titleRl = titleRl;
    this.tvLine = tvLine;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
    this.visit = visit;
    this.visitPlanMonth = visitPlanMonth;
    this.visitPlanYear = visitPlanYear;
    this.yearReturnCount = yearReturnCount;
    this.yearVisitCount = yearVisitCount;
    this.zg = zg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitStewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without layout params from a parent. The caller must
    // add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitStewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns this layout's root instead of the
    // parent.
    View root = inflater.inflate(R.layout.visit_steward_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitStewardItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value at a break names the first view found missing.
    String missingId;
    missingId: {
      // Lookups run in the order the fields are declared. A null result ends the block at once, so
      // later views are not searched.
      missingId = "bbf";
      TextView bbf = rootView.findViewById(R.id.bbf);
      if (bbf == null) {
        break missingId;
      }

      missingId = "goToReturn";
      TextView goToReturn = rootView.findViewById(R.id.go_to_return);
      if (goToReturn == null) {
        break missingId;
      }

      missingId = "goToVisit";
      TextView goToVisit = rootView.findViewById(R.id.go_to_visit);
      if (goToVisit == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "ll2";
      LinearLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      missingId = "ll3";
      LinearLayout ll3 = rootView.findViewById(R.id.ll3);
      if (ll3 == null) {
        break missingId;
      }

      missingId = "monthVisitCount";
      TextView monthVisitCount = rootView.findViewById(R.id.monthVisitCount);
      if (monthVisitCount == null) {
        break missingId;
      }

      missingId = "noReturn";
      TextView noReturn = rootView.findViewById(R.id.noReturn);
      if (noReturn == null) {
        break missingId;
      }

      missingId = "noVisitPlanMonth";
      TextView noVisitPlanMonth = rootView.findViewById(R.id.noVisitPlanMonth);
      if (noVisitPlanMonth == null) {
        break missingId;
      }

      missingId = "noVisitPlanYear";
      TextView noVisitPlanYear = rootView.findViewById(R.id.noVisitPlanYear);
      if (noVisitPlanYear == null) {
        break missingId;
      }

      missingId = "returnVisit";
      // returnVisit, steward_rl, title_rl and visit are read as RelativeLayouts. The others apart
      // from the three LinearLayouts are TextViews.
      RelativeLayout returnVisit = rootView.findViewById(R.id.returnVisit);
      if (returnVisit == null) {
        break missingId;
      }

      missingId = "stewardRl";
      RelativeLayout stewardRl = rootView.findViewById(R.id.steward_rl);
      if (stewardRl == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleRl";
      RelativeLayout titleRl = rootView.findViewById(R.id.title_rl);
      if (titleRl == null) {
        break missingId;
      }

      missingId = "tvLine";
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      missingId = "viewLine";
      // The ID is view_line but the field is viewLine. The string set just above, not the ID, is
      // what appears in the error message.
      TextView viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "visit";
      RelativeLayout visit = rootView.findViewById(R.id.visit);
      if (visit == null) {
        break missingId;
      }

      missingId = "visitPlanMonth";
      TextView visitPlanMonth = rootView.findViewById(R.id.visitPlanMonth);
      if (visitPlanMonth == null) {
        break missingId;
      }

      missingId = "visitPlanYear";
      TextView visitPlanYear = rootView.findViewById(R.id.visitPlanYear);
      if (visitPlanYear == null) {
        break missingId;
      }

      missingId = "yearReturnCount";
      TextView yearReturnCount = rootView.findViewById(R.id.yearReturnCount);
      if (yearReturnCount == null) {
        break missingId;
      }

      missingId = "yearVisitCount";
      TextView yearVisitCount = rootView.findViewById(R.id.yearVisitCount);
      if (yearVisitCount == null) {
        break missingId;
      }

      missingId = "zg";
      // zg is the last lookup. Reaching the return below means all twenty-three views were found.
      TextView zg = rootView.findViewById(R.id.zg);
      if (zg == null) {
        break missingId;
      }

      // The cast to RelativeLayout requires rootView to be this layout's root. The twenty-three
      // found views follow in constructor order.
      return new VisitStewardItemBinding((RelativeLayout) rootView, bbf, goToReturn, goToVisit, ll,
          ll2, ll3, monthVisitCount, noReturn, noVisitPlanMonth, noVisitPlanYear, returnVisit,
          stewardRl, title, titleRl, tvLine, tvTotal, viewLine, visit, visitPlanMonth, visitPlanYear,
          yearReturnCount, yearVisitCount, zg);
    }
    // Example: if go_to_visit is absent, the message ends in "goToVisit", even if views after it
    // are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
