/*
 * Holds typed references to the children of the drawer_content_visit_manage layout so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and then
 * hand it to bind, which can also be called directly on a tree inflated elsewhere. bind resolves
 * all fourteen children by resource id and wraps the title bar subtree in its own
 * TitleBarMultiTitleBinding. Only then does it call the private constructor, so an instance never
 * holds a null field. Every field is final and set once, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class DrawerContentVisitManageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class; callers reach it
   * only through getRoot.
   */
  private final RelativeLayout rootView;

  public final XListView ListView;

  public final LinearLayout allNumLl;

  public final TextView allNumTv;

  public final TextView createVisitForm;

  public final LinearLayout lostContactLl;

  public final TextView lostContactNumTv;

  public final LinearLayout noStartedNumLl;

  public final TextView noStartedNumTv;

  public final LinearLayout submittedNumLl;

  public final TextView submittedNumTv;

  /**
   * This is a nested binding rather than a view; the title bar's own children are reached through
   * it.
   */
  public final TitleBarMultiTitleBinding titleBar;

  public final LinearLayout typeOpreateLl;

  public final LinearLayout updateLl;

  public final TextView updateNumTv;

  private DrawerContentVisitManageBinding(RelativeLayout rootView,
      XListView ListView, LinearLayout allNumLl, TextView allNumTv,
      TextView createVisitForm, LinearLayout lostContactLl,
      TextView lostContactNumTv, LinearLayout noStartedNumLl,
      TextView noStartedNumTv, LinearLayout submittedNumLl,
      TextView submittedNumTv, TitleBarMultiTitleBinding titleBar,
      LinearLayout typeOpreateLl, LinearLayout updateLl,
      TextView updateNumTv) {
    this.rootView = rootView;
    this.ListView = ListView;
    this.allNumLl = allNumLl;
    this.allNumTv = allNumTv;
    this.createVisitForm = createVisitForm;
    this.lostContactLl = lostContactLl;
    this.lostContactNumTv = lostContactNumTv;
    this.noStartedNumLl = noStartedNumLl;
    this.noStartedNumTv = noStartedNumTv;
    this.submittedNumLl = submittedNumLl;
    this.submittedNumTv = submittedNumTv;
    this.titleBar = titleBar;
    this.typeOpreateLl = typeOpreateLl;
    this.updateLl = updateLl;
    this.updateNumTv = updateNumTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DrawerContentVisitManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DrawerContentVisitManageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than the
    // parent, which is the tree bind must search. The parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.drawer_content_visit_manage, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DrawerContentVisitManageBinding bind(View rootView) {
    // Looks up each required child view in order; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      id = R.id.ListView;
      missingName = "ListView";
      // findViewById searches rootView and its descendants and gives null when no view has this
      // id. A view of another class under the id fails with ClassCastException on assignment
      // instead of being reported as missing.
      XListView ListView = rootView.findViewById(id);
      if (ListView == null) {
        break missingId;
      }

      id = R.id.allNumLl;
      missingName = "allNumLl";
      LinearLayout allNumLl = rootView.findViewById(id);
      if (allNumLl == null) {
        break missingId;
      }

      id = R.id.allNumTv;
      missingName = "allNumTv";
      TextView allNumTv = rootView.findViewById(id);
      if (allNumTv == null) {
        break missingId;
      }

      id = R.id.create_visit_form;
      // The message uses the field name, not the resource name, so a missing create_visit_form is
      // reported as createVisitForm.
      missingName = "createVisitForm";
      TextView createVisitForm = rootView.findViewById(id);
      if (createVisitForm == null) {
        break missingId;
      }

      id = R.id.lostContactLl;
      missingName = "lostContactLl";
      LinearLayout lostContactLl = rootView.findViewById(id);
      if (lostContactLl == null) {
        break missingId;
      }

      id = R.id.lostContactNumTv;
      missingName = "lostContactNumTv";
      TextView lostContactNumTv = rootView.findViewById(id);
      if (lostContactNumTv == null) {
        break missingId;
      }

      id = R.id.noStartedNumLl;
      missingName = "noStartedNumLl";
      LinearLayout noStartedNumLl = rootView.findViewById(id);
      if (noStartedNumLl == null) {
        break missingId;
      }

      id = R.id.noStartedNumTv;
      missingName = "noStartedNumTv";
      TextView noStartedNumTv = rootView.findViewById(id);
      if (noStartedNumTv == null) {
        break missingId;
      }

      id = R.id.submittedNumLl;
      missingName = "submittedNumLl";
      LinearLayout submittedNumLl = rootView.findViewById(id);
      if (submittedNumLl == null) {
        break missingId;
      }

      id = R.id.submittedNumTv;
      missingName = "submittedNumTv";
      TextView submittedNumTv = rootView.findViewById(id);
      if (submittedNumTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      missingName = "titleBar";
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding searches only inside the title bar view found just above.
      TitleBarMultiTitleBinding binding_titleBar = TitleBarMultiTitleBinding.bind(titleBar);

      id = R.id.typeOpreateLl;
      missingName = "typeOpreateLl";
      LinearLayout typeOpreateLl = rootView.findViewById(id);
      if (typeOpreateLl == null) {
        break missingId;
      }

      id = R.id.updateLl;
      missingName = "updateLl";
      LinearLayout updateLl = rootView.findViewById(id);
      if (updateLl == null) {
        break missingId;
      }

      id = R.id.updateNumTv;
      missingName = "updateNumTv";
      TextView updateNumTv = rootView.findViewById(id);
      if (updateNumTv == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; any other root throws
      // ClassCastException even after every lookup succeeded.
      return new DrawerContentVisitManageBinding((RelativeLayout) rootView, ListView, allNumLl,
          allNumTv, createVisitForm, lostContactLl, lostContactNumTv, noStartedNumLl,
          noStartedNumTv, submittedNumLl, submittedNumTv, binding_titleBar, typeOpreateLl, updateLl,
          updateNumTv);
    }
    // Reached only through a break, so missingName still holds the name set before the failed
    // lookup. For example, if allNumLl is absent, ListView passes, the name becomes allNumLl, the
    // lookup returns null and the message ends in allNumLl. Children after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
