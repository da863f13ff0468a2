/*
 * Gives typed access to the views of the act_my layout. Either inflate overload builds the tree
 * and hands it to bind. bind resolves each public view by ID in a fixed order, casting each to its
 * widget type, and stops at the first one absent. The private constructor then stores them in
 * final fields, so a finished binding always holds a complete set. Apart from those references
 * there is no shared state, and getRoot returns the top of the tree.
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

public final class ActMyBinding implements ViewBinding {

    /**
     * Inflated top view, cast to RelativeLayout in bind and returned by getRoot. It is a different
     * field from the public rootView, which is the view found under R.id.rootView.
     */
    private final RelativeLayout rootView_;

    /**
     * Looked up under R.id.ProductInspectionTasks_Ll. Here, as with several other fields, the
     * field name drops the underscores of the layout ID.
     */
    @NonNull
    public final RelativeLayout ProductInspectionTasksLl;

    @NonNull
    public final TextView ProductTasks;

    @NonNull
    public final RelativeLayout RectificationTasksLl;

    @NonNull
    public final ImageView abarbeitungZgzIcon;

    @NonNull
    public final TextView abarbeitungZgzNum;

    @NonNull
    public final TextView abarbeitungZgzTv;

    @NonNull
    public final LinearLayout aboutLl;

    @NonNull
    public final ImageView checkerIcon;

    @NonNull
    public final TextView checkerMessageNum;

    @NonNull
    public final LinearLayout clearLl;

    @NonNull
    public final LinearLayout feedbackLl;

    @NonNull
    public final LinearLayout llMeAgreement;

    @NonNull
    public final LinearLayout llMeAgreementUser;

    @NonNull
    public final LinearLayout logoutLl;

    /**
     * A separate view from logoutLl, resolved under its own ID R.id.logoutLl1. Both must exist for
     * bind to succeed.
     */
    @NonNull
    public final LinearLayout logoutLl1;

    @NonNull
    public final LinearLayout myAccountLl;

    @NonNull
    public final LinearLayout myInfoLl;

    @NonNull
    public final LinearLayout qualityLl;

    /**
     * Child found under R.id.rootView. Since findViewById also tests the view it is called on, it
     * equals getRoot only if the top view of the layout carries that ID.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView signIcon;

    @NonNull
    public final TextView signNum;

    @NonNull
    public final TextView signTv;

    @NonNull
    public final RelativeLayout signatureLl;

    @NonNull
    public final LinearLayout sortSettingLl;

    @NonNull
    public final LinearLayout updateLl;

    /**
     * Many parameters share a type (eleven LinearLayouts, four RelativeLayouts besides the root),
     * so their order must match the call at the end of bind exactly. Swapping two of them still
     * compiles but binds each field to the wrong view.
     */
    private ActMyBinding(@NonNull RelativeLayout rootView_,
            @NonNull RelativeLayout ProductInspectionTasksLl, @NonNull TextView ProductTasks,
            @NonNull RelativeLayout RectificationTasksLl, @NonNull ImageView abarbeitungZgzIcon,
            @NonNull TextView abarbeitungZgzNum, @NonNull TextView abarbeitungZgzTv,
            @NonNull LinearLayout aboutLl, @NonNull ImageView checkerIcon,
            @NonNull TextView checkerMessageNum, @NonNull LinearLayout clearLl,
            @NonNull LinearLayout feedbackLl, @NonNull LinearLayout llMeAgreement,
            @NonNull LinearLayout llMeAgreementUser, @NonNull LinearLayout logoutLl,
            @NonNull LinearLayout logoutLl1, @NonNull LinearLayout myAccountLl,
            @NonNull LinearLayout myInfoLl, @NonNull LinearLayout qualityLl,
            @NonNull RelativeLayout rootView, @NonNull ImageView signIcon,
            @NonNull TextView signNum, @NonNull TextView signTv,
            @NonNull RelativeLayout signatureLl, @NonNull LinearLayout sortSettingLl,
            @NonNull LinearLayout updateLl) {
        this.rootView_ = rootView_;
        this.ProductInspectionTasksLl = ProductInspectionTasksLl;
        this.ProductTasks = ProductTasks;
        this.RectificationTasksLl = RectificationTasksLl;
        this.abarbeitungZgzIcon = abarbeitungZgzIcon;
        this.abarbeitungZgzNum = abarbeitungZgzNum;
        this.abarbeitungZgzTv = abarbeitungZgzTv;
        this.aboutLl = aboutLl;
        this.checkerIcon = checkerIcon;
        this.checkerMessageNum = checkerMessageNum;
        this.clearLl = clearLl;
        this.feedbackLl = feedbackLl;
        this.llMeAgreement = llMeAgreement;
        this.llMeAgreementUser = llMeAgreementUser;
        this.logoutLl = logoutLl;
        this.logoutLl1 = logoutLl1;
        this.myAccountLl = myAccountLl;
        this.myInfoLl = myInfoLl;
        this.qualityLl = qualityLl;
        this.rootView = rootView;
        this.signIcon = signIcon;
        this.signNum = signNum;
        this.signTv = signTv;
        this.signatureLl = signatureLl;
        this.sortSettingLl = sortSettingLl;
        this.updateLl = updateLl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attaching: parent only provides layout parameters,
        // and addView below does the attaching. With attachToParent true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.act_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMyBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup, so break leaves the name of the first absent view
        // and skips all later lookups. The reported name is the field name, not the layout ID. For
        // example, if R.id.quality_ll is absent, the message reads "Missing required view with ID:
        // qualityLl", so search the layout for the underscored form.
        missingId: {
            missingId = "ProductInspectionTasksLl";
            // The cast checks the XML widget type: if this ID were on a LinearLayout, the lookup
            // would throw ClassCastException instead of the missing-view exception.
            RelativeLayout ProductInspectionTasksLl = (RelativeLayout) rootView.findViewById(R.id.ProductInspectionTasks_Ll);
            if (ProductInspectionTasksLl == null) {
                break missingId;
            }

            missingId = "ProductTasks";
            TextView ProductTasks = (TextView) rootView.findViewById(R.id.ProductTasks);
            if (ProductTasks == null) {
                break missingId;
            }

            missingId = "RectificationTasksLl";
            RelativeLayout RectificationTasksLl = (RelativeLayout) rootView.findViewById(R.id.RectificationTasks_Ll);
            if (RectificationTasksLl == null) {
                break missingId;
            }

            missingId = "abarbeitungZgzIcon";
            ImageView abarbeitungZgzIcon = (ImageView) rootView.findViewById(R.id.abarbeitungZgz_icon);
            if (abarbeitungZgzIcon == null) {
                break missingId;
            }

            missingId = "abarbeitungZgzNum";
            TextView abarbeitungZgzNum = (TextView) rootView.findViewById(R.id.abarbeitungZgz_num);
            if (abarbeitungZgzNum == null) {
                break missingId;
            }

            missingId = "abarbeitungZgzTv";
            TextView abarbeitungZgzTv = (TextView) rootView.findViewById(R.id.abarbeitungZgz_tv);
            if (abarbeitungZgzTv == null) {
                break missingId;
            }

            missingId = "aboutLl";
            LinearLayout aboutLl = (LinearLayout) rootView.findViewById(R.id.aboutLl);
            if (aboutLl == null) {
                break missingId;
            }

            missingId = "checkerIcon";
            ImageView checkerIcon = (ImageView) rootView.findViewById(R.id.checker_icon);
            if (checkerIcon == null) {
                break missingId;
            }

            missingId = "checkerMessageNum";
            TextView checkerMessageNum = (TextView) rootView.findViewById(R.id.checkerMessage_num);
            if (checkerMessageNum == null) {
                break missingId;
            }

            missingId = "clearLl";
            LinearLayout clearLl = (LinearLayout) rootView.findViewById(R.id.clearLl);
            if (clearLl == null) {
                break missingId;
            }

            missingId = "feedbackLl";
            LinearLayout feedbackLl = (LinearLayout) rootView.findViewById(R.id.feedbackLl);
            if (feedbackLl == null) {
                break missingId;
            }

            missingId = "llMeAgreement";
            LinearLayout llMeAgreement = (LinearLayout) rootView.findViewById(R.id.ll_me_agreement);
            if (llMeAgreement == null) {
                break missingId;
            }

            missingId = "llMeAgreementUser";
            LinearLayout llMeAgreementUser = (LinearLayout) rootView.findViewById(R.id.ll_me_agreement_user);
            if (llMeAgreementUser == null) {
                break missingId;
            }

            missingId = "logoutLl";
            LinearLayout logoutLl = (LinearLayout) rootView.findViewById(R.id.logoutLl);
            if (logoutLl == null) {
                break missingId;
            }

            missingId = "logoutLl1";
            LinearLayout logoutLl1 = (LinearLayout) rootView.findViewById(R.id.logoutLl1);
            if (logoutLl1 == null) {
                break missingId;
            }

            missingId = "myAccountLl";
            LinearLayout myAccountLl = (LinearLayout) rootView.findViewById(R.id.myAccountLl);
            if (myAccountLl == null) {
                break missingId;
            }

            missingId = "myInfoLl";
            LinearLayout myInfoLl = (LinearLayout) rootView.findViewById(R.id.myInfoLl);
            if (myInfoLl == null) {
                break missingId;
            }

            missingId = "qualityLl";
            LinearLayout qualityLl = (LinearLayout) rootView.findViewById(R.id.quality_ll);
            if (qualityLl == null) {
                break missingId;
            }

            // Sits in the middle of the sequence. When several views are missing, only the first
            // in this order is named, so moving lookups changes which name is reported.
            missingId = "rootView";
            RelativeLayout rootView_ = (RelativeLayout) rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            missingId = "signIcon";
            ImageView signIcon = (ImageView) rootView.findViewById(R.id.sign_icon);
            if (signIcon == null) {
                break missingId;
            }

            missingId = "signNum";
            TextView signNum = (TextView) rootView.findViewById(R.id.sign_num);
            if (signNum == null) {
                break missingId;
            }

            missingId = "signTv";
            TextView signTv = (TextView) rootView.findViewById(R.id.sign_tv);
            if (signTv == null) {
                break missingId;
            }

            missingId = "signatureLl";
            // signatureLl is a RelativeLayout although most other ...Ll views are LinearLayouts,
            // so the layout must keep that type for the cast to pass.
            RelativeLayout signatureLl = (RelativeLayout) rootView.findViewById(R.id.signature_Ll);
            if (signatureLl == null) {
                break missingId;
            }

            missingId = "sortSettingLl";
            LinearLayout sortSettingLl = (LinearLayout) rootView.findViewById(R.id.sortSettingLl);
            if (sortSettingLl == null) {
                break missingId;
            }

            missingId = "updateLl";
            LinearLayout updateLl = (LinearLayout) rootView.findViewById(R.id.updateLl);
            if (updateLl == null) {
                break missingId;
            }

            // The rootView parameter, cast here only after every lookup has passed, becomes the
            // private root. The local rootView_ found by ID becomes the public rootView field,
            // because it sits in the 20th position matching the constructor.
            return new ActMyBinding((RelativeLayout) rootView, ProductInspectionTasksLl, ProductTasks,
                    RectificationTasksLl, abarbeitungZgzIcon, abarbeitungZgzNum, abarbeitungZgzTv,
                    aboutLl, checkerIcon, checkerMessageNum, clearLl, feedbackLl, llMeAgreement,
                    llMeAgreementUser, logoutLl, logoutLl1, myAccountLl, myInfoLl, qualityLl,
                    rootView_, signIcon, signNum, signTv, signatureLl, sortSettingLl, updateLl);
        }
        // Reached only through a break, so missingId always holds a name at this point. The
        // message is the only indication of which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
