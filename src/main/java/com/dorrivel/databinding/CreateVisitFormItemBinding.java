/*
 * Exposes six views of the layout named by R.layout.create_visit_form_item through final fields on
 * a LinearLayout-rooted holder: an ImageView, four TextViews and the view with ID rl. Callers get
 * a holder through inflate, which builds the tree and calls bind, or through bind alone on an
 * existing tree. bind looks the views up in a fixed order and throws NullPointerException naming
 * the first one absent, so a returned holder never has null fields.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class CreateVisitFormItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgTypeVisit;

  public final TextView name;

  public final TextView phone;

  public final RelativeLayout rl;

  public final TextView roomNumber;

  public final TextView state;

  private CreateVisitFormItemBinding(LinearLayout rootView,
      ImageView imgTypeVisit, TextView name, TextView phone,
      RelativeLayout rl, TextView roomNumber, TextView state) {
    this.rootView = rootView;
    this.imgTypeVisit = imgTypeVisit;
    this.name = name;
    this.phone = phone;
    this.rl = rl;
    this.roomNumber = roomNumber;
    this.state = state;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CreateVisitFormItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView rather than by the inflater, so the inflater returns the new
   * root for bind. With attachToParent true, parent must be non-null.
   */
  public static CreateVisitFormItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_visit_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreateVisitFormItemBinding bind(View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "imgTypeVisit";
      // The field name and resource name differ here. The lookup uses img_type_visit, while an
      // absent view is reported as imgTypeVisit.
      ImageView imgTypeVisit = (ImageView) rootView.findViewById(R.id.img_type_visit);
      if (imgTypeVisit == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "phone";
      TextView phone = (TextView) rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "roomNumber";
      TextView roomNumber = (TextView) rootView.findViewById(R.id.roomNumber);
      if (roomNumber == null) {
        break missingId;
      }

      missingId = "state";
      TextView state = (TextView) rootView.findViewById(R.id.state);
      if (state == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // top-level view is not a LinearLayout.
      return new CreateVisitFormItemBinding((LinearLayout) rootView, imgTypeVisit, name, phone, rl,
          roomNumber, state);
    }
    // missingId holds the field name from the step that broke out. For example, a tree with every
    // view except state gives a message ending in state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
