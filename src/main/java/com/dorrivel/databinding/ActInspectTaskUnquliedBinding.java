/*
 * Gives typed access to the unqualified-inspection layout. This covers labels for code,
 * completion, end time, location and project name, a feedback EditText, two LinearLayout
 * containers, and a RelativeLayout under R.id.rootView. Both inflate overloads funnel into bind,
 * which resolves the nine children in the fixed order codeTv, completeTv, endTimeLl, endTimeTv,
 * feedbackEt, locTv, photoLl, projectNameTv, rootView. If any is absent, bind stops at that point
 * and throws NullPointerException naming it. Because the constructor is private and called only
 * after every lookup succeeds, each public field of a returned instance is non-null.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActInspectTaskUnquliedBinding implements ViewBinding {
    private final RelativeLayout root;

    public final TextView codeTv;

    public final TextView completeTv;

    public final LinearLayout endTimeLl;

    public final TextView endTimeTv;

    public final EditText feedbackEt;

    public final TextView locTv;

    public final LinearLayout photoLl;

    public final TextView projectNameTv;

    public final RelativeLayout rootView;

    /**
     * Argument order must match the field order the constructor assigns, since four of the
     * parameters share the TextView type and a swap would still compile.
     */
    private ActInspectTaskUnquliedBinding(RelativeLayout root, TextView codeTv,
                                          TextView completeTv, LinearLayout endTimeLl, TextView endTimeTv,
                                          EditText feedbackEt, TextView locTv, LinearLayout photoLl,
                                          TextView projectNameTv, RelativeLayout rootView) {
        this.root = root;
        this.codeTv = codeTv;
        this.completeTv = completeTv;
        this.endTimeLl = endTimeLl;
        this.endTimeTv = endTimeTv;
        this.feedbackEt = feedbackEt;
        this.locTv = locTv;
        this.photoLl = photoLl;
        this.projectNameTv = projectNameTv;
        this.rootView = rootView;
    }

    /**
     * Returns the inflated file's top element, which is separate from the public rootView child
     * unless the top element itself has that id.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied and nothing is
     * attached.
     */
    public static ActInspectTaskUnquliedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActInspectTaskUnquliedBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added manually below, so a true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.act_inspect_task_unqulied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActInspectTaskUnquliedBinding bind(View rootView) {
        String missingId;
        // A labeled block stands in for nine nested ifs. Each step writes its name into missingId
        // before the lookup, so a break leaves the failing name in place.
        missingId: {
            missingId = "codeTv";
            TextView codeTv = rootView.findViewById(R.id.codeTv);
            if (codeTv == null) {
                break missingId;
            }

            missingId = "completeTv";
            TextView completeTv = rootView.findViewById(R.id.completeTv);
            if (completeTv == null) {
                break missingId;
            }

            missingId = "endTimeLl";
            LinearLayout endTimeLl = rootView.findViewById(R.id.endTimeLl);
            if (endTimeLl == null) {
                break missingId;
            }

            missingId = "endTimeTv";
            TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
            if (endTimeTv == null) {
                break missingId;
            }

            missingId = "feedbackEt";
            EditText feedbackEt = rootView.findViewById(R.id.feedbackEt);
            if (feedbackEt == null) {
                break missingId;
            }

            missingId = "locTv";
            TextView locTv = rootView.findViewById(R.id.locTv);
            if (locTv == null) {
                break missingId;
            }

            missingId = "photoLl";
            LinearLayout photoLl = rootView.findViewById(R.id.photoLl);
            if (photoLl == null) {
                break missingId;
            }

            missingId = "projectNameTv";
            TextView projectNameTv = rootView.findViewById(R.id.projectNameTv);
            if (projectNameTv == null) {
                break missingId;
            }

            missingId = "rootView";
            // Named with a trailing underscore to avoid clashing with the parameter, which is the
            // top view passed in.
            RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            // The return exits the method, so the throw after the block runs only when a lookup
            // broke out.
            return new ActInspectTaskUnquliedBinding((RelativeLayout) rootView, codeTv, completeTv,
                    endTimeLl, endTimeTv, feedbackEt, locTv, photoLl, projectNameTv, rootView_);
        }
        // The message names one view only. For example, if endTimeLl and locTv are both absent, it
        // reports "endTimeLl", since the later lookup is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
