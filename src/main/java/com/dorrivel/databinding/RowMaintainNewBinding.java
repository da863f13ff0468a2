/*
 * Ties the row_maintain_new layout to typed references: a LinearLayout root plus a location
 * TextView, a status ImageView and a status TextView. Both inflate overloads end in bind. bind
 * looks each child up in a fixed order and builds the object only when every lookup succeeds, so
 * no field of a returned instance is null.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowMaintainNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView locTv;
    @NonNull
    public final ImageView statusIv;
    @NonNull
    public final TextView statusTv;

    private RowMaintainNewBinding(@NonNull LinearLayout rootView, @NonNull TextView locTv,
            @NonNull ImageView statusIv, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.locTv = locTv;
        this.statusIv = statusIv;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMaintainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMaintainNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // parameters from it without adding the view. When attachToParent is true, the parent must
        // be non-null for the addView call below.
        View root = inflater.inflate(R.layout.row_maintain_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMaintainNewBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of the view so a missing one can be reported.
        int id;
        String missingId;
        missingId: {
            id = R.id.locTv;
            missingId = "locTv";
            TextView locTv = rootView.findViewById(id);
            if (locTv == null) {
                break missingId;
            }

            id = R.id.statusIv;
            missingId = "statusIv";
            ImageView statusIv = rootView.findViewById(id);
            if (statusIv == null) {
                break missingId;
            }

            id = R.id.statusTv;
            missingId = "statusTv";
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root view fails here
            // with a ClassCastException.
            return new RowMaintainNewBinding((LinearLayout) rootView, locTv, statusIv, statusTv);
        }
        // Reached only through a break. For example, a row lacking the status image throws with a
        // message ending in statusIv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
