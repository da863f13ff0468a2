/*
 * Holds typed references to thirty-one child views of the inspection_details_head layout plus its
 * RelativeLayout root, so callers use fields instead of repeated lookups. The inflate overloads
 * create the tree and pass it to bind. bind finds each child by resource ID in a fixed order, and
 * calls the private constructor only when every lookup succeeds; the constructor stores each
 * reference in a final field. The first missing child stops the lookups and raises a
 * NullPointerException naming that field, so a binding is never built partly filled.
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
import com.dorrivel.app.ui.view.CircularProgressView;

import me.maxwin.view.XListView;

public final class InspectionDetailsHeadBinding implements ViewBinding {
    /**
     * The layout's top view, handed to bind and returned unchanged by getRoot; every other field
     * refers to a view inside this tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.LinearLayout_ll. Field names follow the IDs with underscores dropped and
     * the next letter capitalized, and the name strings in bind must match the fields for the
     * error message to point at the right one.
     */
    @NonNull
    public final LinearLayout LinearLayoutLl;

    /**
     * Typed as XListView from the me.maxwin.view library, so the view under R.id.ListView must be
     * that class or a subclass, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final XListView ListView;

    @NonNull
    public final TextView ProductInspectionTasksTv;

    @NonNull
    public final TextView buhege;

    @NonNull
    public final TextView busheji;

    @NonNull
    public final TextView completeTimeTv;

    @NonNull
    public final RelativeLayout finishTimeRl;

    @NonNull
    public final TextView hege;

    @NonNull
    public final ImageView imgName;

    @NonNull
    public final ImageView imgRight;

    /**
     * Typed as plain View, so any widget carrying R.id.line satisfies the lookup; view1 is typed
     * the same way.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final RelativeLayout numTvRl;

    /**
     * An instance of the app's CircularProgressView class; bind only accepts a view of that class
     * or a subclass under R.id.progressView.
     */
    @NonNull
    public final CircularProgressView progressView;

    @NonNull
    public final TextView projectTv;

    @NonNull
    public final TextView qualifiedNum;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlBhg;

    @NonNull
    public final RelativeLayout rlBsj;

    @NonNull
    public final RelativeLayout rlHg;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView rummagerTv;

    @NonNull
    public final TextView timeTitle;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView uninvolvedNum;

    @NonNull
    public final TextView unqualifiedNum;

    @NonNull
    public final View view1;

    /**
     * Takes every reference in field order. Many parameters share a type, so swapping two TextView
     * arguments in the call from bind still compiles but wires the wrong views; the argument list
     * there must keep exactly this order.
     */
    private InspectionDetailsHeadBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout LinearLayoutLl, @NonNull XListView ListView,
            @NonNull TextView ProductInspectionTasksTv, @NonNull TextView buhege,
            @NonNull TextView busheji, @NonNull TextView completeTimeTv,
            @NonNull RelativeLayout finishTimeRl, @NonNull TextView hege, @NonNull ImageView imgName,
            @NonNull ImageView imgRight, @NonNull View line, @NonNull LinearLayout ll,
            @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView numTv,
            @NonNull RelativeLayout numTvRl, @NonNull CircularProgressView progressView,
            @NonNull TextView projectTv, @NonNull TextView qualifiedNum, @NonNull RelativeLayout rl,
            @NonNull RelativeLayout rlBhg, @NonNull RelativeLayout rlBsj,
            @NonNull RelativeLayout rlHg, @NonNull RelativeLayout rlTop,
            @NonNull TextView rummagerTv, @NonNull TextView timeTitle, @NonNull TextView txtDes,
            @NonNull TextView txtTime, @NonNull TextView uninvolvedNum,
            @NonNull TextView unqualifiedNum, @NonNull View view1) {
        this.rootView = rootView;
        this.LinearLayoutLl = LinearLayoutLl;
        this.ListView = ListView;
        this.ProductInspectionTasksTv = ProductInspectionTasksTv;
        this.buhege = buhege;
        this.busheji = busheji;
        this.completeTimeTv = completeTimeTv;
        this.finishTimeRl = finishTimeRl;
        this.hege = hege;
        this.imgName = imgName;
        this.imgRight = imgRight;
        this.line = line;
        this.ll = ll;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.numTv = numTv;
        this.numTvRl = numTvRl;
        this.progressView = progressView;
        this.projectTv = projectTv;
        this.qualifiedNum = qualifiedNum;
        this.rl = rl;
        this.rlBhg = rlBhg;
        this.rlBsj = rlBsj;
        this.rlHg = rlHg;
        this.rlTop = rlTop;
        this.rummagerTv = rummagerTv;
        this.timeTitle = timeTitle;
        this.txtDes = txtDes;
        this.txtTime = txtTime;
        this.uninvolvedNum = uninvolvedNum;
        this.unqualifiedNum = unqualifiedNum;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InspectionDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspectionDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root while attachment
        // stays off; the addView below attaches it instead, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.inspection_details_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps a tree that is already inflated. findViewById tests the root's own ID before its
     * descendants, so a child ID that the root also carries resolves to the root.
     */
    @NonNull
    public static InspectionDetailsHeadBinding bind(@NonNull View rootView) {
        // Each lookup records the field name reported if that view is missing.
        int id;
        String name;
        // The labeled block gives one exit for every failure: each null check breaks straight to
        // the throw after the block, while full success leaves through the return inside it, so
        // the throw runs only when a view is missing. name is set before each break, which lets
        // the compiler accept its use in the throw.
        missingId: {
            id = R.id.LinearLayout_ll;
            name = "LinearLayoutLl";
            // findViewById is generic, so its result is cast to the declared local type here; a
            // view of the wrong class under this ID fails with ClassCastException rather than the
            // missing-view error.
            LinearLayout LinearLayoutLl = rootView.findViewById(id);
            if (LinearLayoutLl == null) {
                break missingId;
            }

            // Checks run strictly in this order and stop at the first null, so when several views
            // are missing only the earliest is reported, and the next one surfaces only after that
            // one is restored.
            id = R.id.ListView;
            name = "ListView";
            XListView ListView = rootView.findViewById(id);
            if (ListView == null) {
                break missingId;
            }

            id = R.id.ProductInspectionTasks_tv;
            name = "ProductInspectionTasksTv";
            TextView ProductInspectionTasksTv = rootView.findViewById(id);
            if (ProductInspectionTasksTv == null) {
                break missingId;
            }

            id = R.id.buhege;
            name = "buhege";
            TextView buhege = rootView.findViewById(id);
            if (buhege == null) {
                break missingId;
            }

            id = R.id.busheji;
            name = "busheji";
            TextView busheji = rootView.findViewById(id);
            if (busheji == null) {
                break missingId;
            }

            id = R.id.complete_time_tv;
            name = "completeTimeTv";
            TextView completeTimeTv = rootView.findViewById(id);
            if (completeTimeTv == null) {
                break missingId;
            }

            id = R.id.finish_time_rl;
            name = "finishTimeRl";
            RelativeLayout finishTimeRl = rootView.findViewById(id);
            if (finishTimeRl == null) {
                break missingId;
            }

            id = R.id.hege;
            name = "hege";
            TextView hege = rootView.findViewById(id);
            if (hege == null) {
                break missingId;
            }

            id = R.id.img_name;
            name = "imgName";
            ImageView imgName = rootView.findViewById(id);
            if (imgName == null) {
                break missingId;
            }

            id = R.id.img_right;
            name = "imgRight";
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.line;
            name = "line";
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll;
            name = "ll";
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll2;
            name = "ll2";
            // Example: if the layout lacks ll2, the twelve lookups from LinearLayoutLl through ll
            // succeed, this check breaks out, and the message reads "Missing required view with
            // ID: ll2"; ll3 and every later view are never looked up.
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            name = "ll3";
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.numTv;
            name = "numTv";
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.numTv_rl;
            name = "numTvRl";
            RelativeLayout numTvRl = rootView.findViewById(id);
            if (numTvRl == null) {
                break missingId;
            }

            id = R.id.progressView;
            name = "progressView";
            CircularProgressView progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.project_tv;
            name = "projectTv";
            TextView projectTv = rootView.findViewById(id);
            if (projectTv == null) {
                break missingId;
            }

            id = R.id.qualified_num;
            name = "qualifiedNum";
            TextView qualifiedNum = rootView.findViewById(id);
            if (qualifiedNum == null) {
                break missingId;
            }

            // R.id.rl is the same ID the foot and sign-back layouts use, but the search covers
            // only this tree, so their views never match here.
            id = R.id.rl;
            name = "rl";
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_bhg;
            name = "rlBhg";
            RelativeLayout rlBhg = rootView.findViewById(id);
            if (rlBhg == null) {
                break missingId;
            }

            id = R.id.rl_bsj;
            name = "rlBsj";
            RelativeLayout rlBsj = rootView.findViewById(id);
            if (rlBsj == null) {
                break missingId;
            }

            id = R.id.rl_hg;
            name = "rlHg";
            RelativeLayout rlHg = rootView.findViewById(id);
            if (rlHg == null) {
                break missingId;
            }

            id = R.id.rl_top;
            name = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rummager_tv;
            name = "rummagerTv";
            TextView rummagerTv = rootView.findViewById(id);
            if (rummagerTv == null) {
                break missingId;
            }

            id = R.id.time_title;
            name = "timeTitle";
            TextView timeTitle = rootView.findViewById(id);
            if (timeTitle == null) {
                break missingId;
            }

            id = R.id.txt_des;
            name = "txtDes";
            TextView txtDes = rootView.findViewById(id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txt_time;
            name = "txtTime";
            TextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.uninvolved_num;
            name = "uninvolvedNum";
            TextView uninvolvedNum = rootView.findViewById(id);
            if (uninvolvedNum == null) {
                break missingId;
            }

            id = R.id.unqualified_num;
            name = "unqualifiedNum";
            TextView unqualifiedNum = rootView.findViewById(id);
            if (unqualifiedNum == null) {
                break missingId;
            }

            // Last in the order, so a missing view1 is reported only when all thirty other
            // children exist.
            id = R.id.view1;
            name = "view1";
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only after all thirty-one lookups returned non-null. The cast of rootView
            // happens here, after the lookups, so a root that is not a RelativeLayout fails with
            // ClassCastException only once every child was found.
            return new InspectionDetailsHeadBinding((RelativeLayout) rootView, LinearLayoutLl,
                    ListView, ProductInspectionTasksTv, buhege, busheji, completeTimeTv,
                    finishTimeRl, hege, imgName, imgRight, line, ll, ll2, ll3, numTv, numTvRl,
                    progressView, projectTv, qualifiedNum, rl, rlBhg, rlBsj, rlHg, rlTop, rummagerTv,
                    timeTitle, txtDes, txtTime, uninvolvedNum, unqualifiedNum, view1);
        }
        // Only a break reaches this line, and name then holds the field whose lookup returned
        // null; the numeric id is not part of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
