/*
 * Holds typed references to the views of the main_activity layout, so callers can reach them
 * without their own findViewById calls. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up all twenty-three child views by id, in the same order the fields are
 * declared, and passes them with the root to the private constructor. Every field is final and set
 * once, so an instance always reflects the one tree it was bound to, and a new tree needs a new
 * instance. If any id is missing, bind stops with an exception that names the field.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorrivel.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout, which getRoot returns. It is a separate field from the
   * public rootView below, which is a child looked up by R.id.rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout cameraIconLl;

  @NonNull
  public final TextView daiban;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView manage1;

  @NonNull
  public final TextView manage2;

  @NonNull
  public final TextView manage3;

  @NonNull
  public final TextView manage4;

  @NonNull
  public final LinearLayout manageLl;

  @NonNull
  public final LinearLayout myIconLl;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RecyclerView recyclerViewIcon;

  @NonNull
  public final RecyclerView recyclerViewTask;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Found by R.id.rootView inside the tree, so it is not necessarily the tree's root.
   * View.findViewById also tests the view it is called on, so this is the same object as root when
   * the outer layout itself carries that id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout scanLl;

  @NonNull
  public final TextView signIcon;

  @NonNull
  public final LinearLayout signIconLl;

  @NonNull
  public final TextView signIconTv;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView temperature;

  /**
   * Declared as a plain View, so a view of any class under R.id.viewStatusBar is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null. Arguments follow the field order.
   */
  private MainActivityBinding(@NonNull RelativeLayout root, @NonNull LinearLayout cameraIconLl,
      @NonNull TextView daiban, @NonNull TextView date, @NonNull LinearLayout linearLayout,
      @NonNull TextView manage1, @NonNull TextView manage2, @NonNull TextView manage3,
      @NonNull TextView manage4, @NonNull LinearLayout manageLl, @NonNull LinearLayout myIconLl,
      @NonNull TextView noData, @NonNull TextView projectTv, @NonNull RecyclerView recyclerViewIcon,
      @NonNull RecyclerView recyclerViewTask, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout scanLl, @NonNull TextView signIcon,
      @NonNull LinearLayout signIconLl, @NonNull TextView signIconTv, @NonNull LinearLayout tabLl,
      @NonNull TextView temperature, @NonNull View viewStatusBar) {
    this.root = root;
    this.cameraIconLl = cameraIconLl;
    this.daiban = daiban;
    this.date = date;
    this.linearLayout = linearLayout;
    this.manage1 = manage1;
    this.manage2 = manage2;
    this.manage3 = manage3;
    this.manage4 = manage4;
    this.manageLl = manageLl;
    this.myIconLl = myIconLl;
    this.noData = noData;
    this.projectTv = projectTv;
    this.recyclerViewIcon = recyclerViewIcon;
    this.recyclerViewTask = recyclerViewTask;
    this.refresh = refresh;
    this.rootView = rootView;
    this.scanLl = scanLl;
    this.signIcon = signIcon;
    this.signIconLl = signIconLl;
    this.signIconTv = signIconTv;
    this.tabLl = tabLl;
    this.temperature = temperature;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent
   * until it is added to one.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params, while attachToRoot stays
   * false. Attaching is then done by addView, so a true attachToParent requires a non-null parent,
   * or the addView call throws NullPointerException.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // id and missingId are set before each lookup, so when a lookup returns null the break leaves
    // them naming that view. Only the first missing view is ever reported.
    int id;
    String missingId;
    // Each null check breaks out of this labelled block to the throw after it. Reaching the return
    // inside means every lookup succeeded. A view found under an id but of the wrong class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.cameraIconLl;
      missingId = "cameraIconLl";
      LinearLayout cameraIconLl = rootView.findViewById(id);
      if (cameraIconLl == null) {
        break missingId;
      }

      id = R.id.daiban;
      missingId = "daiban";
      TextView daiban = rootView.findViewById(id);
      if (daiban == null) {
        break missingId;
      }

      id = R.id.date;
      missingId = "date";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.manage1;
      missingId = "manage1";
      TextView manage1 = rootView.findViewById(id);
      if (manage1 == null) {
        break missingId;
      }

      id = R.id.manage2;
      missingId = "manage2";
      TextView manage2 = rootView.findViewById(id);
      if (manage2 == null) {
        break missingId;
      }

      id = R.id.manage3;
      missingId = "manage3";
      TextView manage3 = rootView.findViewById(id);
      if (manage3 == null) {
        break missingId;
      }

      id = R.id.manage4;
      missingId = "manage4";
      TextView manage4 = rootView.findViewById(id);
      if (manage4 == null) {
        break missingId;
      }

      id = R.id.manage_ll;
      // The message uses the field name, not the resource name. With no R.id.manage_ll in the
      // tree, the exception reads "Missing required view with ID: manageLl".
      missingId = "manageLl";
      LinearLayout manageLl = rootView.findViewById(id);
      if (manageLl == null) {
        break missingId;
      }

      id = R.id.myIconLl;
      missingId = "myIconLl";
      LinearLayout myIconLl = rootView.findViewById(id);
      if (myIconLl == null) {
        break missingId;
      }

      id = R.id.no_data;
      missingId = "noData";
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.project_tv;
      missingId = "projectTv";
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.recyclerView_icon;
      missingId = "recyclerViewIcon";
      RecyclerView recyclerViewIcon = rootView.findViewById(id);
      if (recyclerViewIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView_task;
      missingId = "recyclerViewTask";
      RecyclerView recyclerViewTask = rootView.findViewById(id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingId = "rootView";
      // Named rootView2 because the parameter already holds the name rootView.
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.scanLl;
      missingId = "scanLl";
      LinearLayout scanLl = rootView.findViewById(id);
      if (scanLl == null) {
        break missingId;
      }

      id = R.id.sign_icon;
      missingId = "signIcon";
      TextView signIcon = rootView.findViewById(id);
      if (signIcon == null) {
        break missingId;
      }

      id = R.id.signIconLl;
      missingId = "signIconLl";
      LinearLayout signIconLl = rootView.findViewById(id);
      if (signIconLl == null) {
        break missingId;
      }

      id = R.id.signIconTv;
      missingId = "signIconTv";
      TextView signIconTv = rootView.findViewById(id);
      if (signIconTv == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      missingId = "tabLl";
      LinearLayout tabLl = rootView.findViewById(id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.temperature;
      missingId = "temperature";
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      missingId = "viewStatusBar";
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout's outer view is a RelativeLayout. Any other class throws
      // ClassCastException here, after all lookups have passed.
      return new MainActivityBinding((RelativeLayout) rootView, cameraIconLl, daiban, date,
          linearLayout, manage1, manage2, manage3, manage4, manageLl, myIconLl, noData, projectTv,
          recyclerViewIcon, recyclerViewTask, refresh, rootView2, scanLl, signIcon, signIconLl,
          signIconTv, tabLl, temperature, viewStatusBar);
    }
    // Reached only through a break, so missingId here always holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
