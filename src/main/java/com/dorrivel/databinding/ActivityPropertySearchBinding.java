/*
 * Binds the activity_property_search layout. inflate builds the tree and passes it to bind, which
 * looks up eight child views by ID in order and stores them, with the RelativeLayout root, in
 * final fields. The first lookup that returns null stops binding with a NullPointerException
 * naming that field, so a constructed binding never holds a null view.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorrivel.R;

public final class ActivityPropertySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView noItemTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as XRecyclerView from the com.jcodecraeer library, so the rv_bill element in this
   * layout must be that class. The same ID is bound as a plain RecyclerView by the pay binding.
   */
  @NonNull
  public final XRecyclerView rvBill;

  @NonNull
  public final TextView tvCancle;

  private ActivityPropertySearchBinding(@NonNull RelativeLayout rootView_, @NonNull EditText etSearch,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llSearch, @NonNull TextView noItemTv,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rootView, @NonNull XRecyclerView rvBill,
      @NonNull TextView tvCancle) {
    this.rootView_ = rootView_;
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.llSearch = llSearch;
    this.noItemTv = noItemTv;
    this.rl = rl;
    this.rootView = rootView;
    this.rvBill = rvBill;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPropertySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root itself, while the parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.activity_property_search, parent, false);
    // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertySearchBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and stop at the first null. If both et_search and ll_no_data were
    // absent, only "etSearch" would be reported.
    missingId: {
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "llNoData";
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "noItemTv";
      TextView noItemTv = rootView.findViewById(R.id.noItemTv);
      if (noItemTv == null) {
        break missingId;
      }

      missingId = "rl";
      RelativeLayout rl = rootView.findViewById(R.id.rl);
      if (rl == null) {
        break missingId;
      }

      missingId = "rootView";
      // Searches the whole tree, including the root view itself, for R.id.rootView.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "rvBill";
      XRecyclerView rvBill = rootView.findViewById(R.id.rv_bill);
      if (rvBill == null) {
        break missingId;
      }

      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(R.id.tv_cancle);
      if (tvCancle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passes, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ActivityPropertySearchBinding((RelativeLayout) rootView, etSearch, llNoData,
          llSearch, noItemTv, rl, rootView_, rvBill, tvCancle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
