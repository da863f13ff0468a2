/*
 * Binds the views of layout act_sign, including a map view and an included status-bar layout, to
 * typed fields. inflate builds the tree and delegates to bind, which finds eleven children by id
 * in a fixed order and stops at the first one that is absent. The included status bar is not
 * stored as a view but wrapped in its own ViewStatusBarBinding, so its children are reached
 * through that nested object. Each field is set once in the private constructor and never changes
 * afterward.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.map.MapView;
import com.dorrivel.R;

public final class ActSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView eTimeTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout projectLl;

  @NonNull
  public final TextView projectTv;

  /**
   * Child found by the id rootView. It is a separate field from root, the object getRoot returns,
   * although findViewById also matches the view it is called on.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView sTimeTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView startTv;

  /**
   * Nested binding for the included layout, not a view. Callers reach the included children
   * through this object's own fields.
   */
  @NonNull
  public final ViewStatusBarBinding viewStatusBar;

  private ActSignBinding(@NonNull RelativeLayout root, @NonNull TextView eTimeTv,
      @NonNull TextView endTimeTv, @NonNull TextView endTv, @NonNull MapView mapView,
      @NonNull LinearLayout projectLl, @NonNull TextView projectTv,
      @NonNull RelativeLayout rootView, @NonNull TextView sTimeTv, @NonNull TextView startTimeTv,
      @NonNull TextView startTv, @NonNull ViewStatusBarBinding viewStatusBar) {
    this.root = root;
    this.eTimeTv = eTimeTv;
    this.endTimeTv = endTimeTv;
    this.endTv = endTv;
    this.mapView = mapView;
    this.projectLl = projectLl;
    this.projectTv = projectTv;
    this.rootView = rootView;
    this.sTimeTv = sTimeTv;
    this.startTimeTv = startTimeTv;
    this.startTv = startTv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching. Attaching happens
    // only through the addView call below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.eTimeTv;
      TextView eTimeTv = rootView.findViewById(id);
      if (eTimeTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.endTv;
      TextView endTv = rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.projectLl;
      LinearLayout projectLl = rootView.findViewById(id);
      if (projectLl == null) {
        break missingId;
      }

      id = R.id.projectTv;
      TextView projectTv = rootView.findViewById(id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.sTimeTv;
      TextView sTimeTv = rootView.findViewById(id);
      if (sTimeTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.startTv;
      TextView startTv = rootView.findViewById(id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // Looked up as a plain View because it is not stored directly. It is handed to
      // ViewStatusBarBinding.bind, which builds the nested binding.
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }
      // Runs only after the ten earlier lookups have succeeded, so the nested bind is the last
      // step before construction.
      ViewStatusBarBinding binding_viewStatusBar = ViewStatusBarBinding.bind(viewStatusBar);

      // Casting the root requires the act_sign layout to have a RelativeLayout at its top; any
      // other type throws ClassCastException.
      return new ActSignBinding((RelativeLayout) rootView, eTimeTv, endTimeTv, endTv, mapView,
          projectLl, projectTv, rootView_, sTimeTv, startTimeTv, startTv, binding_viewStatusBar);
    }
    // id still holds the last id tried. For example, if startTv, the tenth lookup, is absent, the
    // first nine were found and the message reads "Missing required view with ID: startTv".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
