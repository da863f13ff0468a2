/*
 * Wraps the leave-approval home layout, whose only required child is an XListView. inflate creates
 * the tree and passes it to bind. bind returns a holder if lv is found, and otherwise throws
 * NullPointerException naming it. getRoot gives the top RelativeLayout.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActLeaveApprovalHomeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final XListView lv;

    private ActLeaveApprovalHomeBinding(RelativeLayout rootView, XListView lv) {
        this.rootView = rootView;
        this.lv = lv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form never attaches and passes no parent, so the root gets no parent
     * layout parameters.
     */
    public static ActLeaveApprovalHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActLeaveApprovalHomeBinding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only for layout parameters, and attachment happens in the
        // explicit addView step.
        View root = inflater.inflate(R.layout.act_leave_approval_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActLeaveApprovalHomeBinding bind(View rootView) {
        String missingId;
        // Although there is only one lookup, the labeled block records the name first, so the
        // throw below still reports which id was missing.
        missingId: {
            missingId = "lv";
            XListView lv = rootView.findViewById(R.id.lv);
            if (lv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new ActLeaveApprovalHomeBinding((RelativeLayout) rootView, lv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
