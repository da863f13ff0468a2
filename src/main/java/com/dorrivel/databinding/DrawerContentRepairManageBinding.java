/*
 * Wraps the drawer_content_repair_manage layout in an object that gives typed access to its
 * RelativeLayout root and nineteen required children. The title bar among them is kept as a nested
 * BarViewBinding. Both inflate methods create the root and pass it to bind, and bind looks up each
 * child by resource ID in a fixed order before calling the private constructor. If any child is
 * missing, bind stops at the first one and throws a NullPointerException naming it, so no binding
 * is ever returned with a null field.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * All public fields are set once from bind's results and refer to views under the root returned by
 * getRoot.
 */
public final class DrawerContentRepairManageBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed RelativeLayout because bind casts its argument to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout completeNumLl;

  @NonNull
  public final TextView completeNumTv;

  @NonNull
  public final ImageView filtration;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView myTaskLine;

  @NonNull
  public final TextView myTaskTv;

  @NonNull
  public final LinearLayout opaLl;

  @NonNull
  public final TextView outTimeLine;

  @NonNull
  public final TextView outTimeTv;

  @NonNull
  public final LinearLayout sendNumLl;

  @NonNull
  public final TextView sendNumTv;

  /**
   * Holds the BarViewBinding built from the view found under R.id.titleBarView; that view itself
   * is not stored.
   */
  @NonNull
  public final BarViewBinding titleBarView;

  @NonNull
  public final LinearLayout typeOpreateLl;

  @NonNull
  public final LinearLayout updateLl;

  @NonNull
  public final TextView updateNumTv;

  @NonNull
  public final LinearLayout waitNumLl;

  @NonNull
  public final TextView waitNumTv;

  @NonNull
  public final TextView workPoolLine;

  @NonNull
  public final TextView workPoolTv;

  /**
   * Private so that instances come only from bind, which checks each argument for null first.
   */
  private DrawerContentRepairManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout completeNumLl, @NonNull TextView completeNumTv,
      @NonNull ImageView filtration, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView myTaskLine, @NonNull TextView myTaskTv, @NonNull LinearLayout opaLl,
      @NonNull TextView outTimeLine, @NonNull TextView outTimeTv, @NonNull LinearLayout sendNumLl,
      @NonNull TextView sendNumTv, @NonNull BarViewBinding titleBarView,
      @NonNull LinearLayout typeOpreateLl, @NonNull LinearLayout updateLl,
      @NonNull TextView updateNumTv, @NonNull LinearLayout waitNumLl, @NonNull TextView waitNumTv,
      @NonNull TextView workPoolLine, @NonNull TextView workPoolTv) {
    this.rootView = rootView;
    this.completeNumLl = completeNumLl;
    this.completeNumTv = completeNumTv;
    this.filtration = filtration;
    this.fragmentContainer = fragmentContainer;
    this.myTaskLine = myTaskLine;
    this.myTaskTv = myTaskTv;
    this.opaLl = opaLl;
    this.outTimeLine = outTimeLine;
    this.outTimeTv = outTimeTv;
    this.sendNumLl = sendNumLl;
    this.sendNumTv = sendNumTv;
    this.titleBarView = titleBarView;
    this.typeOpreateLl = typeOpreateLl;
    this.updateLl = updateLl;
    this.updateNumTv = updateNumTv;
    this.waitNumLl = waitNumLl;
    this.waitNumTv = waitNumTv;
    this.workPoolLine = workPoolLine;
    this.workPoolTv = workPoolTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static DrawerContentRepairManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentRepairManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout parameters while making
    // the inflater return that root instead of the parent.
    View root = inflater.inflate(R.layout.drawer_content_repair_manage, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover rootView and its whole subtree; the view must be a RelativeLayout, or the cast
   * at the end throws ClassCastException after all nineteen children were found.
   */
  @NonNull
  public static DrawerContentRepairManageBinding bind(@NonNull View rootView) {
    // The first missing view ends the block and its name goes into the exception.
    String missingId;
    missingId: {
      // missingId is updated before every lookup, so if completeNumLl exists but completeNumTv
      // does not, the exception names "completeNumTv".
      missingId = "completeNumLl";
      LinearLayout completeNumLl = rootView.findViewById(R.id.completeNumLl);
      if (completeNumLl == null) {
        break missingId;
      }

      missingId = "completeNumTv";
      TextView completeNumTv = rootView.findViewById(R.id.completeNumTv);
      if (completeNumTv == null) {
        break missingId;
      }

      missingId = "filtration";
      ImageView filtration = rootView.findViewById(R.id.filtration);
      if (filtration == null) {
        break missingId;
      }

      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "myTaskLine";
      TextView myTaskLine = rootView.findViewById(R.id.myTaskLine);
      if (myTaskLine == null) {
        break missingId;
      }

      missingId = "myTaskTv";
      TextView myTaskTv = rootView.findViewById(R.id.myTaskTv);
      if (myTaskTv == null) {
        break missingId;
      }

      missingId = "opaLl";
      LinearLayout opaLl = rootView.findViewById(R.id.opaLl);
      if (opaLl == null) {
        break missingId;
      }

      missingId = "outTimeLine";
      TextView outTimeLine = rootView.findViewById(R.id.outTimeLine);
      if (outTimeLine == null) {
        break missingId;
      }

      missingId = "outTimeTv";
      TextView outTimeTv = rootView.findViewById(R.id.outTimeTv);
      if (outTimeTv == null) {
        break missingId;
      }

      missingId = "sendNumLl";
      LinearLayout sendNumLl = rootView.findViewById(R.id.sendNumLl);
      if (sendNumLl == null) {
        break missingId;
      }

      missingId = "sendNumTv";
      TextView sendNumTv = rootView.findViewById(R.id.sendNumTv);
      if (sendNumTv == null) {
        break missingId;
      }

      missingId = "titleBarView";
      // Fetched as a plain View since it is only passed on to BarViewBinding.bind.
      View titleBarView = rootView.findViewById(R.id.titleBarView);
      if (titleBarView == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what goes to the constructor.
      BarViewBinding binding_titleBarView = BarViewBinding.bind(titleBarView);

      missingId = "typeOpreateLl";
      // The failure text uses the name as written, "typeOpreateLl", which matches its resource ID
      // here.
      LinearLayout typeOpreateLl = rootView.findViewById(R.id.typeOpreateLl);
      if (typeOpreateLl == null) {
        break missingId;
      }

      missingId = "updateLl";
      LinearLayout updateLl = rootView.findViewById(R.id.updateLl);
      if (updateLl == null) {
        break missingId;
      }

      missingId = "updateNumTv";
      TextView updateNumTv = rootView.findViewById(R.id.updateNumTv);
      if (updateNumTv == null) {
        break missingId;
      }

      missingId = "waitNumLl";
      LinearLayout waitNumLl = rootView.findViewById(R.id.waitNumLl);
      if (waitNumLl == null) {
        break missingId;
      }

      missingId = "waitNumTv";
      TextView waitNumTv = rootView.findViewById(R.id.waitNumTv);
      if (waitNumTv == null) {
        break missingId;
      }

      missingId = "workPoolLine";
      TextView workPoolLine = rootView.findViewById(R.id.workPoolLine);
      if (workPoolLine == null) {
        break missingId;
      }

      missingId = "workPoolTv";
      TextView workPoolTv = rootView.findViewById(R.id.workPoolTv);
      if (workPoolTv == null) {
        break missingId;
      }

      // Runs only when every findViewById call above returned non-null.
      return new DrawerContentRepairManageBinding((RelativeLayout) rootView, completeNumLl,
          completeNumTv, filtration, fragmentContainer, myTaskLine, myTaskTv, opaLl, outTimeLine,
          outTimeTv, sendNumLl, sendNumTv, binding_titleBarView, typeOpreateLl, updateLl,
          updateNumTv, waitNumLl, waitNumTv, workPoolLine, workPoolTv);
    }
    // Only a break leads here, so the message always names the failed lookup, e.g. "Missing
    // required view with ID: workPoolTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
