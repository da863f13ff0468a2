/*
 * Gives typed access to the views of the act_my_account layout. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required child by ID in a fixed order, casts
 * it to its widget type and passes them all to the private constructor. The resulting object holds
 * only final view references and shares no other state, and getRoot returns the top of the tree.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

public final class ActMyAccountBinding implements ViewBinding {

    /**
     * Top of the inflated tree, which bind casts to RelativeLayout and getRoot returns. It is
     * separate from the public rootView field, which holds whatever findViewById returns for
     * R.id.rootView.
     */
    private final RelativeLayout rootView_;

    @NonNull
    public final TextView acceptQuantity;

    @NonNull
    public final TextView accountFavorableRate;

    @NonNull
    public final TextView accountPhone;

    @NonNull
    public final TextView accountTag;

    @NonNull
    public final LinearLayout accountTagLinear;

    @NonNull
    public final TextView accountTv;

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final LinearLayout editNameLl;

    @NonNull
    public final LinearLayout editPswLl;

    /**
     * Binding for the included layout, built in bind by passing the view found under R.id.include
     * to LoadingBaseBinding.bind.
     */
    @NonNull
    public final LoadingBaseBinding include;

    @NonNull
    public final TextView nameTv;

    /**
     * Child found under R.id.rootView, not the inflated root. Because findViewById also checks the
     * view it is called on, this is the same object as getRoot only when the layout's top view
     * itself carries that ID.
     */
    @NonNull
    public final RelativeLayout rootView;

    private ActMyAccountBinding(@NonNull RelativeLayout rootView_,
            @NonNull TextView acceptQuantity, @NonNull TextView accountFavorableRate,
            @NonNull TextView accountPhone, @NonNull TextView accountTag,
            @NonNull LinearLayout accountTagLinear, @NonNull TextView accountTv,
            @NonNull ImageView avatarIv, @NonNull LinearLayout editNameLl,
            @NonNull LinearLayout editPswLl, @NonNull LoadingBaseBinding include,
            @NonNull TextView nameTv, @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.acceptQuantity = acceptQuantity;
        this.accountFavorableRate = accountFavorableRate;
        this.accountPhone = accountPhone;
        this.accountTag = accountTag;
        this.accountTagLinear = accountTagLinear;
        this.accountTv = accountTv;
        this.avatarIv = avatarIv;
        this.editNameLl = editNameLl;
        this.editPswLl = editPswLl;
        this.include = include;
        this.nameTv = nameTv;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMyAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // parameters and the addView below does the attaching. With attachToParent true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.act_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMyAccountBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup stores its name in missingId before searching, so breaking out of this
        // labelled block leaves the name of the first absent view, and later lookups are skipped.
        // For example, if editPswLl is absent, the eight views before it are found and the
        // exception reads "Missing required view with ID: editPswLl". A view of the wrong type
        // instead fails its cast with ClassCastException.
        missingId: {
            missingId = "acceptQuantity";
            TextView acceptQuantity = (TextView) rootView.findViewById(R.id.acceptQuantity);
            if (acceptQuantity == null) {
                break missingId;
            }

            missingId = "accountFavorableRate";
            TextView accountFavorableRate = (TextView) rootView.findViewById(R.id.accountFavorableRate);
            if (accountFavorableRate == null) {
                break missingId;
            }

            missingId = "accountPhone";
            TextView accountPhone = (TextView) rootView.findViewById(R.id.accountPhone);
            if (accountPhone == null) {
                break missingId;
            }

            missingId = "accountTag";
            TextView accountTag = (TextView) rootView.findViewById(R.id.accountTag);
            if (accountTag == null) {
                break missingId;
            }

            missingId = "accountTagLinear";
            LinearLayout accountTagLinear = (LinearLayout) rootView.findViewById(R.id.accountTagLinear);
            if (accountTagLinear == null) {
                break missingId;
            }

            missingId = "accountTv";
            TextView accountTv = (TextView) rootView.findViewById(R.id.accountTv);
            if (accountTv == null) {
                break missingId;
            }

            missingId = "avatarIv";
            ImageView avatarIv = (ImageView) rootView.findViewById(R.id.avatarIv);
            if (avatarIv == null) {
                break missingId;
            }

            missingId = "editNameLl";
            LinearLayout editNameLl = (LinearLayout) rootView.findViewById(R.id.editNameLl);
            if (editNameLl == null) {
                break missingId;
            }

            missingId = "editPswLl";
            LinearLayout editPswLl = (LinearLayout) rootView.findViewById(R.id.editPswLl);
            if (editPswLl == null) {
                break missingId;
            }

            missingId = "include";
            View include = rootView.findViewById(R.id.include);
            if (include == null) {
                break missingId;
            }
            // Runs only after the null check, so LoadingBaseBinding.bind is never handed null from
            // here. Anything it throws escapes without the missingId message.
            LoadingBaseBinding binding_include = LoadingBaseBinding.bind(include);

            missingId = "nameTv";
            TextView nameTv = (TextView) rootView.findViewById(R.id.nameTv);
            if (nameTv == null) {
                break missingId;
            }

            missingId = "rootView";
            RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            // The rootView parameter becomes the private root, while the local rootView_ found by
            // ID fills the public rootView field. The RelativeLayout cast runs only after every
            // lookup has passed and throws ClassCastException if the passed view is another type.
            return new ActMyAccountBinding((RelativeLayout) rootView, acceptQuantity,
                    accountFavorableRate, accountPhone, accountTag, accountTagLinear, accountTv,
                    avatarIv, editNameLl, editPswLl, binding_include, nameTv, rootView_);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
