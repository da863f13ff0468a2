/*
 * Binds the thirteen child views of the activity_payment_month_info layout, plus its
 * RelativeLayout root, to typed final fields. The inflate overloads create the tree and delegate
 * to bind, while bind alone can wrap a tree built elsewhere. bind performs every lookup before
 * constructing anything, so a returned binding never holds a partial set of views.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * A view binding utility class.
 *
 * <p>This class provides type-safety and convenience methods to getById views in an XML declaration.
 */
public final class ActivityPaymentMonthInfoBinding implements ViewBinding {
    /**
     * All these fields are final and public, set only by the private constructor with views bind
     * has already found, so callers read them directly without null checks.
     */
    public final TextView fydj;
    public final TextView jfmj;
    public final TextView jfzq;
    public final TextView jsff;
    public final RelativeLayout r1;
    public final TextView roomName;
    public final TextView sfkm;
    public final TextView sfzq;
    public final TextView yfje;
    public final TextView yhje;
    public final ImageView ysReturn;
    public final TextView zdbh;
    public final TextView zdje;
    /**
     * Returned by getRoot; typed as RelativeLayout because bind casts the passed root to that
     * type.
     */
    private final RelativeLayout rootView;

    private ActivityPaymentMonthInfoBinding(RelativeLayout rootView, TextView fydj, TextView jfmj, TextView jfzq, TextView jsff, RelativeLayout r1, TextView roomName, TextView sfkm, TextView sfzq, TextView yfje, TextView yhje, ImageView ysReturn, TextView zdbh, TextView zdje) {
        this.rootView = rootView;
        this.fydj = fydj;
        this.jfmj = jfmj;
        this.jfzq = jfzq;
        this.jsff = jsff;
        this.r1 = r1;
        this.roomName = roomName;
        this.sfkm = sfkm;
        this.sfzq = sfzq;
        this.yfje = yfje;
        this.yhje = yhje;
        this.ysReturn = ysReturn;
        this.zdbh = zdbh;
        this.zdje = zdje;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentMonthInfoBinding inflate(LayoutInflater inflater) {
        // Convenience form: a null parent means no layout parameters from a container and no
        // attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityPaymentMonthInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching manually afterwards keeps root as the inflated layout
        // itself rather than the parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_payment_month_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentMonthInfoBinding bind(View rootView) {
        // The name of the view being looked up is kept so that a missing one can be reported.
        String missingName;
        // The labeled block lets any failed lookup jump straight to the throw; success leaves only
        // through the return at its end, so code after the block runs only on failure.
        missingId: {
            missingName = "fydj";
            TextView fydj = rootView.findViewById(R.id.fydj);
            if (fydj == null) {
                break missingId;
            }

            missingName = "jfmj";
            TextView jfmj = rootView.findViewById(R.id.jfmj);
            if (jfmj == null) {
                break missingId;
            }

            missingName = "jfzq";
            TextView jfzq = rootView.findViewById(R.id.jfzq);
            if (jfzq == null) {
                break missingId;
            }

            missingName = "jsff";
            TextView jsff = rootView.findViewById(R.id.jsff);
            if (jsff == null) {
                break missingId;
            }

            missingName = "r1";
            RelativeLayout r1 = rootView.findViewById(R.id.r1);
            if (r1 == null) {
                break missingId;
            }

            missingName = "roomName";
            // Resource name and field name differ here (room_name versus roomName); the error
            // message uses the latter.
            TextView roomName = rootView.findViewById(R.id.room_name);
            if (roomName == null) {
                break missingId;
            }

            missingName = "sfkm";
            TextView sfkm = rootView.findViewById(R.id.sfkm);
            if (sfkm == null) {
                break missingId;
            }

            missingName = "sfzq";
            TextView sfzq = rootView.findViewById(R.id.sfzq);
            if (sfzq == null) {
                break missingId;
            }

            missingName = "yfje";
            TextView yfje = rootView.findViewById(R.id.yfje);
            if (yfje == null) {
                break missingId;
            }

            missingName = "yhje";
            TextView yhje = rootView.findViewById(R.id.yhje);
            if (yhje == null) {
                break missingId;
            }

            missingName = "ysReturn";
            // R.id.ys_return is also looked up by ActivityPaymentInfoBinding; each bind searches
            // only its own rootView, so the shared ID does not mix the two layouts' views.
            ImageView ysReturn = rootView.findViewById(R.id.ys_return);
            if (ysReturn == null) {
                break missingId;
            }

            missingName = "zdbh";
            TextView zdbh = rootView.findViewById(R.id.zdbh);
            if (zdbh == null) {
                break missingId;
            }

            missingName = "zdje";
            TextView zdje = rootView.findViewById(R.id.zdje);
            if (zdje == null) {
                break missingId;
            }

            return new ActivityPaymentMonthInfoBinding((RelativeLayout) rootView, fydj, jfmj, jfzq,
                    jsff, r1, roomName, sfkm, sfzq, yfje, yhje, ysReturn, zdbh, zdje);
        }
        // With zdje, the last lookup, absent and the twelve before it present, the message reads
        // "Missing required view with ID: zdje"; only the first missing view is ever reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
