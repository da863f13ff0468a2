/*
 * Gives typed access to the four children of the invoice_fragment layout: a LinearLayout, a
 * TextView, a SmartRefreshLayout and a RecyclerView. Inflation funnels into bind, which finds each
 * child by id, throws a NullPointerException naming the first missing field, and otherwise builds
 * the binding around the root it was given.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorrivel.R;

public final class InvoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView noItemTv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView xlvInvoice;

  private InvoiceFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull TextView noItemTv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView xlvInvoice) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.noItemTv = noItemTv;
    this.refresh = refresh;
    this.xlvInvoice = xlvInvoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView below so that bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.invoice_fragment, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "llNoData";
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      missingId = "noItemTv";
      TextView noItemTv = (TextView) rootView.findViewById(R.id.noItemTv);
      if (noItemTv == null) {
        break missingId;
      }

      missingId = "refresh";
      // The cast assumes the layout declares this id with SmartRefreshLayout or a subclass; any
      // other type throws ClassCastException rather than reaching the missing-view message.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "xlvInvoice";
      RecyclerView xlvInvoice = (RecyclerView) rootView.findViewById(R.id.xlv_invoice);
      if (xlvInvoice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a RelativeLayout fails on
      // this cast.
      return new InvoiceFragmentBinding((RelativeLayout) rootView, llNoData, noItemTv, refresh,
          xlvInvoice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
