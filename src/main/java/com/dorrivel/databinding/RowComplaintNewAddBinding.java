/*
 * Binds the row_complaint_new_add layout, whose root is a RelativeLayout and whose children
 * include LinearLayout rows, TextViews, EditTexts, ImageViews, a RecyclerView and a plain View.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind looks up
 * every required child by resource ID in a fixed order and, once all are found, gives them to the
 * private constructor, the only place instances are created. Callers then use getRoot for the root
 * and the public final fields for its children. If any lookup returns null, bind throws a
 * NullPointerException naming the field, so a returned binding never holds a null view.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class RowComplaintNewAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree as passed to bind, returned by getRoot. The trailing underscore
   * keeps it apart from the public rootView field, which holds whatever view carries the ID
   * rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Named like the LinearLayout class. In declarations such as the fields below, Java reads that
   * name in type position as the class, so the field does not hide the widget type.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final LinearLayout acceptPersonLl;

  @NonNull
  public final TextView acceptPersonTV;

  @NonNull
  public final TextView addPhotoTv;

  @NonNull
  public final LinearLayout addressLl;

  /**
   * Declared as an EditText, an editable TextView subclass, despite its suffix. The same holds for
   * contactAddressTv, personTv, phoneNumberTv, claimL1 and reasonL1.
   */
  @NonNull
  public final EditText addressTv;

  @NonNull
  public final LinearLayout bpmLl;

  @NonNull
  public final TextView bpmtv;

  @NonNull
  public final LinearLayout categoryLl;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView categoryTv1;

  /**
   * cityTv and cityTv1 are separate IDs and each must exist on its own, so a layout with only one
   * of them still fails bind. The same applies to categoryTv and categoryTv1, and to sourceTv and
   * sourceTv1.
   */
  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView cityTv1;

  @NonNull
  public final EditText claimL1;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final LinearLayout contactAddressLl;

  @NonNull
  public final EditText contactAddressTv;

  @NonNull
  public final ImageView iconCategory;

  @NonNull
  public final ImageView iconProject;

  @NonNull
  public final ImageView iconSource;

  @NonNull
  public final ImageView iconWay;

  /**
   * Declared as a RecyclerView, not a LinearLayout. A RecyclerView shows items through an adapter
   * and layout manager, and neither is set in this class.
   */
  @NonNull
  public final RecyclerView imageLl;

  @NonNull
  public final TextView imageLoadFail;

  /**
   * Typed only as View, so bind accepts any widget class for the ID line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView pbmTv1;

  @NonNull
  public final LinearLayout personLl;

  @NonNull
  public final EditText personTv;

  @NonNull
  public final LinearLayout phoneNumberLl;

  @NonNull
  public final EditText phoneNumberTv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final LinearLayout projectLl;

  @NonNull
  public final TextView projectTv1;

  @NonNull
  public final LinearLayout projectleaderLl;

  @NonNull
  public final TextView projectleaderTv;

  @NonNull
  public final EditText reasonL1;

  @NonNull
  public final RelativeLayout rlBuildings;

  @NonNull
  public final RelativeLayout rlRoom;

  /**
   * Child found by the ID rootView, distinct from rootView_. Since findViewById also checks the
   * view it is called on, this is the root itself if the root carries that ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout sourceLl;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView sourceTv1;

  @NonNull
  public final TextView tvBuildings;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final LinearLayout typeLl;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView wayTv;

  /**
   * Private, so bind is the only way to obtain an instance. Parameters follow the field order, and
   * bind passes its locals in that same order.
   */
  private RowComplaintNewAddBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout LinearLayout, @NonNull LinearLayout acceptPersonLl,
      @NonNull TextView acceptPersonTV, @NonNull TextView addPhotoTv,
      @NonNull LinearLayout addressLl, @NonNull EditText addressTv, @NonNull LinearLayout bpmLl,
      @NonNull TextView bpmtv, @NonNull LinearLayout categoryLl, @NonNull TextView categoryTv,
      @NonNull TextView categoryTv1, @NonNull LinearLayout cityLl, @NonNull TextView cityTv,
      @NonNull TextView cityTv1, @NonNull EditText claimL1, @NonNull TextView completeTv,
      @NonNull LinearLayout contactAddressLl, @NonNull EditText contactAddressTv,
      @NonNull ImageView iconCategory, @NonNull ImageView iconProject,
      @NonNull ImageView iconSource, @NonNull ImageView iconWay, @NonNull RecyclerView imageLl,
      @NonNull TextView imageLoadFail, @NonNull View line, @NonNull TextView pbmTv1,
      @NonNull LinearLayout personLl, @NonNull EditText personTv,
      @NonNull LinearLayout phoneNumberLl, @NonNull EditText phoneNumberTv,
      @NonNull LinearLayout photoLl, @NonNull LinearLayout projectLl, @NonNull TextView projectTv1,
      @NonNull LinearLayout projectleaderLl, @NonNull TextView projectleaderTv,
      @NonNull EditText reasonL1, @NonNull RelativeLayout rlBuildings,
      @NonNull RelativeLayout rlRoom, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout sourceLl, @NonNull TextView sourceTv, @NonNull TextView sourceTv1,
      @NonNull TextView tvBuildings, @NonNull TextView tvRoom, @NonNull LinearLayout typeLl,
      @NonNull TextView typeTv, @NonNull TextView wayTv) {
    // Plain reference copies. The constructor creates no views and does no null checks, relying on
    // bind having checked each one.
    this.rootView_ = rootView_;
    this.LinearLayout = LinearLayout;
    this.acceptPersonLl = acceptPersonLl;
    this.acceptPersonTV = acceptPersonTV;
    this.addPhotoTv = addPhotoTv;
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.bpmLl = bpmLl;
    this.bpmtv = bpmtv;
    this.categoryLl = categoryLl;
    this.categoryTv = categoryTv;
    this.categoryTv1 = categoryTv1;
    this.cityLl = cityLl;
    this.cityTv = cityTv;
    this.cityTv1 = cityTv1;
    this.claimL1 = claimL1;
    this.completeTv = completeTv;
    this.contactAddressLl = contactAddressLl;
    this.contactAddressTv = contactAddressTv;
    this.iconCategory = iconCategory;
    this.iconProject = iconProject;
    this.iconSource = iconSource;
    this.iconWay = iconWay;
    this.imageLl = imageLl;
    this.imageLoadFail = imageLoadFail;
    this.line = line;
    this.pbmTv1 = pbmTv1;
    this.personLl = personLl;
    this.personTv = personTv;
    this.phoneNumberLl = phoneNumberLl;
    this.phoneNumberTv = phoneNumberTv;
    this.photoLl = photoLl;
    this.projectLl = projectLl;
    this.projectTv1 = projectTv1;
    this.projectleaderLl = projectleaderLl;
    this.projectleaderTv = projectleaderTv;
    this.reasonL1 = reasonL1;
    this.rlBuildings = rlBuildings;
    this.rlRoom = rlRoom;
    this.rootView = rootView;
    this.sourceLl = sourceLl;
    this.sourceTv = sourceTv;
    this.sourceTv1 = sourceTv1;
    this.tvBuildings = tvBuildings;
    this.tvRoom = tvRoom;
    this.typeLl = typeLl;
    this.typeTv = typeTv;
    this.wayTv = wayTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, typed as RelativeLayout because bind casts it. The public
    // rootView field is not used here.
    return rootView_;
  }

  @NonNull
  public static RowComplaintNewAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintNewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching, so they are in place when addView runs below. Parent must therefore be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_complaint_new_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root has already
    // been placed in parent.
    return bind(root);
  }

  @NonNull
  public static RowComplaintNewAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingName;
    missingId: {
      // The labelled block lets each failed lookup jump straight to the throw below. id and
      // missingName are reassigned before each lookup, so the throw sees the values from the
      // lookup that failed.
      id = R.id.LinearLayout;
      missingName = "LinearLayout";
      // This local is used only as a value. Later declarations still read LinearLayout in type
      // position as the widget class.
      LinearLayout LinearLayout = rootView.findViewById(id);
      if (LinearLayout == null) {
        break missingId;
      }

      // missingName is the field name, not the resource name. If this lookup fails, the message
      // ends in acceptPersonLl even though the ID is accept_personLl.
      id = R.id.accept_personLl;
      missingName = "acceptPersonLl";
      LinearLayout acceptPersonLl = rootView.findViewById(id);
      if (acceptPersonLl == null) {
        break missingId;
      }

      id = R.id.accept_personTV;
      missingName = "acceptPersonTV";
      // findViewById is generic, so if the view with this ID is not a TextView, the assignment
      // throws ClassCastException rather than taking the null branch.
      TextView acceptPersonTV = rootView.findViewById(id);
      if (acceptPersonTV == null) {
        break missingId;
      }

      id = R.id.addPhoto_tv;
      missingName = "addPhotoTv";
      TextView addPhotoTv = rootView.findViewById(id);
      if (addPhotoTv == null) {
        break missingId;
      }

      id = R.id.addressLl;
      missingName = "addressLl";
      LinearLayout addressLl = rootView.findViewById(id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.addressTv;
      missingName = "addressTv";
      // Looked up as EditText, so a plain TextView carrying the ID addressTv fails with
      // ClassCastException at this line.
      EditText addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bpmLl;
      missingName = "bpmLl";
      LinearLayout bpmLl = rootView.findViewById(id);
      if (bpmLl == null) {
        break missingId;
      }

      id = R.id.bpmtv;
      missingName = "bpmtv";
      TextView bpmtv = rootView.findViewById(id);
      if (bpmtv == null) {
        break missingId;
      }

      id = R.id.categoryLl;
      missingName = "categoryLl";
      LinearLayout categoryLl = rootView.findViewById(id);
      if (categoryLl == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      missingName = "categoryTv";
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.categoryTv1;
      missingName = "categoryTv1";
      TextView categoryTv1 = rootView.findViewById(id);
      if (categoryTv1 == null) {
        break missingId;
      }

      id = R.id.cityLl;
      missingName = "cityLl";
      LinearLayout cityLl = rootView.findViewById(id);
      if (cityLl == null) {
        break missingId;
      }

      id = R.id.cityTv;
      missingName = "cityTv";
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.cityTv1;
      missingName = "cityTv1";
      TextView cityTv1 = rootView.findViewById(id);
      if (cityTv1 == null) {
        break missingId;
      }

      id = R.id.claimL1;
      missingName = "claimL1";
      EditText claimL1 = rootView.findViewById(id);
      if (claimL1 == null) {
        break missingId;
      }

      id = R.id.completeTv;
      missingName = "completeTv";
      TextView completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.contact_addressLl;
      missingName = "contactAddressLl";
      LinearLayout contactAddressLl = rootView.findViewById(id);
      if (contactAddressLl == null) {
        break missingId;
      }

      id = R.id.contact_addressTv;
      missingName = "contactAddressTv";
      EditText contactAddressTv = rootView.findViewById(id);
      if (contactAddressTv == null) {
        break missingId;
      }

      id = R.id.icon_category;
      missingName = "iconCategory";
      ImageView iconCategory = rootView.findViewById(id);
      if (iconCategory == null) {
        break missingId;
      }

      id = R.id.icon_project;
      missingName = "iconProject";
      ImageView iconProject = rootView.findViewById(id);
      if (iconProject == null) {
        break missingId;
      }

      id = R.id.icon_source;
      missingName = "iconSource";
      ImageView iconSource = rootView.findViewById(id);
      if (iconSource == null) {
        break missingId;
      }

      id = R.id.icon_way;
      missingName = "iconWay";
      ImageView iconWay = rootView.findViewById(id);
      if (iconWay == null) {
        break missingId;
      }

      id = R.id.image_ll;
      missingName = "imageLl";
      // RecyclerView is the android.support.v7.widget class imported above. The view with this ID
      // must be an instance of that class, or the assignment throws ClassCastException.
      RecyclerView imageLl = rootView.findViewById(id);
      if (imageLl == null) {
        break missingId;
      }

      id = R.id.image_load_fail;
      missingName = "imageLoadFail";
      TextView imageLoadFail = rootView.findViewById(id);
      if (imageLoadFail == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      // Because line is typed as View, this lookup can fail only when the ID is absent, never
      // through a class mismatch.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pbmTv1;
      missingName = "pbmTv1";
      TextView pbmTv1 = rootView.findViewById(id);
      if (pbmTv1 == null) {
        break missingId;
      }

      id = R.id.personLl;
      missingName = "personLl";
      LinearLayout personLl = rootView.findViewById(id);
      if (personLl == null) {
        break missingId;
      }

      id = R.id.personTv;
      missingName = "personTv";
      EditText personTv = rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberLl;
      missingName = "phoneNumberLl";
      LinearLayout phoneNumberLl = rootView.findViewById(id);
      if (phoneNumberLl == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      missingName = "phoneNumberTv";
      EditText phoneNumberTv = rootView.findViewById(id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.photoLl;
      missingName = "photoLl";
      LinearLayout photoLl = rootView.findViewById(id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.projectLl;
      missingName = "projectLl";
      LinearLayout projectLl = rootView.findViewById(id);
      if (projectLl == null) {
        break missingId;
      }

      id = R.id.projectTv1;
      missingName = "projectTv1";
      TextView projectTv1 = rootView.findViewById(id);
      if (projectTv1 == null) {
        break missingId;
      }

      id = R.id.projectleaderLl;
      missingName = "projectleaderLl";
      LinearLayout projectleaderLl = rootView.findViewById(id);
      if (projectleaderLl == null) {
        break missingId;
      }

      id = R.id.projectleaderTv;
      missingName = "projectleaderTv";
      TextView projectleaderTv = rootView.findViewById(id);
      if (projectleaderTv == null) {
        break missingId;
      }

      id = R.id.reasonL1;
      missingName = "reasonL1";
      EditText reasonL1 = rootView.findViewById(id);
      if (reasonL1 == null) {
        break missingId;
      }

      id = R.id.rl_buildings;
      missingName = "rlBuildings";
      RelativeLayout rlBuildings = rootView.findViewById(id);
      if (rlBuildings == null) {
        break missingId;
      }

      id = R.id.rl_room;
      missingName = "rlRoom";
      RelativeLayout rlRoom = rootView.findViewById(id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rootView;
      missingName = "rootView";
      // Stored as rootViewLayout because the parameter already uses the name rootView. This local
      // becomes the public rootView field, while the parameter becomes rootView_.
      RelativeLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.sourceLl;
      missingName = "sourceLl";
      LinearLayout sourceLl = rootView.findViewById(id);
      if (sourceLl == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      missingName = "sourceTv";
      TextView sourceTv = rootView.findViewById(id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.sourceTv1;
      missingName = "sourceTv1";
      TextView sourceTv1 = rootView.findViewById(id);
      if (sourceTv1 == null) {
        break missingId;
      }

      id = R.id.tv_buildings;
      missingName = "tvBuildings";
      TextView tvBuildings = rootView.findViewById(id);
      if (tvBuildings == null) {
        break missingId;
      }

      id = R.id.tv_room;
      missingName = "tvRoom";
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.typeLl;
      missingName = "typeLl";
      LinearLayout typeLl = rootView.findViewById(id);
      if (typeLl == null) {
        break missingId;
      }

      id = R.id.typeTv;
      missingName = "typeTv";
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.wayTv;
      missingName = "wayTv";
      // wayTv is the last lookup. Control reaches the constructor call only when it succeeds, so a
      // failure anywhere skips creation entirely.
      TextView wayTv = rootView.findViewById(id);
      if (wayTv == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter list exactly, because many
      // neighbouring parameters share a type and a swap would still compile. The cast requires the
      // view given to bind to be a RelativeLayout.
      return new RowComplaintNewAddBinding((RelativeLayout) rootView, LinearLayout, acceptPersonLl,
          acceptPersonTV, addPhotoTv, addressLl, addressTv, bpmLl, bpmtv, categoryLl, categoryTv,
          categoryTv1, cityLl, cityTv, cityTv1, claimL1, completeTv, contactAddressLl,
          contactAddressTv, iconCategory, iconProject, iconSource, iconWay, imageLl, imageLoadFail,
          line, pbmTv1, personLl, personTv, phoneNumberLl, phoneNumberTv, photoLl, projectLl,
          projectTv1, projectleaderLl, projectleaderTv, reasonL1, rlBuildings, rlRoom, rootViewLayout,
          sourceLl, sourceTv, sourceTv1, tvBuildings, tvRoom, typeLl, typeTv, wayTv);
    }
    // Example: if every lookup through bpmLl succeeds but bpmtv is absent, the break leaves
    // missingName as bpmtv. The lookups from categoryLl onward are skipped, and the message is
    // Missing required view with ID: bpmtv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
