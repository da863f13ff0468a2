/*
 * Binds the views of the activity_payment_info layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and passes all
 * of them to the private constructor. bind can also wrap a tree inflated elsewhere, and getRoot
 * and every field point into that one tree.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * A view binding utility class.
 *
 * <p>This class provides type-safety and convenience methods to getById views in an XML declaration.
 */
public final class ActivityPaymentInfoBinding implements ViewBinding {
    /**
     * Each public field is assigned once from bind's lookup of the matching R.id and is never
     * null, since bind throws before construction when any lookup fails.
     */
    public final Button anew;
    public final TextView infoName;
    public final TextView infoTime;
    public final TextView projectName;
    public final RelativeLayout r1;
    public final RelativeLayout r2;
    public final Button sure;
    public final RecyclerView yearRec;
    public final ImageView ysReturn;
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityPaymentInfoBinding(RelativeLayout rootView, Button anew, TextView infoName, TextView infoTime, TextView projectName, RelativeLayout r1, RelativeLayout r2, Button sure, RecyclerView yearRec, ImageView ysReturn) {
        this.rootView = rootView;
        this.anew = anew;
        this.infoName = infoName;
        this.infoTime = infoTime;
        this.projectName = projectName;
        this.r1 = r1;
        this.r2 = r2;
        this.sure = sure;
        this.yearRec = yearRec;
        this.ysReturn = ysReturn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the layout's own root
        // as the result, while parent still supplies its layout parameters; attachToParent true
        // with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentInfoBinding bind(View rootView) {
        // The name of the view being looked up is kept so that a missing one can be reported.
        String missingName;
        missingId: {
            missingName = "anew";
            Button anew = rootView.findViewById(R.id.anew);
            if (anew == null) {
                break missingId;
            }

            missingName = "infoName";
            TextView infoName = rootView.findViewById(R.id.info_name);
            if (infoName == null) {
                break missingId;
            }

            missingName = "infoTime";
            TextView infoTime = rootView.findViewById(R.id.info_time);
            if (infoTime == null) {
                break missingId;
            }

            missingName = "projectName";
            TextView projectName = rootView.findViewById(R.id.project_name);
            if (projectName == null) {
                break missingId;
            }

            missingName = "r1";
            RelativeLayout r1 = rootView.findViewById(R.id.r1);
            if (r1 == null) {
                break missingId;
            }

            missingName = "r2";
            RelativeLayout r2 = rootView.findViewById(R.id.r2);
            if (r2 == null) {
                break missingId;
            }

            missingName = "sure";
            Button sure = rootView.findViewById(R.id.sure);
            if (sure == null) {
                break missingId;
            }

            missingName = "yearRec";
            RecyclerView yearRec = rootView.findViewById(R.id.year_rec);
            if (yearRec == null) {
                break missingId;
            }

            missingName = "ysReturn";
            ImageView ysReturn = rootView.findViewById(R.id.ys_return);
            if (ysReturn == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a RelativeLayout, even after
            // every child lookup succeeded.
            return new ActivityPaymentInfoBinding((RelativeLayout) rootView, anew, infoName,
                    infoTime, projectName, r1, r2, sure, yearRec, ysReturn);
        }
        // Reached only through a break. The message names the field, not the resource, so a layout
        // missing R.id.info_name reports "infoName" once anew has been found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
