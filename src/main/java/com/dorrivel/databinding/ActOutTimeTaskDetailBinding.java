/*
 * Gives typed access to the act_out_time_task_detail layout, which has two required views: an
 * XListView under R.id.lv and the child under R.id.rootView. inflate hands the built tree to bind.
 * bind returns a binding only if both are found, and otherwise throws naming the first one absent.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActOutTimeTaskDetailBinding implements ViewBinding {

    /**
     * Inflated top view returned by getRoot. It is separate from the public rootView found by ID.
     */
    private final RelativeLayout rootView_;

    @NonNull
    public final XListView lv;

    @NonNull
    public final RelativeLayout rootView;

    private ActOutTimeTaskDetailBinding(@NonNull RelativeLayout rootView_, @NonNull XListView lv,
            @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.lv = lv;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActOutTimeTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOutTimeTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_out_time_task_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOutTimeTaskDetailBinding bind(@NonNull View rootView) {
        String missingId;
        // lv is checked before rootView, so if both are missing the message names "lv".
        missingId: {
            missingId = "lv";
            XListView lv = (XListView) rootView.findViewById(R.id.lv);
            if (lv == null) {
                break missingId;
            }

            missingId = "rootView";
            RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            // The outer view is cast to RelativeLayout for the private root, while rootView_ from
            // the lookup becomes the public rootView. A differently typed root fails here with
            // ClassCastException.
            return new ActOutTimeTaskDetailBinding((RelativeLayout) rootView, lv, rootView_);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
