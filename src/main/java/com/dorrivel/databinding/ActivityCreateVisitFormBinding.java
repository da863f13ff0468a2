/*
 * Binds the activity_create_visit_form layout's views, including an XListView and a nested
 * TitleBarBinding for the title_bar subtree, to typed final fields. inflate builds the tree and
 * passes it to bind. bind looks up each id in order and stops with a NullPointerException naming
 * the first missing field; otherwise it builds the binding around the root cast to RelativeLayout.
 */
package com.dorrivel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

import me.maxwin.view.XListView;

/**
 * Layout ViewBinding for R.layout.activity_create_visit_form.
 */
public final class ActivityCreateVisitFormBinding implements ViewBinding {
    /**
     * Root handed to bind and returned by getRoot, separate from the rootView field found by id.
     */
    private final RelativeLayout rootView_;

    public final XListView ListView;
    public final TextView address;
    public final LinearLayout ll;
    public final RelativeLayout rootView;
    public final ImageView selectAll;
    /**
     * Nested binding over the view with R.id.title_bar, created inside bind.
     */
    public final TitleBarBinding titleBar;
    public final TextView txtProject;
    public final TextView txtSubmit;

    private ActivityCreateVisitFormBinding(@NonNull RelativeLayout rootView_,
            @NonNull XListView ListView, @NonNull TextView address, @NonNull LinearLayout ll,
            @NonNull RelativeLayout rootView, @NonNull ImageView selectAll,
            @NonNull TitleBarBinding titleBar, @NonNull TextView txtProject,
            @NonNull TextView txtSubmit) {
        this.rootView_ = rootView_;
        this.ListView = ListView;
        this.address = address;
        this.ll = ll;
        this.rootView = rootView;
        this.selectAll = selectAll;
        this.titleBar = titleBar;
        this.txtProject = txtProject;
        this.txtSubmit = txtSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityCreateVisitFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; it must be non-null when attachToParent
     * is true, since the root is then added to it.
     */
    @NonNull
    public static ActivityCreateVisitFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_visit_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * name is updated before each lookup, so on a miss it names the failing field. Example: if
     * R.id.select_all is absent, the lookups for ListView, address, ll and rootView succeed, then
     * the call throws Missing required view with ID: selectAll.
     */
    @NonNull
    public static ActivityCreateVisitFormBinding bind(@NonNull View rootView) {
        int id;
        // Field name of the first required view that is missing
        String name;
        missingId: {
            id = R.id.ListView;
            name = "ListView";
            XListView ListView = rootView.findViewById(id);
            if (ListView == null) {
                break missingId;
            }

            id = R.id.address;
            name = "address";
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.ll;
            name = "ll";
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rootView;
            name = "rootView";
            // rootView1 avoids a clash with the parameter name.
            RelativeLayout rootView1 = rootView.findViewById(id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.select_all;
            name = "selectAll";
            ImageView selectAll = rootView.findViewById(id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.title_bar;
            name = "titleBar";
            View titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested bind runs before txt_project and txt_submit are checked, so an exception
            // from it surfaces ahead of a missing-view error for those two.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.txt_project;
            name = "txtProject";
            TextView txtProject = rootView.findViewById(id);
            if (txtProject == null) {
                break missingId;
            }

            id = R.id.txt_submit;
            name = "txtSubmit";
            TextView txtSubmit = rootView.findViewById(id);
            if (txtSubmit == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes last; a root of another type throws
            // ClassCastException after all lookups pass.
            return new ActivityCreateVisitFormBinding((RelativeLayout) rootView, ListView, address,
                    ll, rootView1, selectAll, binding_titleBar, txtProject, txtSubmit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
