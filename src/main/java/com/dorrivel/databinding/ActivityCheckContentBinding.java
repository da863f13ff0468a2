/*
 * Binds the views of the activity_check_content layout to typed, final fields so callers do not
 * repeat lookups. Instances come only from bind, which is reached directly or through either
 * inflate overload. bind looks up every listed id under the given root in a fixed order and stops
 * at the first absent one with a NullPointerException naming that field. The title_bar subtree is
 * wrapped in its own BarViewBinding rather than kept as a raw view, and getRoot hands back the
 * root given to bind.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

/**
 * Layout ViewBinding for R.layout.activity_check_content.
 */
public final class ActivityCheckContentBinding implements ViewBinding {
    /**
     * Layout root passed to bind, cast to RelativeLayout and returned by getRoot; kept apart from
     * the rootView field, which is whatever view carries R.id.rootView.
     */
    private final RelativeLayout rootView_;

    public final TextView checkContentTV;
    public final TextView checkManTV;
    public final TextView checkProjectTV;
    public final TextView checkStateTV;
    public final TextView checkTitle2;
    public final TextView checkTitleTV;
    public final TextView checkTypeTV;
    public final TextView currentTV;
    public final DrawerLayout drawerLayout;
    public final TextView imageTitle;
    public final TextView lastBT;
    public final TextView nextBT;
    public final LinearLayout photoLl;
    public final TextView problenTitle;
    public final RadioButton rbBhg;
    public final RadioButton rbBsj;
    public final RadioButton rbHg;
    public final RadioGroup rdGroup;
    public final EditText reasonL1;
    public final LinearLayout resultLL;
    /**
     * View found by R.id.rootView; it can be the same object as rootView_ when the root itself
     * carries that id, because View.findViewById also checks the view it is called on.
     */
    public final RelativeLayout rootView;
    public final TextView timeTv;
    /**
     * Nested binding built from the view with R.id.title_bar, so its children are reached through
     * this object rather than by further lookups.
     */
    public final BarViewBinding titleBar;

    /**
     * Private, so only bind calls it, after every lookup has returned non-null; each public field
     * therefore holds a real view for the life of the binding.
     */
    private ActivityCheckContentBinding(@NonNull RelativeLayout rootView_,
            @NonNull TextView checkContentTV, @NonNull TextView checkManTV,
            @NonNull TextView checkProjectTV, @NonNull TextView checkStateTV,
            @NonNull TextView checkTitle2, @NonNull TextView checkTitleTV,
            @NonNull TextView checkTypeTV, @NonNull TextView currentTV,
            @NonNull DrawerLayout drawerLayout, @NonNull TextView imageTitle,
            @NonNull TextView lastBT, @NonNull TextView nextBT, @NonNull LinearLayout photoLl,
            @NonNull TextView problenTitle, @NonNull RadioButton rbBhg, @NonNull RadioButton rbBsj,
            @NonNull RadioButton rbHg, @NonNull RadioGroup rdGroup, @NonNull EditText reasonL1,
            @NonNull LinearLayout resultLL, @NonNull RelativeLayout rootView,
            @NonNull TextView timeTv, @NonNull BarViewBinding titleBar) {
        this.rootView_ = rootView_;
        this.checkContentTV = checkContentTV;
        this.checkManTV = checkManTV;
        this.checkProjectTV = checkProjectTV;
        this.checkStateTV = checkStateTV;
        this.checkTitle2 = checkTitle2;
        this.checkTitleTV = checkTitleTV;
        this.checkTypeTV = checkTypeTV;
        this.currentTV = currentTV;
        this.drawerLayout = drawerLayout;
        this.imageTitle = imageTitle;
        this.lastBT = lastBT;
        this.nextBT = nextBT;
        this.photoLl = photoLl;
        this.problenTitle = problenTitle;
        this.rbBhg = rbBhg;
        this.rbBsj = rbBsj;
        this.rbHg = rbHg;
        this.rdGroup = rdGroup;
        this.reasonL1 = reasonL1;
        this.resultLL = resultLL;
        this.rootView = rootView;
        this.timeTv = timeTv;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same root that was handed to bind, not the R.id.rootView child.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached; same
     * as inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityCheckContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so parent only supplies layout params, then adds the root
     * to parent by hand when attachToParent is true; parent must be non-null in that case or
     * addView fails. Either way the new tree goes through bind, so a missing id throws here.
     */
    @NonNull
    public static ActivityCheckContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_check_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view under rootView in declaration order. Before each lookup, name is
     * set to that field's name, so a break out of the missingId block leaves name holding the
     * first view not found. Example: if checkContentTV is present but R.id.checkManTV is absent,
     * the call throws NullPointerException with message Missing required view with ID: checkManTV
     * and no later ids are checked.
     */
    @NonNull
    public static ActivityCheckContentBinding bind(@NonNull View rootView) {
        int id;
        // Field name of the first required view that is missing
        String name;
        missingId: {
            id = R.id.checkContentTV;
            name = "checkContentTV";
            TextView checkContentTV = rootView.findViewById(id);
            if (checkContentTV == null) {
                break missingId;
            }

            id = R.id.checkManTV;
            name = "checkManTV";
            TextView checkManTV = rootView.findViewById(id);
            if (checkManTV == null) {
                break missingId;
            }

            id = R.id.checkProjectTV;
            name = "checkProjectTV";
            TextView checkProjectTV = rootView.findViewById(id);
            if (checkProjectTV == null) {
                break missingId;
            }

            id = R.id.checkStateTV;
            name = "checkStateTV";
            TextView checkStateTV = rootView.findViewById(id);
            if (checkStateTV == null) {
                break missingId;
            }

            id = R.id.checkTitle2;
            name = "checkTitle2";
            TextView checkTitle2 = rootView.findViewById(id);
            if (checkTitle2 == null) {
                break missingId;
            }

            id = R.id.checkTitleTV;
            name = "checkTitleTV";
            TextView checkTitleTV = rootView.findViewById(id);
            if (checkTitleTV == null) {
                break missingId;
            }

            id = R.id.checkTypeTV;
            name = "checkTypeTV";
            TextView checkTypeTV = rootView.findViewById(id);
            if (checkTypeTV == null) {
                break missingId;
            }

            id = R.id.currentTV;
            name = "currentTV";
            TextView currentTV = rootView.findViewById(id);
            if (currentTV == null) {
                break missingId;
            }

            id = R.id.drawerLayout;
            name = "drawerLayout";
            DrawerLayout drawerLayout = rootView.findViewById(id);
            if (drawerLayout == null) {
                break missingId;
            }

            // Field names are camel-case forms of the ids, so R.id.image_title becomes imageTitle;
            // the name string holds the field form for the error message.
            id = R.id.image_title;
            name = "imageTitle";
            TextView imageTitle = rootView.findViewById(id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.lastBT;
            name = "lastBT";
            TextView lastBT = rootView.findViewById(id);
            if (lastBT == null) {
                break missingId;
            }

            id = R.id.nextBT;
            name = "nextBT";
            TextView nextBT = rootView.findViewById(id);
            if (nextBT == null) {
                break missingId;
            }

            id = R.id.photoLl;
            name = "photoLl";
            LinearLayout photoLl = rootView.findViewById(id);
            if (photoLl == null) {
                break missingId;
            }

            id = R.id.problen_title;
            name = "problenTitle";
            TextView problenTitle = rootView.findViewById(id);
            if (problenTitle == null) {
                break missingId;
            }

            id = R.id.rb_bhg;
            name = "rbBhg";
            RadioButton rbBhg = rootView.findViewById(id);
            if (rbBhg == null) {
                break missingId;
            }

            id = R.id.rb_bsj;
            name = "rbBsj";
            RadioButton rbBsj = rootView.findViewById(id);
            if (rbBsj == null) {
                break missingId;
            }

            id = R.id.rb_hg;
            name = "rbHg";
            RadioButton rbHg = rootView.findViewById(id);
            if (rbHg == null) {
                break missingId;
            }

            id = R.id.rd_group;
            name = "rdGroup";
            RadioGroup rdGroup = rootView.findViewById(id);
            if (rdGroup == null) {
                break missingId;
            }

            id = R.id.reasonL1;
            name = "reasonL1";
            EditText reasonL1 = rootView.findViewById(id);
            if (reasonL1 == null) {
                break missingId;
            }

            id = R.id.resultLL;
            name = "resultLL";
            LinearLayout resultLL = rootView.findViewById(id);
            if (resultLL == null) {
                break missingId;
            }

            id = R.id.rootView;
            name = "rootView";
            // Named rootView1 because rootView is already the parameter; this is the R.id.rootView
            // view, later stored in the rootView field.
            RelativeLayout rootView1 = rootView.findViewById(id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.timeTv;
            name = "timeTv";
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_bar;
            name = "titleBar";
            // Looked up as a plain View because it is handed to BarViewBinding.bind; any exception
            // from that nested bind leaves this method before the object is built.
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            BarViewBinding binding_titleBar = BarViewBinding.bind(titleBar);

            // The root is cast to RelativeLayout only here, after every lookup has succeeded, so a
            // root of another type passes all checks and then fails with ClassCastException.
            return new ActivityCheckContentBinding((RelativeLayout) rootView, checkContentTV,
                    checkManTV, checkProjectTV, checkStateTV, checkTitle2, checkTitleTV, checkTypeTV,
                    currentTV, drawerLayout, imageTitle, lastBT, nextBT, photoLl, problenTitle,
                    rbBhg, rbBsj, rbHg, rdGroup, reasonL1, resultLL, rootView1, timeTv,
                    binding_titleBar);
        }
        // Reached only by break missingId; concat joins the fixed prefix with the field name, not
        // the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
