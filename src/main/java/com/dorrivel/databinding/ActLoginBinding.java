/*
 * Holds typed references to the login layout's views: the name and password fields, the login
 * label, a progress bar, the agreement icon, its container and two text views, the login box
 * container, and a RelativeLayout under R.id.rootView. The inflate overloads create the view tree
 * and pass it to bind. bind resolves the ten children in a fixed order and throws
 * NullPointerException at the first one missing. Since the constructor is private and reached only
 * after all lookups succeed, every public field of a returned instance is non-null.
 */
package com.dorrivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrivel.R;

public final class ActLoginBinding implements ViewBinding {
    private final RelativeLayout root;

    public final ImageView imgLoginAgreement;

    public final LinearLayout llLoginAgreement;

    public final LinearLayout loginBoxLl;

    public final TextView loginTv;

    public final EditText nameEt;

    public final ProgressBar pb;

    public final EditText pswEt;

    public final RelativeLayout rootView;

    public final TextView tvLoginAgreement;

    public final TextView tvLoginAgreement1;

    /**
     * Parameters must follow the assignment order below, because several share a type, such as the
     * two EditTexts and the three TextViews, and a swapped argument would compile silently.
     */
    private ActLoginBinding(RelativeLayout root, ImageView imgLoginAgreement,
                            LinearLayout llLoginAgreement, LinearLayout loginBoxLl,
                            TextView loginTv, EditText nameEt, ProgressBar pb,
                            EditText pswEt, RelativeLayout rootView,
                            TextView tvLoginAgreement, TextView tvLoginAgreement1) {
        this.root = root;
        this.imgLoginAgreement = imgLoginAgreement;
        this.llLoginAgreement = llLoginAgreement;
        this.loginBoxLl = loginBoxLl;
        this.loginTv = loginTv;
        this.nameEt = nameEt;
        this.pb = pb;
        this.pswEt = pswEt;
        this.rootView = rootView;
        this.tvLoginAgreement = tvLoginAgreement;
        this.tvLoginAgreement1 = tvLoginAgreement1;
    }

    /**
     * Returns the top element of the inflated file, not the rootView child field.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * No parent is passed, so nothing is attached and parent layout parameters are not applied.
     */
    public static ActLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActLoginBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attachment is the separate step below,
        // and it throws if the flag is true and parent is null.
        View root = inflater.inflate(R.layout.act_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActLoginBinding bind(View rootView) {
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw, with missingId
        // already naming the view just sought.
        missingId: {
            missingId = "imgLoginAgreement";
            // Several ids here use snake case, such as img_login_agreement, while missingId uses
            // the camel-case field name. An error message therefore reads "imgLoginAgreement", not
            // the resource name.
            ImageView imgLoginAgreement = rootView.findViewById(R.id.img_login_agreement);
            if (imgLoginAgreement == null) {
                break missingId;
            }

            missingId = "llLoginAgreement";
            LinearLayout llLoginAgreement = rootView.findViewById(R.id.ll_login_agreement);
            if (llLoginAgreement == null) {
                break missingId;
            }

            missingId = "loginBoxLl";
            LinearLayout loginBoxLl = rootView.findViewById(R.id.loginBoxLl);
            if (loginBoxLl == null) {
                break missingId;
            }

            missingId = "loginTv";
            TextView loginTv = rootView.findViewById(R.id.loginTv);
            if (loginTv == null) {
                break missingId;
            }

            missingId = "nameEt";
            EditText nameEt = rootView.findViewById(R.id.nameEt);
            if (nameEt == null) {
                break missingId;
            }

            missingId = "pb";
            ProgressBar pb = rootView.findViewById(R.id.pb);
            if (pb == null) {
                break missingId;
            }

            missingId = "pswEt";
            EditText pswEt = rootView.findViewById(R.id.pswEt);
            if (pswEt == null) {
                break missingId;
            }

            missingId = "rootView";
            // The trailing underscore separates this child from the parameter, which is the top
            // view being bound.
            RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
            if (rootView_ == null) {
                break missingId;
            }

            missingId = "tvLoginAgreement";
            TextView tvLoginAgreement = rootView.findViewById(R.id.tv_login_agreement);
            if (tvLoginAgreement == null) {
                break missingId;
            }

            missingId = "tvLoginAgreement1";
            TextView tvLoginAgreement1 = rootView.findViewById(R.id.tv_login_agreement1);
            if (tvLoginAgreement1 == null) {
                break missingId;
            }

            // The top view is cast to RelativeLayout, so a different root element type fails with
            // ClassCastException.
            return new ActLoginBinding((RelativeLayout) rootView, imgLoginAgreement, llLoginAgreement,
                    loginBoxLl, loginTv, nameEt, pb, pswEt, rootView_, tvLoginAgreement,
                    tvLoginAgreement1);
        }
        // Only the first missing view in lookup order is named. For example, if pb and pswEt are
        // both absent, the message ends in "pb".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
