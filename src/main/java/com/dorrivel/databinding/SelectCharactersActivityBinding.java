/*
 * Binds the select_characters_activity layout, whose root is a LinearLayout that also contains a
 * separate LinearLayout with id rootView. bind looks up four children in order and wraps the view
 * found as line1 in its own ViewDividerMarginLeftRightBinding. It builds the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the missing id.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class SelectCharactersActivityBinding implements ViewBinding {
  /**
   * The true root returned by getRoot; it is named rootLayout because the public rootView field
   * holds a different, inner view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final XListView ListView;

  @NonNull
  public final ViewDividerMarginLeftRightBinding line1;

  /**
   * The inner view with id rootView, not the layout's root; callers who want the top-level view
   * must use getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchEd;

  private SelectCharactersActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull XListView ListView, @NonNull ViewDividerMarginLeftRightBinding line1,
      @NonNull LinearLayout rootView, @NonNull EditText searchEd) {
    this.rootLayout = rootLayout;
    this.ListView = ListView;
    this.line1 = line1;
    this.rootView = rootView;
    this.searchEd = searchEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SelectCharactersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCharactersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_characters_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCharactersActivityBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ListView";
      XListView ListView = rootView.findViewById(R.id.ListView);
      if (ListView == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }
      // The nested binding is created only after the null check above, so
      // ViewDividerMarginLeftRightBinding.bind always receives a non-null view, and any exception
      // it throws leaves this method before the remaining lookups run.
      ViewDividerMarginLeftRightBinding binding_line1 = ViewDividerMarginLeftRightBinding.bind(line1);

      missingId = "rootView";
      // Named rootView_ because the parameter rootView is the whole tree; this finds the
      // descendant with id rootView.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "searchEd";
      EditText searchEd = rootView.findViewById(R.id.search_ed);
      if (searchEd == null) {
        break missingId;
      }

      // The parameter, cast to LinearLayout, becomes rootLayout, while rootView_ fills the public
      // rootView field.
      return new SelectCharactersActivityBinding((LinearLayout) rootView, ListView, binding_line1,
          rootView_, searchEd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
