/*
 * Binds the row_patrol_home layout, whose root is a RelativeLayout, to four TextViews and one
 * ImageView, iconIv. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * the five children by ID in field order and returns a binding only when all are found; otherwise
 * it throws, naming the first missing field.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class RowPatrolHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView getTv;
    @NonNull
    public final ImageView iconIv;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final TextView timeTv;

    private RowPatrolHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
            @NonNull TextView getTv, @NonNull ImageView iconIv, @NonNull TextView numTv,
            @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.getTv = getTv;
        this.iconIv = iconIv;
        this.numTv = numTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPatrolHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPatrolHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root even though the view is not attached
        // here. With a null parent, the root's layout size attributes from the XML are not turned
        // into parameters.
        View root = inflater.inflate(R.layout.row_patrol_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPatrolHomeBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of the view so a missing one can be reported.
        int id;
        String missingId;
        missingId: {
            id = R.id.contentTv;
            missingId = "contentTv";
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.getTv;
            missingId = "getTv";
            TextView getTv = rootView.findViewById(id);
            if (getTv == null) {
                break missingId;
            }

            id = R.id.iconIv;
            missingId = "iconIv";
            ImageView iconIv = rootView.findViewById(id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.numTv;
            missingId = "numTv";
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            missingId = "timeTv";
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root must be a RelativeLayout or
            // this cast throws a ClassCastException.
            return new RowPatrolHomeBinding((RelativeLayout) rootView, contentTv, getTv, iconIv,
                    numTv, timeTv);
        }
        // If the third lookup fails, missingId holds iconIv and the message reads "Missing
        // required view with ID: iconIv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
