/*
 * Wraps the row_more layout, whose LinearLayout root contains a second LinearLayout found under
 * the ll_loading ID and exposed as llLoading. inflate creates the view tree and hands it to bind,
 * which performs the single lookup and either builds the binding or throws.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLoading;

    private RowMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoading) {
        this.rootView = rootView;
        this.llLoading = llLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; it receives the view solely through the
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.row_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMoreBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of the view so a missing one can be reported.
        int id;
        String missingId;
        missingId: {
            id = R.id.ll_loading;
            // The message uses the field name llLoading rather than the resource name ll_loading,
            // so an error names the Java field.
            missingId = "llLoading";
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            return new RowMoreBinding((LinearLayout) rootView, llLoading);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
