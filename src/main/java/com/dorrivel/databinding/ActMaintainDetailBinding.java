/*
 * Gives typed access to the views of the act_maintain_detail layout. Unlike the completed-detail
 * bindings, this includes an editable remarkEt field and the addRepairTv and completeTv views, but
 * not feedbackTv. Both inflate methods inflate the layout without attaching it, attach it if
 * asked, and hand the root to bind. bind resolves 18 child views by id in a fixed order and throws
 * at the first one absent. Only then does it construct an instance whose fields are final and
 * non-null. getRoot returns the bound root, not the public rootView field.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActMaintainDetailBinding implements ViewBinding {
  /**
   * The view originally passed to bind, and the value getRoot returns. It is a separate object
   * from the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView addRepairTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView eqCodeTv;

  @NonNull
  public final TextView eqNameTv;

  @NonNull
  public final TextView photlTv1;

  @NonNull
  public final TextView photlTv2;

  @NonNull
  public final LinearLayout photoLl1;

  @NonNull
  public final LinearLayout photoLl2;

  @NonNull
  public final LinearLayout photoLl3;

  @NonNull
  public final LinearLayout photoTotalLl1;

  @NonNull
  public final LinearLayout photoTotalLl2;

  @NonNull
  public final LinearLayout photoTotalLl3;

  @NonNull
  public final EditText remarkEt;

  /**
   * Descendant with the id rootView, filled from bind's local rootView_. It differs from the
   * private root field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTv;

  /**
   * Called only by bind, after all 18 lookups have succeeded. The argument order in bind must
   * mirror this list, because many parameters share a type and a mismatch would still compile.
   */
  private ActMaintainDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView addRepairTv, @NonNull TextView completeTv, @NonNull TextView contentTv,
      @NonNull TextView descTv, @NonNull TextView eqCodeTv, @NonNull TextView eqNameTv,
      @NonNull TextView photlTv1, @NonNull TextView photlTv2, @NonNull LinearLayout photoLl1,
      @NonNull LinearLayout photoLl2, @NonNull LinearLayout photoLl3,
      @NonNull LinearLayout photoTotalLl1, @NonNull LinearLayout photoTotalLl2,
      @NonNull LinearLayout photoTotalLl3, @NonNull EditText remarkEt,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout statusLl,
      @NonNull TextView statusTv) {
    this.rootView_ = rootView_;
    this.addRepairTv = addRepairTv;
    this.completeTv = completeTv;
    this.contentTv = contentTv;
    this.descTv = descTv;
    this.eqCodeTv = eqCodeTv;
    this.eqNameTv = eqNameTv;
    this.photlTv1 = photlTv1;
    this.photlTv2 = photlTv2;
    this.photoLl1 = photoLl1;
    this.photoLl2 = photoLl2;
    this.photoLl3 = photoLl3;
    this.photoTotalLl1 = photoTotalLl1;
    this.photoTotalLl2 = photoTotalLl2;
    this.photoTotalLl3 = photoTotalLl3;
    this.remarkEt = remarkEt;
    this.rootView = rootView;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActMaintainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMaintainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs,
    // rather than the parent. The parent, when non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.act_maintain_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMaintainDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported by name.
    String missingId;
    // A failed lookup breaks to the throw after this labeled block, while full success returns
    // from inside it. addRepairTv is checked first, so with both it and statusTv absent the error
    // names addRepairTv.
    missingId: {
      missingId = "addRepairTv";
      TextView addRepairTv = rootView.findViewById(R.id.addRepairTv);
      if (addRepairTv == null) {
        break missingId;
      }

      missingId = "completeTv";
      TextView completeTv = rootView.findViewById(R.id.completeTv);
      if (completeTv == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "descTv";
      TextView descTv = rootView.findViewById(R.id.descTv);
      if (descTv == null) {
        break missingId;
      }

      missingId = "eqCodeTv";
      TextView eqCodeTv = rootView.findViewById(R.id.eqCodeTv);
      if (eqCodeTv == null) {
        break missingId;
      }

      missingId = "eqNameTv";
      TextView eqNameTv = rootView.findViewById(R.id.eqNameTv);
      if (eqNameTv == null) {
        break missingId;
      }

      missingId = "photlTv1";
      TextView photlTv1 = rootView.findViewById(R.id.photlTv1);
      if (photlTv1 == null) {
        break missingId;
      }

      missingId = "photlTv2";
      TextView photlTv2 = rootView.findViewById(R.id.photlTv2);
      if (photlTv2 == null) {
        break missingId;
      }

      missingId = "photoLl1";
      LinearLayout photoLl1 = rootView.findViewById(R.id.photoLl1);
      if (photoLl1 == null) {
        break missingId;
      }

      missingId = "photoLl2";
      LinearLayout photoLl2 = rootView.findViewById(R.id.photoLl2);
      if (photoLl2 == null) {
        break missingId;
      }

      missingId = "photoLl3";
      LinearLayout photoLl3 = rootView.findViewById(R.id.photoLl3);
      if (photoLl3 == null) {
        break missingId;
      }

      missingId = "photoTotalLl1";
      LinearLayout photoTotalLl1 = rootView.findViewById(R.id.photoTotalLl1);
      if (photoTotalLl1 == null) {
        break missingId;
      }

      missingId = "photoTotalLl2";
      LinearLayout photoTotalLl2 = rootView.findViewById(R.id.photoTotalLl2);
      if (photoTotalLl2 == null) {
        break missingId;
      }

      missingId = "photoTotalLl3";
      LinearLayout photoTotalLl3 = rootView.findViewById(R.id.photoTotalLl3);
      if (photoTotalLl3 == null) {
        break missingId;
      }

      missingId = "remarkEt";
      // findViewById is generic, so this assignment casts to EditText. A view with this id of
      // another class throws ClassCastException here, not the named NullPointerException below.
      EditText remarkEt = rootView.findViewById(R.id.remarkEt);
      if (remarkEt == null) {
        break missingId;
      }

      missingId = "rootView";
      // The descendant with the id rootView is held in a local named rootView_ and passed as the
      // constructor's rootView parameter.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "statusLl";
      LinearLayout statusLl = rootView.findViewById(R.id.statusLl);
      if (statusLl == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = rootView.findViewById(R.id.statusTv);
      if (statusTv == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout; otherwise this cast throws
      // ClassCastException, after every lookup has passed.
      return new ActMaintainDetailBinding((RelativeLayout) rootView, addRepairTv, completeTv,
          contentTv, descTv, eqCodeTv, eqNameTv, photlTv1, photlTv2, photoLl1, photoLl2, photoLl3,
          photoTotalLl1, photoTotalLl2, photoTotalLl3, remarkEt, rootView_, statusLl, statusTv);
    }
    // Reached only through a break. For example, a layout lacking remarkEt yields "Missing
    // required view with ID: remarkEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
