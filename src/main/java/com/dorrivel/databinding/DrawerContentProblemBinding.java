/*
 * Wraps the drawer_content_problem layout in an object holding its root RelativeLayout and
 * nineteen required children, one of which is a nested BarViewBinding for the title bar. Both
 * inflate methods produce a root view and hand it to bind. bind then resolves each child by
 * resource ID in a fixed order and, only if every one is present, calls the private constructor.
 * The first absent child stops the lookups and becomes part of a NullPointerException message, so
 * a partly built binding is never returned.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * Every public field refers to a view inside the tree returned by getRoot, and all are assigned
 * once in the constructor.
 */
public final class DrawerContentProblemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the RelativeLayout type comes from the cast bind applies to the
   * root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout completeLl;

  @NonNull
  public final TextView completeNumTv;

  @NonNull
  public final LinearLayout dealLl;

  @NonNull
  public final TextView dealNumTv;

  @NonNull
  public final ImageView filtration;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final LinearLayout llPrepare;

  @NonNull
  public final LinearLayout llProblemNewadd;

  @NonNull
  public final TextView myTaskLine;

  @NonNull
  public final TextView myTaskTv;

  @NonNull
  public final LinearLayout pooltaskll;

  @NonNull
  public final TextView prepareTv;

  @NonNull
  public final TextView problemPoolLine;

  @NonNull
  public final TextView problemPoolTv;

  /**
   * Holds BarViewBinding, the wrapper built from the view under R.id.titleBarView, rather than
   * that view itself.
   */
  @NonNull
  public final BarViewBinding titleBarView;

  @NonNull
  public final TextView tvProblemNewadd;

  @NonNull
  public final LinearLayout typeChooseLl;

  @NonNull
  public final LinearLayout updateLl;

  @NonNull
  public final TextView updateNumTv;

  /**
   * Only bind calls this, after confirming each argument is non-null, so the NonNull promise on
   * every field holds for any instance.
   */
  private DrawerContentProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout completeLl, @NonNull TextView completeNumTv,
      @NonNull LinearLayout dealLl, @NonNull TextView dealNumTv, @NonNull ImageView filtration,
      @NonNull FrameLayout fragContainer, @NonNull LinearLayout llPrepare,
      @NonNull LinearLayout llProblemNewadd, @NonNull TextView myTaskLine,
      @NonNull TextView myTaskTv, @NonNull LinearLayout pooltaskll, @NonNull TextView prepareTv,
      @NonNull TextView problemPoolLine, @NonNull TextView problemPoolTv,
      @NonNull BarViewBinding titleBarView, @NonNull TextView tvProblemNewadd,
      @NonNull LinearLayout typeChooseLl, @NonNull LinearLayout updateLl,
      @NonNull TextView updateNumTv) {
    this.rootView = rootView;
    this.completeLl = completeLl;
    this.completeNumTv = completeNumTv;
    this.dealLl = dealLl;
    this.dealNumTv = dealNumTv;
    this.filtration = filtration;
    this.fragContainer = fragContainer;
    this.llPrepare = llPrepare;
    this.llProblemNewadd = llProblemNewadd;
    this.myTaskLine = myTaskLine;
    this.myTaskTv = myTaskTv;
    this.pooltaskll = pooltaskll;
    this.prepareTv = prepareTv;
    this.problemPoolLine = problemPoolLine;
    this.problemPoolTv = problemPoolTv;
    this.titleBarView = titleBarView;
    this.tvProblemNewadd = tvProblemNewadd;
    this.typeChooseLl = typeChooseLl;
    this.updateLl = updateLl;
    this.updateNumTv = updateNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received, whether it came from inflate or from a caller.
    return rootView;
  }

  @NonNull
  public static DrawerContentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters; attaching is left to the next step so the
    // inflater returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.drawer_content_problem, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is searched for in rootView and its descendants. rootView must be a RelativeLayout,
   * since the final cast would otherwise throw ClassCastException even after every child was
   * found.
   */
  @NonNull
  public static DrawerContentProblemBinding bind(@NonNull View rootView) {
    // The first missing view ends the block and its name goes into the exception.
    String missingId;
    missingId: {
      // Assigning missingId ahead of each lookup keeps the reported name in step with the lookup
      // that failed.
      missingId = "completeLl";
      LinearLayout completeLl = rootView.findViewById(R.id.completeLl);
      if (completeLl == null) {
        break missingId;
      }

      missingId = "completeNumTv";
      TextView completeNumTv = rootView.findViewById(R.id.completeNumTv);
      if (completeNumTv == null) {
        break missingId;
      }

      missingId = "dealLl";
      LinearLayout dealLl = rootView.findViewById(R.id.dealLl);
      if (dealLl == null) {
        break missingId;
      }

      missingId = "dealNumTv";
      TextView dealNumTv = rootView.findViewById(R.id.dealNumTv);
      if (dealNumTv == null) {
        break missingId;
      }

      missingId = "filtration";
      ImageView filtration = rootView.findViewById(R.id.filtration);
      if (filtration == null) {
        break missingId;
      }

      missingId = "fragContainer";
      FrameLayout fragContainer = rootView.findViewById(R.id.fragContainer);
      if (fragContainer == null) {
        break missingId;
      }

      missingId = "llPrepare";
      // The field name and resource name differ here: the lookup uses R.id.ll_prepare, but a
      // failure reports "llPrepare", the camelCase name stored in missingId.
      LinearLayout llPrepare = rootView.findViewById(R.id.ll_prepare);
      if (llPrepare == null) {
        break missingId;
      }

      missingId = "llProblemNewadd";
      // Another case where the resource is ll_problem_newadd but an error message would say
      // "llProblemNewadd".
      LinearLayout llProblemNewadd = rootView.findViewById(R.id.ll_problem_newadd);
      if (llProblemNewadd == null) {
        break missingId;
      }

      missingId = "myTaskLine";
      TextView myTaskLine = rootView.findViewById(R.id.myTaskLine);
      if (myTaskLine == null) {
        break missingId;
      }

      missingId = "myTaskTv";
      TextView myTaskTv = rootView.findViewById(R.id.myTaskTv);
      if (myTaskTv == null) {
        break missingId;
      }

      missingId = "pooltaskll";
      LinearLayout pooltaskll = rootView.findViewById(R.id.pooltaskll);
      if (pooltaskll == null) {
        break missingId;
      }

      missingId = "prepareTv";
      TextView prepareTv = rootView.findViewById(R.id.prepareTv);
      if (prepareTv == null) {
        break missingId;
      }

      missingId = "problemPoolLine";
      TextView problemPoolLine = rootView.findViewById(R.id.problemPoolLine);
      if (problemPoolLine == null) {
        break missingId;
      }

      missingId = "problemPoolTv";
      TextView problemPoolTv = rootView.findViewById(R.id.problemPoolTv);
      if (problemPoolTv == null) {
        break missingId;
      }

      missingId = "titleBarView";
      // Looked up as a plain View because only its BarViewBinding wrapper is kept.
      View titleBarView = rootView.findViewById(R.id.titleBarView);
      if (titleBarView == null) {
        break missingId;
      }
      BarViewBinding binding_titleBarView = BarViewBinding.bind(titleBarView);

      missingId = "tvProblemNewadd";
      // Resolved from R.id.tv_problem_newadd; if absent the exception text reads "Missing required
      // view with ID: tvProblemNewadd".
      TextView tvProblemNewadd = rootView.findViewById(R.id.tv_problem_newadd);
      if (tvProblemNewadd == null) {
        break missingId;
      }

      missingId = "typeChooseLl";
      LinearLayout typeChooseLl = rootView.findViewById(R.id.typeChooseLl);
      if (typeChooseLl == null) {
        break missingId;
      }

      missingId = "updateLl";
      LinearLayout updateLl = rootView.findViewById(R.id.updateLl);
      if (updateLl == null) {
        break missingId;
      }

      missingId = "updateNumTv";
      TextView updateNumTv = rootView.findViewById(R.id.updateNumTv);
      if (updateNumTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded and the title bar was wrapped.
      return new DrawerContentProblemBinding((RelativeLayout) rootView, completeLl, completeNumTv,
          dealLl, dealNumTv, filtration, fragContainer, llPrepare, llProblemNewadd, myTaskLine,
          myTaskTv, pooltaskll, prepareTv, problemPoolLine, problemPoolTv, binding_titleBarView,
          tvProblemNewadd, typeChooseLl, updateLl, updateNumTv);
    }
    // Only a break reaches this line, so missingId names the first view that findViewById could
    // not locate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
