/*
 * Provides a typed holder for the inspect-task home-old layout, exposing a DrawerLayout and a
 * RelativeLayout found under R.id.rootView. The inflate overloads build the tree and delegate to
 * bind. bind resolves both children in a fixed order and constructs the holder only when every
 * lookup succeeds. The private constructor means each public field is non-null once an instance
 * exists.
 */
package com.dorrivel.databinding;

import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.dorrivel.R;

public final class ActInspectTaskHomeOldBinding implements ViewBinding {
    private final RelativeLayout root;

    public final DrawerLayout drawerLayout;

    public final RelativeLayout rootView;

    private ActInspectTaskHomeOldBinding(RelativeLayout root,
                                         DrawerLayout drawerLayout, RelativeLayout rootView) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.rootView = rootView;
    }

    /**
     * Gives the file's top element, not the child held in the public rootView field.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ActInspectTaskHomeOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActInspectTaskHomeOldBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // Using the parent only for layout parameters, and adding it separately, keeps inflation
        // identical whether or not the caller attaches.
        View root = inflater.inflate(R.layout.act_inspect_task_home_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActInspectTaskHomeOldBinding bind(View rootView) {
        String missingId;
        // missingId always holds the name of the view about to be looked up, so a break hands that
        // name to the exception below.
        missingId: {
            missingId = "drawerLayout";
            DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
            if (drawerLayout == null) {
                break missingId;
            }

            missingId = "rootView";
            RelativeLayout _rootView = rootView.findViewById(R.id.rootView);
            if (_rootView == null) {
                break missingId;
            }

            // The top view is cast to RelativeLayout here, so a different root element type would
            // surface as ClassCastException, not as a missing id.
            return new ActInspectTaskHomeOldBinding((RelativeLayout) rootView, drawerLayout,
                    _rootView);
        }
        // Only the first failure is named, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
