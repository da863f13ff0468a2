/*
 * Binds the item_reminders_history layout, exposing its root RelativeLayout and three TextViews
 * found by id. The inflate overloads inflate the layout and hand the root to bind. bind checks
 * historyName, historySend and historyTime in that order, then either builds the binding or throws
 * naming the first one that is absent.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ItemRemindersHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView historyName;

  @NonNull
  public final TextView historySend;

  @NonNull
  public final TextView historyTime;

  private ItemRemindersHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView historyName, @NonNull TextView historySend, @NonNull TextView historyTime) {
    this.rootView = rootView;
    this.historyName = historyName;
    this.historySend = historySend;
    this.historyTime = historyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by addView below, so the binding's root
    // is the row itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reminders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindersHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing from the layout.
    String missingId;
    // missingId is reassigned before each lookup. So when history_send is absent, the message ends
    // in historySend even though historyName was found.
    missingId: {
      id = R.id.history_name;
      missingId = "historyName";
      TextView historyName = rootView.findViewById(id);
      if (historyName == null) {
        break missingId;
      }

      id = R.id.history_send;
      missingId = "historySend";
      TextView historySend = rootView.findViewById(id);
      if (historySend == null) {
        break missingId;
      }

      id = R.id.history_time;
      missingId = "historyTime";
      TextView historyTime = rootView.findViewById(id);
      if (historyTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ItemRemindersHistoryBinding((RelativeLayout) rootView, historyName, historySend,
          historyTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
