/*
 * Gives typed access to the views of the act_complete_work_task layout. inflate turns the layout
 * into a tree and passes its root to bind. bind looks up each required child in turn, stops at the
 * first missing one with a NullPointerException naming its field, and otherwise builds the holder
 * through the private constructor. Fields are final and set once, so the object carries no other
 * state.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * Instances come only from bind, so each public field has passed a null check.
 */
public final class ActCompleteWorkTaskBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot. It must be a RelativeLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView addRepairClassTv;

  @NonNull
  public final TextView addRepariManTv;

  @NonNull
  public final LinearLayout classLl;

  @NonNull
  public final TextView money1Tv;

  @NonNull
  public final TextView money2Tv;

  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final EditText moneyEt1;

  @NonNull
  public final LinearLayout moneyItemLl;

  @NonNull
  public final LinearLayout moneyLl;

  @NonNull
  public final LinearLayout moneyLl1;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final LinearLayout repairManLl;

  /**
   * Found by R.id.rootView and distinct from rootView_. It may be the root itself if the root
   * carries that ID, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView time1Tv;

  @NonNull
  public final TextView time2Tv;

  @NonNull
  public final LinearLayout totalMoneyLl;

  @NonNull
  public final TextView totalMoneyTv;

  /**
   * Arguments are positional with many repeated types, so this order must match the call in bind.
   * A swapped pair of TextViews or EditTexts would compile but mislabel the fields.
   */
  private ActCompleteWorkTaskBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView addRepairClassTv, @NonNull TextView addRepariManTv,
      @NonNull LinearLayout classLl, @NonNull TextView money1Tv, @NonNull TextView money2Tv,
      @NonNull EditText moneyEt, @NonNull EditText moneyEt1, @NonNull LinearLayout moneyItemLl,
      @NonNull LinearLayout moneyLl, @NonNull LinearLayout moneyLl1, @NonNull TextView numTv,
      @NonNull LinearLayout photoLl, @NonNull EditText remarkEt, @NonNull LinearLayout repairManLl,
      @NonNull RelativeLayout rootView, @NonNull TextView submitTv, @NonNull TextView time1Tv,
      @NonNull TextView time2Tv, @NonNull LinearLayout totalMoneyLl,
      @NonNull TextView totalMoneyTv) {
    this.rootView_ = rootView_;
    this.addRepairClassTv = addRepairClassTv;
    this.addRepariManTv = addRepariManTv;
    this.classLl = classLl;
    this.money1Tv = money1Tv;
    this.money2Tv = money2Tv;
    this.moneyEt = moneyEt;
    this.moneyEt1 = moneyEt1;
    this.moneyItemLl = moneyItemLl;
    this.moneyLl = moneyLl;
    this.moneyLl1 = moneyLl1;
    this.numTv = numTv;
    this.photoLl = photoLl;
    this.remarkEt = remarkEt;
    this.repairManLl = repairManLl;
    this.rootView = rootView;
    this.submitTv = submitTv;
    this.time1Tv = time1Tv;
    this.time2Tv = time2Tv;
    this.totalMoneyLl = totalMoneyLl;
    this.totalMoneyTv = totalMoneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind received, not the rootView field.
    return rootView_;
  }

  @NonNull
  public static ActCompleteWorkTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCompleteWorkTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so parent only shapes the root's layout
    // parameters. Attachment happens below.
    View root = inflater.inflate(R.layout.act_complete_work_task, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCompleteWorkTaskBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingName;
    // Lookups follow field-name order, and the first null breaks to the throw after this block.
    // The constructor call at the end runs only when every lookup returned a view.
    missingId: {
      // Set before each lookup, so at a break missingName names the view that was not found. For
      // example, if classLl is missing, the first two lookups pass and the message ends in
      // "classLl".
      missingName = "addRepairClassTv";
      TextView addRepairClassTv = rootView.findViewById(R.id.addRepairClassTv);
      if (addRepairClassTv == null) {
        break missingId;
      }

      missingName = "addRepariManTv";
      TextView addRepariManTv = rootView.findViewById(R.id.addRepariManTv);
      if (addRepariManTv == null) {
        break missingId;
      }

      missingName = "classLl";
      LinearLayout classLl = rootView.findViewById(R.id.classLl);
      if (classLl == null) {
        break missingId;
      }

      missingName = "money1Tv";
      TextView money1Tv = rootView.findViewById(R.id.money1Tv);
      if (money1Tv == null) {
        break missingId;
      }

      missingName = "money2Tv";
      TextView money2Tv = rootView.findViewById(R.id.money2Tv);
      if (money2Tv == null) {
        break missingId;
      }

      missingName = "moneyEt";
      EditText moneyEt = rootView.findViewById(R.id.moneyEt);
      if (moneyEt == null) {
        break missingId;
      }

      missingName = "moneyEt1";
      // moneyEt1 comes from money_et, while moneyEt comes from moneyEt. These are distinct IDs,
      // and a missing money_et is reported as "moneyEt1", not by its ID.
      EditText moneyEt1 = rootView.findViewById(R.id.money_et);
      if (moneyEt1 == null) {
        break missingId;
      }

      missingName = "moneyItemLl";
      LinearLayout moneyItemLl = rootView.findViewById(R.id.moneyItemLl);
      if (moneyItemLl == null) {
        break missingId;
      }

      missingName = "moneyLl";
      LinearLayout moneyLl = rootView.findViewById(R.id.moneyLl);
      if (moneyLl == null) {
        break missingId;
      }

      missingName = "moneyLl1";
      // Likewise moneyLl1 is found under money_ll, separate from moneyLl under moneyLl.
      LinearLayout moneyLl1 = rootView.findViewById(R.id.money_ll);
      if (moneyLl1 == null) {
        break missingId;
      }

      missingName = "numTv";
      TextView numTv = rootView.findViewById(R.id.numTv);
      if (numTv == null) {
        break missingId;
      }

      missingName = "photoLl";
      LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missingId;
      }

      missingName = "remarkEt";
      EditText remarkEt = rootView.findViewById(R.id.remarkEt);
      if (remarkEt == null) {
        break missingId;
      }

      missingName = "repairManLl";
      LinearLayout repairManLl = rootView.findViewById(R.id.repairManLl);
      if (repairManLl == null) {
        break missingId;
      }

      missingName = "rootView";
      // The local rootView_ becomes the public rootView field. The parameter rootView, the tree's
      // root, becomes the private rootView_ field.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingName = "submitTv";
      TextView submitTv = rootView.findViewById(R.id.submitTv);
      if (submitTv == null) {
        break missingId;
      }

      missingName = "time1Tv";
      TextView time1Tv = rootView.findViewById(R.id.time1Tv);
      if (time1Tv == null) {
        break missingId;
      }

      missingName = "time2Tv";
      TextView time2Tv = rootView.findViewById(R.id.time2Tv);
      if (time2Tv == null) {
        break missingId;
      }

      missingName = "totalMoneyLl";
      LinearLayout totalMoneyLl = rootView.findViewById(R.id.totalMoneyLl);
      if (totalMoneyLl == null) {
        break missingId;
      }

      missingName = "totalMoneyTv";
      TextView totalMoneyTv = rootView.findViewById(R.id.totalMoneyTv);
      if (totalMoneyTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outermost element is not a
      // RelativeLayout. It runs only after all lookups pass.
      return new ActCompleteWorkTaskBinding((RelativeLayout) rootView, addRepairClassTv,
          addRepariManTv, classLl, money1Tv, money2Tv, moneyEt, moneyEt1, moneyItemLl, moneyLl,
          moneyLl1, numTv, photoLl, remarkEt, repairManLl, rootView_, submitTv, time1Tv, time2Tv,
          totalMoneyLl, totalMoneyTv);
    }
    // Reached only by a break. The text says ID but carries the field name, as in "moneyEt1"
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
