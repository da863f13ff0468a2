/*
 * Gives typed access to the act_my_work_detail layout: three TextViews, an XListView and the child
 * under R.id.rootView. inflate builds the tree and calls bind, which checks each ID in order and
 * throws on the first missing one. Otherwise it passes the views to the private constructor, whose
 * final fields are all the object keeps.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

import me.maxwin.view.XListView;

public final class ActMyWorkDetailBinding implements ViewBinding {

    /**
     * Inflated top view, returned by getRoot. It is different from the public rootView, which
     * comes from R.id.rootView.
     */
    private final RelativeLayout rootView_;

    @NonNull
    public final TextView bt1Tv;

    @NonNull
    public final TextView bt2Tv;

    @NonNull
    public final TextView bt3Tv;

    @NonNull
    public final XListView lv;

    @NonNull
    public final RelativeLayout rootView;

    private ActMyWorkDetailBinding(@NonNull RelativeLayout rootView_, @NonNull TextView bt1Tv,
            @NonNull TextView bt2Tv, @NonNull TextView bt3Tv, @NonNull XListView lv,
            @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.bt1Tv = bt1Tv;
        this.bt2Tv = bt2Tv;
        this.bt3Tv = bt3Tv;
        this.lv = lv;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActMyWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMyWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only supplies layout parameters. When
        // attachToParent is true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.act_my_work_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMyWorkDetailBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is assigned before each lookup, so a break names the first absent view. For
        // example, a layout without R.id.bt3Tv finds bt1Tv and bt2Tv, skips lv and rootView, and
        // throws "Missing required view with ID: bt3Tv".
        missingId: {
            missingId = "bt1Tv";
            TextView bt1Tv = (TextView) rootView.findViewById(R.id.bt1Tv);
            if (bt1Tv == null) {
                break missingId;
            }

            missingId = "bt2Tv";
            TextView bt2Tv = (TextView) rootView.findViewById(R.id.bt2Tv);
            if (bt2Tv == null) {
                break missingId;
            }

            missingId = "bt3Tv";
            TextView bt3Tv = (TextView) rootView.findViewById(R.id.bt3Tv);
            if (bt3Tv == null) {
                break missingId;
            }

            missingId = "lv";
            // Cast to XListView, so the layout element under R.id.lv must be that type or a
            // subclass, or ClassCastException is thrown.
            XListView lv = (XListView) rootView.findViewById(R.id.lv);
            if (lv == null) {
                break missingId;
            }

            missingId = "rootView";
            RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            // The passed rootView becomes the private root and the looked-up rootView_ fills the
            // public rootView field. The RelativeLayout cast can still fail after all lookups have
            // passed.
            return new ActMyWorkDetailBinding((RelativeLayout) rootView, bt1Tv, bt2Tv, bt3Tv, lv,
                    rootView_);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
