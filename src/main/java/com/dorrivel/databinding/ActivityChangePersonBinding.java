/*
 * Binds the activity_change_person layout by finding its five required views once and holding them
 * in final fields. The inflate overloads inflate the layout unattached and pass its root to bind.
 * bind returns a binding only when every view exists, and otherwise throws NullPointerException
 * naming the first one missing.
 */
package com.dorrivel.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityChangePersonBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout backLl;
    public final Button bt;
    public final RelativeLayout rl;
    /**
     * RecyclerView from the android.support.v7 library, found under R.id.rv_person. The layout
     * must declare that same class for the lookup's type to match.
     */
    public final RecyclerView rvPerson;
    public final TextView titleTv;

    private ActivityChangePersonBinding(RelativeLayout rootView, LinearLayout backLl, Button bt,
            RelativeLayout rl, RecyclerView rvPerson, TextView titleTv) {
        this.rootView = rootView;
        this.backLl = backLl;
        this.bt = bt;
        this.rl = rl;
        this.rvPerson = rvPerson;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePersonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root. When attachToParent is
        // true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_change_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sets name before each lookup so the labeled break reports the first absent view. Example: if
     * rv_person were missing, the lookups stop after rl, titleTv is never checked, and the message
     * reads "Missing required view with ID: rvPerson".
     */
    public static ActivityChangePersonBinding bind(View rootView) {
        // name of the field whose view is missing, reported in the exception
        String name;
        missingId: {
            name = "backLl";
            LinearLayout backLl = rootView.findViewById(R.id.backLl);
            if (backLl == null) {
                break missingId;
            }

            name = "bt";
            Button bt = rootView.findViewById(R.id.bt);
            if (bt == null) {
                break missingId;
            }

            name = "rl";
            RelativeLayout rl = rootView.findViewById(R.id.rl);
            if (rl == null) {
                break missingId;
            }

            name = "rvPerson";
            RecyclerView rvPerson = rootView.findViewById(R.id.rv_person);
            if (rvPerson == null) {
                break missingId;
            }

            name = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.titleTv);
            if (titleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a
            // RelativeLayout.
            return new ActivityChangePersonBinding((RelativeLayout) rootView, backLl, bt, rl,
                    rvPerson, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
