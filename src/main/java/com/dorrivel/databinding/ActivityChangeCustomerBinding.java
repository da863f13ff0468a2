/*
 * Binds the activity_change_customer layout: a name field, a phone field, their labels and
 * required-field marks, a submit view, and an included title bar. bind looks the views up in a
 * fixed order and wraps the included title bar in its own TitleBarBinding. It returns a binding
 * only if all nine lookups succeed, and otherwise throws NullPointerException naming the first
 * missing view. Both inflate overloads end in bind.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActivityChangeCustomerBinding implements ViewBinding {
    /**
     * Top-level view returned by getRoot. Unlike some other bindings, this class has no separate
     * field for a child with the id rootView.
     */
    private final RelativeLayout rootView;

    /**
     服务人名称
     */
    public final EditText etName;

    /**
     服务人手机
     */
    public final EditText etTel;

    /**
     * Nested binding for the included title bar. Its views are reached through this object rather
     * than through fields of this class.
     */
    public final TitleBarBinding titleBar;

    /**
     姓名输入框，必填标记
     */
    public final TextView txtNameMark;

    /**
     姓名
     */
    public final TextView txtNameTitle;

    /**
     提交
     */
    public final TextView txtSubmit;

    /**
     电话输入框，必填标记
     */
    public final TextView txtTelMark;

    /**
     电话
     */
    public final TextView txtTelTitle;

    /**
     * Plain View found under R.id.view1. It is required, so a layout without it makes bind fail.
     */
    public final View view1;

    private ActivityChangeCustomerBinding(RelativeLayout rootView, EditText etName, EditText etTel,
            TitleBarBinding titleBar, TextView txtNameMark, TextView txtNameTitle,
            TextView txtSubmit, TextView txtTelMark, TextView txtTelTitle, View view1) {
        this.rootView = rootView;
        this.etName = etName;
        this.etTel = etTel;
        this.titleBar = titleBar;
        this.txtNameMark = txtNameMark;
        this.txtNameTitle = txtNameTitle;
        this.txtSubmit = txtSubmit;
        this.txtTelMark = txtTelMark;
        this.txtTelTitle = txtTelTitle;
        this.view1 = view1;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeCustomerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeCustomerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view by hand when asked, so bind always sees the layout
        // root. attachToParent set to true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_change_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeCustomerBinding bind(View rootView) {
        // name of the field whose view is missing, reported in the exception
        String name;
        missingId: {
            name = "etName";
            EditText etName = rootView.findViewById(R.id.et_name);
            if (etName == null) {
                break missingId;
            }

            name = "etTel";
            EditText etTel = rootView.findViewById(R.id.et_tel);
            if (etTel == null) {
                break missingId;
            }

            name = "titleBar";
            // Looked up as a plain View because the id belongs to the included layout's root. It
            // gets typed views only after being passed to TitleBarBinding.bind.
            View titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is already built when a
            // later view turns out to be missing and bind throws.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            name = "txtNameMark";
            TextView txtNameMark = rootView.findViewById(R.id.txt_name_mark);
            if (txtNameMark == null) {
                break missingId;
            }

            name = "txtNameTitle";
            TextView txtNameTitle = rootView.findViewById(R.id.txt_name_title);
            if (txtNameTitle == null) {
                break missingId;
            }

            name = "txtSubmit";
            TextView txtSubmit = rootView.findViewById(R.id.txt_submit);
            if (txtSubmit == null) {
                break missingId;
            }

            name = "txtTelMark";
            TextView txtTelMark = rootView.findViewById(R.id.txt_tel_mark);
            if (txtTelMark == null) {
                break missingId;
            }

            name = "txtTelTitle";
            TextView txtTelTitle = rootView.findViewById(R.id.txt_tel_title);
            if (txtTelTitle == null) {
                break missingId;
            }

            name = "view1";
            View view1 = rootView.findViewById(R.id.view1);
            if (view1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // RelativeLayout, even though every lookup succeeded.
            return new ActivityChangeCustomerBinding((RelativeLayout) rootView, etName, etTel,
                    binding_titleBar, txtNameMark, txtNameTitle, txtSubmit, txtTelMark, txtTelTitle,
                    view1);
        }
        // The message names the field, not the resource id. For example, a missing txt_tel_mark
        // yields "Missing required view with ID: txtTelMark".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
