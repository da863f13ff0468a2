/*
 * Builds a typed holder over the leave-list home layout, exposing an add button and an XListView.
 * Both inflate overloads produce the tree and delegate to bind. bind looks up the button before
 * the list, and throws NullPointerException naming the first absent view. Instances come only from
 * bind, so both public fields are non-null.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActLeaveListHomeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btAddLeave;

    public final XListView lv;

    private ActLeaveListHomeBinding(RelativeLayout rootView, Button btAddLeave,
                                    XListView lv) {
        this.rootView = rootView;
        this.btAddLeave = btAddLeave;
        this.lv = lv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActLeaveListHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActLeaveListHomeBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, and a true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.act_leave_list_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActLeaveListHomeBinding bind(View rootView) {
        String missingId;
        // Each check first stores its name in missingId, so breaking out of this block leaves the
        // exception with the right name.
        missingId: {
            missingId = "btAddLeave";
            // The resource id is bt_add_leave, but the name recorded for errors is the field name
            // btAddLeave, so messages use camel case.
            Button btAddLeave = rootView.findViewById(R.id.bt_add_leave);
            if (btAddLeave == null) {
                break missingId;
            }

            missingId = "lv";
            XListView lv = rootView.findViewById(R.id.lv);
            if (lv == null) {
                break missingId;
            }

            // Returning here skips the throw, which only runs after a failed lookup.
            return new ActLeaveListHomeBinding((RelativeLayout) rootView, btAddLeave, lv);
        }
        // If both views are absent, only "btAddLeave" is reported, because the list is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
