/*
 * Inflates the item_evaluatetag layout and exposes a nested RelativeLayout and two text views
 * beside the RelativeLayout root. Callers obtain an instance through inflate or bind; inflate
 * creates the view tree and passes it to bind. bind resolves each child once, in declaration
 * order, and throws as soon as one is missing, so the returned binding never holds a null field.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ItemEvaluatetagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRel;

  @NonNull
  public final TextView tagCount;

  @NonNull
  public final TextView tagName;

  private ItemEvaluatetagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRel, @NonNull TextView tagCount, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.itemRel = itemRel;
    this.tagCount = tagCount;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatetagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatetagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_evaluatetag, parent, false);
    if (attachToParent) {
      // This line dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatetagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingId;
    missingId: {
      // The first lookup failure wins: if item_rel is missing, tag_count and tag_name are never
      // searched.
      id = R.id.item_rel;
      missingId = "itemRel";
      RelativeLayout itemRel = rootView.findViewById(id);
      if (itemRel == null) {
        break missingId;
      }

      id = R.id.tag_count;
      missingId = "tagCount";
      TextView tagCount = rootView.findViewById(id);
      if (tagCount == null) {
        break missingId;
      }

      id = R.id.tag_name;
      missingId = "tagName";
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a RelativeLayout, the type getRoot returns.
      return new ItemEvaluatetagBinding((RelativeLayout) rootView, itemRel, tagCount, tagName);
    }
    // Example: itemRel found, tagCount null, so the message ends with "tagCount", the field name
    // rather than the tag_count resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
