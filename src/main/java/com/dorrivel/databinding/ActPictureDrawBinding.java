/*
 * Gives typed access to the act_picture_draw layout, including a BrushView, a camera ImageButton,
 * text and image views and several RelativeLayout containers. inflate builds the tree and calls
 * bind, which resolves each view by ID in a fixed order and casts it to its declared type. The
 * private constructor stores the results in final fields. No other state is kept, and getRoot
 * returns the inflated top view.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;
import com.dorrivel.app.ui.camera.BrushView;

public final class ActPictureDrawBinding implements ViewBinding {

    /**
     * Inflated top view, cast to RelativeLayout in bind and returned by getRoot. It is not the
     * same field as the public rootView below.
     */
    private final RelativeLayout rootView_;

    @NonNull
    public final BrushView bv;

    @NonNull
    public final ImageButton cameraIb;

    @NonNull
    public final RelativeLayout drawRl;

    @NonNull
    public final RelativeLayout drawTotalRl;

    @NonNull
    public final TextView locationTv;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final TextView picNumTv;

    @NonNull
    public final RelativeLayout picsRl;

    @NonNull
    public final TextView reTakeTv;

    /**
     * Child found under R.id.rootView. findViewById also tests the view it is called on, so this
     * equals getRoot only when the layout's top view carries that ID.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as plain View, so the layout may use any widget for R.id.statusView without breaking
     * bind.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final TextView timeTv;

    private ActPictureDrawBinding(@NonNull RelativeLayout rootView_, @NonNull BrushView bv,
            @NonNull ImageButton cameraIb, @NonNull RelativeLayout drawRl,
            @NonNull RelativeLayout drawTotalRl, @NonNull TextView locationTv,
            @NonNull ImageView picIv, @NonNull TextView picNumTv, @NonNull RelativeLayout picsRl,
            @NonNull TextView reTakeTv, @NonNull RelativeLayout rootView, @NonNull View statusView,
            @NonNull TextView timeTv) {
        this.rootView_ = rootView_;
        this.bv = bv;
        this.cameraIb = cameraIb;
        this.drawRl = drawRl;
        this.drawTotalRl = drawTotalRl;
        this.locationTv = locationTv;
        this.picIv = picIv;
        this.picNumTv = picNumTv;
        this.picsRl = picsRl;
        this.reTakeTv = reTakeTv;
        this.rootView = rootView;
        this.statusView = statusView;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActPictureDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPictureDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and attaching is done by addView below, so with attachToParent
        // true a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.act_picture_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPictureDrawBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup, so breaking out names the first absent view and
        // skips the rest. For example, without R.id.picNumTv, bv through picIv are found, the
        // block exits, and the exception reads "Missing required view with ID: picNumTv".
        missingId: {
            missingId = "bv";
            // The element under R.id.bv must be a BrushView or a subclass, otherwise the cast
            // throws ClassCastException rather than the missing-view exception.
            BrushView bv = (BrushView) rootView.findViewById(R.id.bv);
            if (bv == null) {
                break missingId;
            }

            missingId = "cameraIb";
            ImageButton cameraIb = (ImageButton) rootView.findViewById(R.id.cameraIb);
            if (cameraIb == null) {
                break missingId;
            }

            missingId = "drawRl";
            RelativeLayout drawRl = (RelativeLayout) rootView.findViewById(R.id.drawRl);
            if (drawRl == null) {
                break missingId;
            }

            missingId = "drawTotalRl";
            RelativeLayout drawTotalRl = (RelativeLayout) rootView.findViewById(R.id.drawTotalRl);
            if (drawTotalRl == null) {
                break missingId;
            }

            missingId = "locationTv";
            TextView locationTv = (TextView) rootView.findViewById(R.id.locationTv);
            if (locationTv == null) {
                break missingId;
            }

            missingId = "picIv";
            ImageView picIv = (ImageView) rootView.findViewById(R.id.picIv);
            if (picIv == null) {
                break missingId;
            }

            missingId = "picNumTv";
            TextView picNumTv = (TextView) rootView.findViewById(R.id.picNumTv);
            if (picNumTv == null) {
                break missingId;
            }

            missingId = "picsRl";
            RelativeLayout picsRl = (RelativeLayout) rootView.findViewById(R.id.picsRl);
            if (picsRl == null) {
                break missingId;
            }

            missingId = "reTakeTv";
            TextView reTakeTv = (TextView) rootView.findViewById(R.id.reTakeTv);
            if (reTakeTv == null) {
                break missingId;
            }

            missingId = "rootView";
            RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            missingId = "statusView";
            // No cast here, matching the View type of the statusView field. Only a missing ID can
            // fail this step.
            View statusView = rootView.findViewById(R.id.statusView);
            if (statusView == null) {
                break missingId;
            }

            missingId = "timeTv";
            TextView timeTv = (TextView) rootView.findViewById(R.id.timeTv);
            if (timeTv == null) {
                break missingId;
            }

            // Argument order must match the constructor, because several parameters share a type:
            // five TextViews and three RelativeLayouts besides the root. The passed view becomes
            // the private root, and the looked-up rootView_ becomes the public rootView.
            return new ActPictureDrawBinding((RelativeLayout) rootView, bv, cameraIb, drawRl,
                    drawTotalRl, locationTv, picIv, picNumTv, picsRl, reTakeTv, rootView_,
                    statusView, timeTv);
        }
        // Only reachable through a break, so missingId always holds the name of the absent view
        // when this runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
