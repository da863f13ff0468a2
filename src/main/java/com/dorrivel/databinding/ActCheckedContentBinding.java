/*
 * Holds typed references to each view with an ID in the act_checked_content layout, so callers
 * read them as fields instead of repeating lookups. Both inflate overloads end in bind, which can
 * also be given an already inflated view. bind looks up each view by ID in a fixed order and
 * passes them all to the private constructor, or throws a NullPointerException naming the first
 * view it could not find. The title bar is stored as a nested BarViewBinding rather than as a
 * plain view.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActCheckedContentBinding implements ViewBinding {
  /**
   * Top-level view handed to bind and returned by getRoot. It is separate from the public rootView
   * field, which is whatever view carries the ID rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView btRe;

  @NonNull
  public final TextView checkContentTV;

  @NonNull
  public final TextView checkManTV;

  @NonNull
  public final TextView checkProjectTV;

  @NonNull
  public final TextView checkResultTV;

  @NonNull
  public final TextView checkStateTV;

  @NonNull
  public final TextView checkTitle2;

  @NonNull
  public final TextView checkTitleTV;

  @NonNull
  public final TextView checkTypeTV;

  @NonNull
  public final TextView currentTV;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final TextView lastBT;

  @NonNull
  public final TextView nextBT;

  @NonNull
  public final RecyclerView photoLl;

  @NonNull
  public final TextView problenTitle;

  @NonNull
  public final TextView reasonL1;

  @NonNull
  public final LinearLayout resultLL;

  /**
   * Found with findViewById, which also matches the view it is called on. If the top-level view
   * itself carries this ID, this field and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final BarViewBinding titleBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActCheckedContentBinding(@NonNull RelativeLayout rootView_, @NonNull TextView btRe,
      @NonNull TextView checkContentTV, @NonNull TextView checkManTV,
      @NonNull TextView checkProjectTV, @NonNull TextView checkResultTV,
      @NonNull TextView checkStateTV, @NonNull TextView checkTitle2, @NonNull TextView checkTitleTV,
      @NonNull TextView checkTypeTV, @NonNull TextView currentTV,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView imageTitle, @NonNull TextView lastBT,
      @NonNull TextView nextBT, @NonNull RecyclerView photoLl, @NonNull TextView problenTitle,
      @NonNull TextView reasonL1, @NonNull LinearLayout resultLL,
      @NonNull RelativeLayout rootView, @NonNull TextView timeTv,
      @NonNull BarViewBinding titleBar) {
    this.rootView_ = rootView_;
    this.btRe = btRe;
    this.checkContentTV = checkContentTV;
    this.checkManTV = checkManTV;
    this.checkProjectTV = checkProjectTV;
    this.checkResultTV = checkResultTV;
    this.checkStateTV = checkStateTV;
    this.checkTitle2 = checkTitle2;
    this.checkTitleTV = checkTitleTV;
    this.checkTypeTV = checkTypeTV;
    this.currentTV = currentTV;
    this.drawerLayout = drawerLayout;
    this.imageTitle = imageTitle;
    this.lastBT = lastBT;
    this.nextBT = nextBT;
    this.photoLl = photoLl;
    this.problenTitle = problenTitle;
    this.reasonL1 = reasonL1;
    this.resultLL = resultLL;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level view passed to bind, which is the one to set as content, not the inner
    // rootView field.
    return rootView_;
  }

  @NonNull
  public static ActCheckedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets the parent supply layout params without adding the view.
    // It is added below only when asked, and parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_checked_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckedContentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the labelled
    // block, this holds the name of the missing view.
    String missingName;
    // A break skips the return and falls through to the throw. Lookups run in field order and stop
    // at the first failure. For example, if checkManTV is absent, btRe and checkContentTV are
    // found, missingName becomes checkManTV, and the message reads Missing required view with ID:
    // checkManTV.
    missingId: {
      missingName = "btRe";
      TextView btRe = rootView.findViewById(R.id.bt_re);
      if (btRe == null) {
        break missingId;
      }

      missingName = "checkContentTV";
      TextView checkContentTV = rootView.findViewById(R.id.checkContentTV);
      if (checkContentTV == null) {
        break missingId;
      }

      missingName = "checkManTV";
      TextView checkManTV = rootView.findViewById(R.id.checkManTV);
      if (checkManTV == null) {
        break missingId;
      }

      missingName = "checkProjectTV";
      TextView checkProjectTV = rootView.findViewById(R.id.checkProjectTV);
      if (checkProjectTV == null) {
        break missingId;
      }

      missingName = "checkResultTV";
      TextView checkResultTV = rootView.findViewById(R.id.checkResultTV);
      if (checkResultTV == null) {
        break missingId;
      }

      missingName = "checkStateTV";
      TextView checkStateTV = rootView.findViewById(R.id.checkStateTV);
      if (checkStateTV == null) {
        break missingId;
      }

      missingName = "checkTitle2";
      TextView checkTitle2 = rootView.findViewById(R.id.checkTitle2);
      if (checkTitle2 == null) {
        break missingId;
      }

      missingName = "checkTitleTV";
      TextView checkTitleTV = rootView.findViewById(R.id.checkTitleTV);
      if (checkTitleTV == null) {
        break missingId;
      }

      missingName = "checkTypeTV";
      TextView checkTypeTV = rootView.findViewById(R.id.checkTypeTV);
      if (checkTypeTV == null) {
        break missingId;
      }

      missingName = "currentTV";
      TextView currentTV = rootView.findViewById(R.id.currentTV);
      if (currentTV == null) {
        break missingId;
      }

      missingName = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingName = "imageTitle";
      TextView imageTitle = rootView.findViewById(R.id.image_title);
      if (imageTitle == null) {
        break missingId;
      }

      missingName = "lastBT";
      TextView lastBT = rootView.findViewById(R.id.lastBT);
      if (lastBT == null) {
        break missingId;
      }

      missingName = "nextBT";
      TextView nextBT = rootView.findViewById(R.id.nextBT);
      if (nextBT == null) {
        break missingId;
      }

      missingName = "photoLl";
      RecyclerView photoLl = rootView.findViewById(R.id.photoLl);
      if (photoLl == null) {
        break missingId;
      }

      missingName = "problenTitle";
      TextView problenTitle = rootView.findViewById(R.id.problen_title);
      if (problenTitle == null) {
        break missingId;
      }

      missingName = "reasonL1";
      TextView reasonL1 = rootView.findViewById(R.id.reasonL1);
      if (reasonL1 == null) {
        break missingId;
      }

      missingName = "resultLL";
      LinearLayout resultLL = rootView.findViewById(R.id.resultLL);
      if (resultLL == null) {
        break missingId;
      }

      missingName = "rootView";
      // Named innerRootView so it does not clash with the parameter rootView, which is the
      // layout's top-level view.
      RelativeLayout innerRootView = rootView.findViewById(R.id.rootView);
      if (innerRootView == null) {
        break missingId;
      }

      missingName = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      missingName = "titleBar";
      // Fetched as a plain View because the next step wraps it in its own binding instead of
      // storing it directly.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      BarViewBinding binding_titleBar = BarViewBinding.bind(titleBar);

      // The cast throws a ClassCastException if the view passed in is not a RelativeLayout.
      return new ActCheckedContentBinding((RelativeLayout) rootView, btRe, checkContentTV,
          checkManTV, checkProjectTV, checkResultTV, checkStateTV, checkTitle2, checkTitleTV,
          checkTypeTV, currentTV, drawerLayout, imageTitle, lastBT, nextBT, photoLl, problenTitle,
          reasonL1, resultLL, innerRootView, timeTv, binding_titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
