/*
 * Looks up a fixed set of views in an inflated RelativeLayout and keeps them as public final
 * fields for the screen code. inflate builds the tree and defers to bind. bind fails fast with a
 * NullPointerException naming the first required ID it cannot find, so a returned binding never
 * holds a null field.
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

public final class ActInspectTaskCompleteBinding implements ViewBinding {
  /**
   * The top of the tree as passed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final EditText feedbackEt;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final TextView projectNameTv;

  /**
   * Located through R.id.rootView, which can be the top view itself, because findViewById checks
   * the view it is called on before its children.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActInspectTaskCompleteBinding(@NonNull RelativeLayout rootView_, @NonNull TextView codeTv,
      @NonNull TextView completeTv, @NonNull EditText feedbackEt, @NonNull TextView locTv,
      @NonNull LinearLayout photoLl, @NonNull TextView projectNameTv,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.codeTv = codeTv;
    this.completeTv = completeTv;
    this.feedbackEt = feedbackEt;
    this.locTv = locTv;
    this.photoLl = photoLl;
    this.projectNameTv = projectNameTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActInspectTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not measured against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInspectTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so root is the new layout and never
    // the parent.
    View root = inflater.inflate(R.layout.act_inspect_task_complete, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout at the end assumes the passed view is the layout's root, not some
   * other container holding the same IDs.
   */
  @NonNull
  public static ActInspectTaskCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Every lookup writes its ID to id first, so a break exits with exactly the missing view's ID.
    // With feedbackEt and photoLl both absent, feedbackEt is reported, since it is checked
    // earlier.
    missingId: {
      id = R.id.codeTv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.completeTv;
      TextView completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.feedbackEt;
      EditText feedbackEt = rootView.findViewById(id);
      if (feedbackEt == null) {
        break missingId;
      }

      id = R.id.locTv;
      TextView locTv = rootView.findViewById(id);
      if (locTv == null) {
        break missingId;
      }

      id = R.id.photoLl;
      LinearLayout photoLl = rootView.findViewById(id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.projectNameTv;
      TextView projectNameTv = rootView.findViewById(id);
      if (projectNameTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      RelativeLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      // Runs only after all lookups succeed, which keeps the @NonNull promise on each field.
      return new ActInspectTaskCompleteBinding((RelativeLayout) rootView, codeTv, completeTv,
          feedbackEt, locTv, photoLl, projectNameTv, rootView1);
    }
    // Resolves the integer ID into its resource entry name for the exception text.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
