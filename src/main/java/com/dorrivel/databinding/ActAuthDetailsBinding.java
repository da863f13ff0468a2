/*
 * Wraps the view tree of the auth details layout in one object whose final fields hold each
 * required child, so callers reach views without repeated lookups. Either inflate overload builds
 * the tree from R.layout.act_auth_details and hands it to bind. bind looks up every required id
 * under the root and throws with the name of the first one not found; otherwise it passes all
 * views to the private constructor. The status bar include is wrapped in its own
 * ViewStatusBarBinding rather than held as a plain View. Every field is final, so a binding stays
 * tied to the one tree it was built from.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * Instances come only from bind because the constructor is private, and each public field is
 * non-null once construction succeeds.
 */
public final class ActAuthDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the tree, the one handed to bind. getRoot returns this, not the public
   * rootView field below.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView backLl;

  @NonNull
  public final TextView bgTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Child found by id rootView. findViewById also matches the view it is called on, so if the root
   * itself carries that id, this field and rootView_ refer to the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton titleRightIb;

  @NonNull
  public final ImageView titleRightImage;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvBh;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHouseState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTg;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateUser;

  /**
   * A nested binding built by ViewStatusBarBinding.bind on the view with id viewStatusBar, not a
   * View. Its children are reached through this object.
   */
  @NonNull
  public final ViewStatusBarBinding viewStatusBar;

  /**
   * Only stores references, because all lookups and null checks happen in bind. bind passes its
   * arguments in this exact parameter order, so adding a view means changing both places together.
   */
  private ActAuthDetailsBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView backLl,
      @NonNull TextView bgTitle, @NonNull ImageView icon, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llUpdate, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rootView, @NonNull ImageButton titleRightIb,
      @NonNull ImageView titleRightImage, @NonNull TextView titleRightTv,
      @NonNull TextView titleTv, @NonNull TextView tvAuthName, @NonNull TextView tvAuthTime,
      @NonNull TextView tvBh, @NonNull TextView tvDesc, @NonNull TextView tvHouse,
      @NonNull TextView tvHouseState, @NonNull TextView tvPhone, @NonNull TextView tvProject,
      @NonNull TextView tvState, @NonNull TextView tvTg, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvUpdateUser, @NonNull ViewStatusBarBinding viewStatusBar) {
    this.rootView_ = rootView_;
    this.backLl = backLl;
    this.bgTitle = bgTitle;
    this.icon = icon;
    this.llAgree = llAgree;
    this.llUpdate = llUpdate;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.titleRightIb = titleRightIb;
    this.titleRightImage = titleRightImage;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
    this.tvAuthName = tvAuthName;
    this.tvAuthTime = tvAuthTime;
    this.tvBh = tvBh;
    this.tvDesc = tvDesc;
    this.tvHouse = tvHouse;
    this.tvHouseState = tvHouseState;
    this.tvPhone = tvPhone;
    this.tvProject = tvProject;
    this.tvState = tvState;
    this.tvTg = tvTg;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateUser = tvUpdateUser;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view, which is the one handed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere. The caller must add it to the screen.
   */
  @NonNull
  public static ActAuthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActAuthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. Passing parent still
    // lets the root take layout params from it.
    View root = inflater.inflate(R.layout.act_auth_details, parent, false);
    // Attaching is done by hand after inflation, so root stays the inflated layout in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that findViewById cannot find. A
   * view that is present but of the wrong class fails with ClassCastException at its cast instead.
   */
  @NonNull
  public static ActAuthDetailsBinding bind(@NonNull View rootView) {
    // Name of the view that is checked last; used in the error when a lookup fails.
    String missingId;
    // Each lookup first records its name, then breaks out of this labeled block on null, which
    // skips the return and lands on the throw. For example, if tv_phone is absent, missingId is
    // "tvPhone" when the throw runs.
    missingId: {
      missingId = "backLl";
      ImageView backLl = (ImageView) rootView.findViewById(R.id.backLl);
      if (backLl == null) {
        break missingId;
      }

      missingId = "bgTitle";
      TextView bgTitle = (TextView) rootView.findViewById(R.id.bg_title);
      if (bgTitle == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "llAgree";
      LinearLayout llAgree = (LinearLayout) rootView.findViewById(R.id.ll_agree);
      if (llAgree == null) {
        break missingId;
      }

      missingId = "llUpdate";
      LinearLayout llUpdate = (LinearLayout) rootView.findViewById(R.id.ll_update);
      if (llUpdate == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      // The local named rootView_ holds the child with id rootView, while the parameter rootView
      // is the tree's root. The constructor call below swaps them back into the constructor's own
      // naming.
      missingId = "rootView";
      RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "titleRightIb";
      ImageButton titleRightIb = (ImageButton) rootView.findViewById(R.id.titleRightIb);
      if (titleRightIb == null) {
        break missingId;
      }

      missingId = "titleRightImage";
      ImageView titleRightImage = (ImageView) rootView.findViewById(R.id.title_right_image);
      if (titleRightImage == null) {
        break missingId;
      }

      missingId = "titleRightTv";
      TextView titleRightTv = (TextView) rootView.findViewById(R.id.titleRightTv);
      if (titleRightTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "tvAuthName";
      TextView tvAuthName = (TextView) rootView.findViewById(R.id.tv_auth_name);
      if (tvAuthName == null) {
        break missingId;
      }

      missingId = "tvAuthTime";
      TextView tvAuthTime = (TextView) rootView.findViewById(R.id.tv_auth_time);
      if (tvAuthTime == null) {
        break missingId;
      }

      missingId = "tvBh";
      TextView tvBh = (TextView) rootView.findViewById(R.id.tv_bh);
      if (tvBh == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvHouse";
      TextView tvHouse = (TextView) rootView.findViewById(R.id.tv_house);
      if (tvHouse == null) {
        break missingId;
      }

      missingId = "tvHouseState";
      TextView tvHouseState = (TextView) rootView.findViewById(R.id.tv_house_state);
      if (tvHouseState == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvProject";
      TextView tvProject = (TextView) rootView.findViewById(R.id.tv_project);
      if (tvProject == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = (TextView) rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "tvTg";
      TextView tvTg = (TextView) rootView.findViewById(R.id.tv_tg);
      if (tvTg == null) {
        break missingId;
      }

      missingId = "tvUpdateTime";
      TextView tvUpdateTime = (TextView) rootView.findViewById(R.id.tv_update_time);
      if (tvUpdateTime == null) {
        break missingId;
      }

      missingId = "tvUpdateUser";
      TextView tvUpdateUser = (TextView) rootView.findViewById(R.id.tv_update_user);
      if (tvUpdateUser == null) {
        break missingId;
      }

      missingId = "viewStatusBar";
      // Looked up as a plain View with no cast, because it is handed to ViewStatusBarBinding.bind
      // rather than stored.
      View viewStatusBar = rootView.findViewById(R.id.viewStatusBar);
      if (viewStatusBar == null) {
        break missingId;
      }
      // Runs only after every other lookup in this method has succeeded, since viewStatusBar is
      // the last one checked.
      ViewStatusBarBinding binding_viewStatusBar = ViewStatusBarBinding.bind(viewStatusBar);

      // The root's cast to RelativeLayout throws ClassCastException if bind is given a view of
      // another type. The arguments follow the constructor's parameter order.
      return new ActAuthDetailsBinding((RelativeLayout) rootView, backLl, bgTitle, icon, llAgree,
          llUpdate, rlTitle, rootView_, titleRightIb, titleRightImage, titleRightTv, titleTv,
          tvAuthName, tvAuthTime, tvBh, tvDesc, tvHouse, tvHouseState, tvPhone, tvProject, tvState,
          tvTg, tvUpdateTime, tvUpdateUser, binding_viewStatusBar);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // failed, giving for example "Missing required view with ID: backLl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
