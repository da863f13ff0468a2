/*
 * Gives typed access to the main screen layout: four LinearLayout containers for camera, my, scan
 * and sign, a sign TextView, a ListView, and a RelativeLayout under R.id.rootView. inflate builds
 * the tree and hands it to bind. bind resolves the seven children in declaration order, and either
 * constructs the holder or throws NullPointerException naming the first missing id. Because
 * construction is private and follows all lookups, each public field is non-null on any instance.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActMainBinding implements ViewBinding {
    private final RelativeLayout root;

    public final LinearLayout cameraIconLl;

    public final ListView lv;

    public final LinearLayout myIconLl;

    public final RelativeLayout rootView;

    public final LinearLayout scanLl;

    public final LinearLayout signIconLl;

    public final TextView signIconTv;

    /**
     * The four LinearLayout parameters are easy to swap without a compile error, so the argument
     * order in bind must match this signature.
     */
    private ActMainBinding(RelativeLayout root, LinearLayout cameraIconLl,
                           ListView lv, LinearLayout myIconLl,
                           RelativeLayout rootView, LinearLayout scanLl,
                           LinearLayout signIconLl, TextView signIconTv) {
        this.root = root;
        this.cameraIconLl = cameraIconLl;
        this.lv = lv;
        this.myIconLl = myIconLl;
        this.rootView = rootView;
        this.scanLl = scanLl;
        this.signIconLl = signIconLl;
        this.signIconTv = signIconTv;
    }

    /**
     * Returns the inflated file's top element, separate from the rootView child unless the top
     * element carries that id.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Created unattached, then added below only on request. Supplying parent here just gives
        // the root matching layout parameters.
        View root = inflater.inflate(R.layout.act_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActMainBinding bind(View rootView) {
        String missingId;
        // missingId is updated before every lookup, so a break from this labeled block carries the
        // name of the failing view.
        missingId: {
            missingId = "cameraIconLl";
            LinearLayout cameraIconLl = rootView.findViewById(R.id.cameraIconLl);
            if (cameraIconLl == null) {
                break missingId;
            }

            missingId = "lv";
            ListView lv = rootView.findViewById(R.id.lv);
            if (lv == null) {
                break missingId;
            }

            missingId = "myIconLl";
            LinearLayout myIconLl = rootView.findViewById(R.id.myIconLl);
            if (myIconLl == null) {
                break missingId;
            }

            missingId = "rootView";
            // findViewById also checks the view it is called on, so this may return the top view
            // itself if it has this id.
            RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            missingId = "scanLl";
            LinearLayout scanLl = rootView.findViewById(R.id.scanLl);
            if (scanLl == null) {
                break missingId;
            }

            missingId = "signIconLl";
            LinearLayout signIconLl = rootView.findViewById(R.id.signIconLl);
            if (signIconLl == null) {
                break missingId;
            }

            missingId = "signIconTv";
            TextView signIconTv = rootView.findViewById(R.id.signIconTv);
            if (signIconTv == null) {
                break missingId;
            }

            // Returning here ends the method, so the throw runs only after a break.
            return new ActMainBinding((RelativeLayout) rootView, cameraIconLl, lv, myIconLl, rootView_,
                    scanLl, signIconLl, signIconTv);
        }
        // If several views are missing, only the earliest in lookup order is reported. For
        // example, with scanLl and signIconTv both absent, the message names scanLl.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
