/*
 * Binds the row_problem_detail_create layout, a RelativeLayout root with twelve TextViews and one
 * LinearLayout named ll, to typed public fields. Two inflate overloads create the view tree and
 * hand it to bind. bind checks the thirteen children one by one in field order and constructs the
 * binding only after all are found. The first missing child stops the checks and produces a
 * NullPointerException naming its field.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrivel.R;

/**
 * Every public field is final and non-null once built, so code holding an instance can write to
 * any of the thirteen views without null checks.
 */
public final class RowProblemDetailCreateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addrInfo;
    @NonNull
    public final TextView classNameTv;
    @NonNull
    public final TextView contentTitleTv;
    @NonNull
    public final TextView createTimeTv;
    @NonNull
    public final TextView customerNameTv;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final TextView followManTv;
    @NonNull
    public final TextView houserFullName;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView orderNumTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView projectNameTv;
    @NonNull
    public final TextView uploadTv;

    /**
     * Parameter order mirrors the field order and the lookup order in bind, so adding a view means
     * updating all three in step.
     */
    private RowProblemDetailCreateBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addrInfo, @NonNull TextView classNameTv,
            @NonNull TextView contentTitleTv, @NonNull TextView createTimeTv,
            @NonNull TextView customerNameTv, @NonNull TextView detailTv,
            @NonNull TextView followManTv, @NonNull TextView houserFullName,
            @NonNull LinearLayout ll, @NonNull TextView orderNumTv, @NonNull TextView phoneTv,
            @NonNull TextView projectNameTv, @NonNull TextView uploadTv) {
        this.rootView = rootView;
        this.addrInfo = addrInfo;
        this.classNameTv = classNameTv;
        this.contentTitleTv = contentTitleTv;
        this.createTimeTv = createTimeTv;
        this.customerNameTv = customerNameTv;
        this.detailTv = detailTv;
        this.followManTv = followManTv;
        this.houserFullName = houserFullName;
        this.ll = ll;
        this.orderNumTv = orderNumTv;
        this.phoneTv = phoneTv;
        this.projectNameTv = projectNameTv;
        this.uploadTv = uploadTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProblemDetailCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProblemDetailCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so inflate returns the layout's
        // own root rather than the parent, and bind receives that root.
        View root = inflater.inflate(R.layout.row_problem_detail_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProblemDetailCreateBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of the view so a missing one can be reported.
        int id;
        String missingId;
        missingId: {
            // addrInfo and houserFullName are the two fields whose names lack the Tv suffix, but
            // they are looked up and checked exactly like the others.
            id = R.id.addrInfo;
            missingId = "addrInfo";
            TextView addrInfo = rootView.findViewById(id);
            if (addrInfo == null) {
                break missingId;
            }

            id = R.id.classNameTv;
            missingId = "classNameTv";
            TextView classNameTv = rootView.findViewById(id);
            if (classNameTv == null) {
                break missingId;
            }

            id = R.id.contentTitleTv;
            missingId = "contentTitleTv";
            TextView contentTitleTv = rootView.findViewById(id);
            if (contentTitleTv == null) {
                break missingId;
            }

            id = R.id.createTimeTv;
            missingId = "createTimeTv";
            TextView createTimeTv = rootView.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.customerNameTv;
            missingId = "customerNameTv";
            TextView customerNameTv = rootView.findViewById(id);
            if (customerNameTv == null) {
                break missingId;
            }

            id = R.id.detailTv;
            missingId = "detailTv";
            TextView detailTv = rootView.findViewById(id);
            if (detailTv == null) {
                break missingId;
            }

            id = R.id.followManTv;
            missingId = "followManTv";
            TextView followManTv = rootView.findViewById(id);
            if (followManTv == null) {
                break missingId;
            }

            // The resource ID here is houser_full_name while missingId holds the field name
            // houserFullName, so the error message reports the Java name, not the XML ID.
            id = R.id.houser_full_name;
            missingId = "houserFullName";
            TextView houserFullName = rootView.findViewById(id);
            if (houserFullName == null) {
                break missingId;
            }

            // ll is the single LinearLayout among the thirteen lookups; a different widget type
            // under this ID would throw ClassCastException at this assignment.
            id = R.id.ll;
            missingId = "ll";
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.orderNumTv;
            missingId = "orderNumTv";
            TextView orderNumTv = rootView.findViewById(id);
            if (orderNumTv == null) {
                break missingId;
            }

            id = R.id.phoneTv;
            missingId = "phoneTv";
            TextView phoneTv = rootView.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.projectNameTv;
            missingId = "projectNameTv";
            TextView projectNameTv = rootView.findViewById(id);
            if (projectNameTv == null) {
                break missingId;
            }

            id = R.id.uploadTv;
            missingId = "uploadTv";
            TextView uploadTv = rootView.findViewById(id);
            if (uploadTv == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views, and the root must be a
            // RelativeLayout for this cast to succeed.
            return new RowProblemDetailCreateBinding((RelativeLayout) rootView, addrInfo,
                    classNameTv, contentTitleTv, createTimeTv, customerNameTv, detailTv,
                    followManTv, houserFullName, ll, orderNumTv, phoneTv, projectNameTv, uploadTv);
        }
        // For example, if phoneTv is absent, the ten earlier lookups pass, the eleventh breaks,
        // and the message ends in phoneTv. projectNameTv and uploadTv are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
