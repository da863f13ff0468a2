/*
 * Holds direct references to the views of the activity_add_visit_repair layout, so callers need no
 * findViewById calls of their own. Either inflate overload inflates the layout and hands its root
 * to bind. bind finds all 24 required views by id in a fixed order. It then either returns a
 * binding built from them or throws NullPointerException naming the first view it could not find.
 * Every field is final and assigned once in the private constructor, so a returned binding never
 * changes which views it points to. getRoot gives back the view that bind was called on.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityAddVisitRepairBinding implements ViewBinding {
    /**
     * Top-level view passed to bind and returned by getRoot. It is kept apart from the public
     * rootView field, which holds whatever view carries the id rootView, so the two must not be
     * confused when editing the constructor.
     */
    private final RelativeLayout rootView_;

    /**
     工单内容
     */
    public final EditText detailEt;

    /**
     新建维修--设备
     */
    public final EditText eqCodeEt;

    /**
     新建维修--设备
     */
    public final TextView eqCodeTv;

    /**
     新建维修--报修设备
     设备描述
     */
    public final TextView eqDescTv;

    /**
     新建维修--报修设备
     设备名称
     */
    public final TextView eqNameTv;

    /**
     * 跟单人布局
     */
    public final LinearLayout followManLl;

    /**
     新建维修--联络人
     联系电话
     */
    public final EditText phoneEt;
    /**
     * Found under R.id.photoLl. Like every public field here, it is non-null once bind returns,
     * because bind throws rather than passing a null to the constructor.
     */
    public final LinearLayout photoLl;

    /**
     所属项目
     */
    public final LinearLayout projectNameLl;

    /**
     所属项目
     */
    public final TextView projectNameTv;

    /**
     是否创建工单
     */
    public final RadioButton rbCreateWorkTaskNo;

    /**
     是否创建工单
     */
    public final RadioButton rbCreateWorkTaskYes;

    /**
     新建维修--备注
     */
    public final EditText remarkEt;

    /**
     修理类别
     */
    public final LinearLayout repairClassLl;

    /**
     修理类别
     */
    public final TextView repairClassTv;

    /**
     * Found under R.id.reportManTv and required; a layout without it makes bind fail.
     */
    public final TextView reportManTv;

    /**
     是否创建工单
     */
    public final RadioGroup rgCreateWorkTask;

    /**
     是否创建工单
     */
    public final RelativeLayout rlCreateWork;

    /**
     * Looked up by R.id.rootView. Android's findViewById also matches the view it is called on, so
     * this may be the same object as getRoot() when the layout root itself carries that id.
     */
    public final RelativeLayout rootView;

    /**
     * Found under R.id.scanIv and required by bind like the other views.
     */
    public final ImageView scanIv;

    /**
     * Found under R.id.sendUserTv; bind throws with the name sendUserTv if it is absent.
     */
    public final TextView sendUserTv;

    /**
     服务类别
     */
    public final LinearLayout serviceTypeLl;

    /**
     服务类别
     */
    public final TextView serviceTypeTv;

    /**
     * Found under R.id.submitTv and looked up last, so it is reported only when every earlier view
     * is present.
     */
    public final TextView submitTv;

    /**
     * Private, so bind is the only way to build an instance. The arguments arrive in the order
     * bind looks them up, with the top-level view first and rootView1 filling the public rootView
     * field.
     */
    private ActivityAddVisitRepairBinding(RelativeLayout rootView,
            EditText detailEt, EditText eqCodeEt, TextView eqCodeTv, TextView eqDescTv,
            TextView eqNameTv, LinearLayout followManLl, EditText phoneEt, LinearLayout photoLl,
            LinearLayout projectNameLl, TextView projectNameTv, RadioButton rbCreateWorkTaskNo,
            RadioButton rbCreateWorkTaskYes, EditText remarkEt, LinearLayout repairClassLl,
            TextView repairClassTv, TextView reportManTv, RadioGroup rgCreateWorkTask,
            RelativeLayout rlCreateWork, RelativeLayout rootView1, ImageView scanIv,
            TextView sendUserTv, LinearLayout serviceTypeLl, TextView serviceTypeTv,
            TextView submitTv) {
        this.rootView_ = rootView;
        this.detailEt = detailEt;
        this.eqCodeEt = eqCodeEt;
        this.eqCodeTv = eqCodeTv;
        this.eqDescTv = eqDescTv;
        this.eqNameTv = eqNameTv;
        this.followManLl = followManLl;
        this.phoneEt = phoneEt;
        this.photoLl = photoLl;
        this.projectNameLl = projectNameLl;
        this.projectNameTv = projectNameTv;
        this.rbCreateWorkTaskNo = rbCreateWorkTaskNo;
        this.rbCreateWorkTaskYes = rbCreateWorkTaskYes;
        this.remarkEt = remarkEt;
        this.repairClassLl = repairClassLl;
        this.repairClassTv = repairClassTv;
        this.reportManTv = reportManTv;
        this.rgCreateWorkTask = rgCreateWorkTask;
        this.rlCreateWork = rlCreateWork;
        // rootView1 belongs here, not rootView. The parameter named rootView is the top-level view
        // already stored in rootView_.
        this.rootView = rootView1;
        this.scanIv = scanIv;
        this.sendUserTv = sendUserTv;
        this.serviceTypeLl = serviceTypeLl;
        this.serviceTypeTv = serviceTypeTv;
        this.submitTv = submitTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not apply
     * the layout parameters declared on the layout's root element.
     */
    public static ActivityAddVisitRepairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddVisitRepairBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand below. This way bind
        // receives the layout root itself, not the parent that LayoutInflater returns when it
        // attaches.
        View root = inflater.inflate(R.layout.activity_add_visit_repair, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Before each lookup, name is set to the field name, so the labeled break leaves it naming the
     * first view not found. Example: if the layout had no rb_create_work_task_no, the lookups stop
     * after projectNameTv and the message reads "Missing required view with ID:
     * rbCreateWorkTaskNo". The message carries the field name, not the resource name, and only the
     * first missing view is reported.
     */
    public static ActivityAddVisitRepairBinding bind(View rootView) {
        // name of the field whose view is missing, reported in the exception
        String name;
        // A break out of this block skips the return and reaches the throw. The normal path
        // returns from inside the block, so the throw runs only when a view is missing.
        missingId: {
            name = "detailEt";
            EditText detailEt = rootView.findViewById(R.id.detailEt);
            if (detailEt == null) {
                break missingId;
            }

            name = "eqCodeEt";
            EditText eqCodeEt = rootView.findViewById(R.id.eqCodeEt);
            if (eqCodeEt == null) {
                break missingId;
            }

            name = "eqCodeTv";
            TextView eqCodeTv = rootView.findViewById(R.id.eqCodeTv);
            if (eqCodeTv == null) {
                break missingId;
            }

            name = "eqDescTv";
            TextView eqDescTv = rootView.findViewById(R.id.eqDescTv);
            if (eqDescTv == null) {
                break missingId;
            }

            name = "eqNameTv";
            TextView eqNameTv = rootView.findViewById(R.id.eqNameTv);
            if (eqNameTv == null) {
                break missingId;
            }

            name = "followManLl";
            LinearLayout followManLl = rootView.findViewById(R.id.followManLl);
            if (followManLl == null) {
                break missingId;
            }

            name = "phoneEt";
            EditText phoneEt = rootView.findViewById(R.id.phoneEt);
            if (phoneEt == null) {
                break missingId;
            }

            name = "photoLl";
            LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
            if (photoLl == null) {
                break missingId;
            }

            name = "projectNameLl";
            LinearLayout projectNameLl = rootView.findViewById(R.id.projectNameLl);
            if (projectNameLl == null) {
                break missingId;
            }

            name = "projectNameTv";
            TextView projectNameTv = rootView.findViewById(R.id.projectNameTv);
            if (projectNameTv == null) {
                break missingId;
            }

            name = "rbCreateWorkTaskNo";
            RadioButton rbCreateWorkTaskNo = rootView.findViewById(R.id.rb_create_work_task_no);
            if (rbCreateWorkTaskNo == null) {
                break missingId;
            }

            name = "rbCreateWorkTaskYes";
            RadioButton rbCreateWorkTaskYes = rootView.findViewById(R.id.rb_create_work_task_yes);
            if (rbCreateWorkTaskYes == null) {
                break missingId;
            }

            name = "remarkEt";
            EditText remarkEt = rootView.findViewById(R.id.remarkEt);
            if (remarkEt == null) {
                break missingId;
            }

            name = "repairClassLl";
            LinearLayout repairClassLl = rootView.findViewById(R.id.repairClassLl);
            if (repairClassLl == null) {
                break missingId;
            }

            name = "repairClassTv";
            TextView repairClassTv = rootView.findViewById(R.id.repairClassTv);
            if (repairClassTv == null) {
                break missingId;
            }

            name = "reportManTv";
            TextView reportManTv = rootView.findViewById(R.id.reportManTv);
            if (reportManTv == null) {
                break missingId;
            }

            name = "rgCreateWorkTask";
            RadioGroup rgCreateWorkTask = rootView.findViewById(R.id.rg_create_work_task);
            if (rgCreateWorkTask == null) {
                break missingId;
            }

            name = "rlCreateWork";
            RelativeLayout rlCreateWork = rootView.findViewById(R.id.rl_create_work);
            if (rlCreateWork == null) {
                break missingId;
            }

            name = "rootView";
            RelativeLayout rootView1 = rootView.findViewById(R.id.rootView);
            if (rootView1 == null) {
                break missingId;
            }

            name = "scanIv";
            ImageView scanIv = rootView.findViewById(R.id.scanIv);
            if (scanIv == null) {
                break missingId;
            }

            name = "sendUserTv";
            TextView sendUserTv = rootView.findViewById(R.id.sendUserTv);
            if (sendUserTv == null) {
                break missingId;
            }

            name = "serviceTypeLl";
            LinearLayout serviceTypeLl = rootView.findViewById(R.id.serviceTypeLl);
            if (serviceTypeLl == null) {
                break missingId;
            }

            name = "serviceTypeTv";
            TextView serviceTypeTv = rootView.findViewById(R.id.serviceTypeTv);
            if (serviceTypeTv == null) {
                break missingId;
            }

            name = "submitTv";
            TextView submitTv = rootView.findViewById(R.id.submitTv);
            if (submitTv == null) {
                break missingId;
            }

            // The cast assumes the view given to bind is a RelativeLayout. Any other type throws
            // ClassCastException here, after all lookups have succeeded.
            return new ActivityAddVisitRepairBinding((RelativeLayout) rootView, detailEt, eqCodeEt,
                    eqCodeTv, eqDescTv, eqNameTv, followManLl, phoneEt, photoLl, projectNameLl,
                    projectNameTv, rbCreateWorkTaskNo, rbCreateWorkTaskYes, remarkEt, repairClassLl,
                    repairClassTv, reportManTv, rgCreateWorkTask, rlCreateWork, rootView1, scanIv,
                    sendUserTv, serviceTypeLl, serviceTypeTv, submitTv);
        }
        // Signals a layout missing a required id. With name set to submitTv, the message becomes
        // "Missing required view with ID: submitTv".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
