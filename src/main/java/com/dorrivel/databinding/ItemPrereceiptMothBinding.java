/*
 * Wraps the item_prereceipt_moth row layout so callers reach its root RelativeLayout and eight
 * child views through typed final fields. Both inflate overloads end in bind, which finds each
 * child by id in declaration order and only then calls the private constructor, so every instance
 * holds non-null views. A missing id makes bind throw a NullPointerException naming the first
 * missing field.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ItemPrereceiptMothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemJe;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView t1;

  private ItemPrereceiptMothBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull TextView itemCount, @NonNull TextView itemJe, @NonNull TextView itemMoney,
      @NonNull TextView itemName, @NonNull TextView itemNum, @NonNull TextView itemTime,
      @NonNull TextView t1) {
    this.rootView = rootView;
    this.cb = cb;
    this.itemCount = itemCount;
    this.itemJe = itemJe;
    this.itemMoney = itemMoney;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemTime = itemTime;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrereceiptMothBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrereceiptMothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the inflated row rather than the
    // parent, and addView attaches it exactly once. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_prereceipt_moth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrereceiptMothBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that is missing from the layout.
    String missingId;
    // id and missingId are set before each lookup, so a break leaves missingId naming the view
    // that failed. If cb and item_count are found but item_je is not, the message is 'Missing
    // required view with ID: itemJe' and the later ids go unchecked.
    missingId: {
      id = R.id.cb;
      missingId = "cb";
      ImageView cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.item_count;
      missingId = "itemCount";
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_je;
      missingId = "itemJe";
      TextView itemJe = rootView.findViewById(id);
      if (itemJe == null) {
        break missingId;
      }

      id = R.id.item_money;
      missingId = "itemMoney";
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_name;
      missingId = "itemName";
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      missingId = "itemNum";
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.t1;
      missingId = "t1";
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemPrereceiptMothBinding((RelativeLayout) rootView, cb, itemCount, itemJe,
          itemMoney, itemName, itemNum, itemTime, t1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
