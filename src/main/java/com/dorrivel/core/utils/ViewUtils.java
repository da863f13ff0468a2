package com.dorrivel.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrivel.core.CoreApp;
import com.dorrivel.core.act.base.BaseActivity;

import java.util.List;

import org.xutils.x;

/**
 * View helpers: visibility, texts, sizes and margins, toasts, the soft keyboard, xUtils view
 * injection and the status bar placeholder views.
 */
public class ViewUtils {

    //region visibility
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void viewVisible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void viewGone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void viewInvisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    public static void viewVisibleOrGone(View view, boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE, view);
    }

    public static void viewVisibleOrInvisible(View view, boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE, view);
    }

    private static void setVisibility(int visibility, View... views) {
        for (View v : views) {
            if (v != null) {
                v.setVisibility(visibility);
            }
        }
    }
    //endregion

    /** Any value shows as its String form; null shows as "". The view must be a TextView; a null view is skipped. */
    public static void setText(View view, Object value) {
        if (view != null) ((TextView) view).setText(value == null ? "" : String.valueOf(value));
    }

    public static void toast(final String text) {
        final Context app = CoreApp.getApp();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //region size and position
    /** Sets the size; a view that has it already is left alone, so a layout listener calling this settles. */
    public static void setWH(View view, int w, int h) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.width == w && lp.height == h) {
            return;
        }
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(w, h);
        } else {
            lp.width = w;
            lp.height = h;
        }
        view.setLayoutParams(lp);
    }

    public static void setH(View view, int h) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        } else {
            lp.height = h;
        }
        view.setLayoutParams(lp);
    }

    /** Size plus left and top margins; -1 for a size is MATCH_PARENT. */
    public static void setWHLeftTop(View view, int w, int h, int left, int top) {
        ViewGroup.MarginLayoutParams lp = getMarginParams(view);
        lp.width = w;
        lp.height = h;
        lp.leftMargin = left;
        lp.topMargin = top;
        view.setLayoutParams(lp);
    }

    public static void setLeftTop(View view, int left, int top) {
        ViewGroup.MarginLayoutParams lp = getMarginParams(view);
        lp.leftMargin = left;
        lp.topMargin = top;
        view.setLayoutParams(lp);
    }

    public static void marginTop(View view, int top) {
        ViewGroup.MarginLayoutParams lp = getMarginParams(view);
        lp.topMargin = top;
        view.setLayoutParams(lp);
    }

    private static ViewGroup.MarginLayoutParams getMarginParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) lp;
        }
        if (lp == null) {
            return new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return new ViewGroup.MarginLayoutParams(lp);
    }

    /** Measures a view that may not be laid out yet, so getMeasuredHeight/Width are known. */
    public static void measureView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
    //endregion

    //region input
    public static void inputHidden(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void inputShow(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    //endregion

    //region xUtils injection
    public static void injectView(Activity act) {
        x.view().inject(act);
    }

    /** Inflates a fragment's layout and injects its @ViewInject fields and @Event methods. */
    public static View inflate(Object fragment, int resource, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(resource, container, false);
        x.view().inject(fragment, view);
        return view;
    }
    //endregion

    //region status bar placeholders
    /**
     * With a translucent status bar (KitKat and later) the layout draws under it, so each
     * placeholder view takes the bar's height; before that they are not needed and go.
     */
    public static void initStatusBars(List<View> statusBars) {
        if (statusBars == null) {
            return;
        }
        for (View v : statusBars) {
            if (v == null) {
                continue;
            }
            if (VersionUtils.isLargerThanKikKat()) {
                setH(v, MobileUtils.getStatusBarHeight());
                viewVisible(v);
            } else {
                viewGone(v);
            }
        }
    }

    /**
     * White placeholders where the bar can show dark icons (Android 6.0 and later), dark grey
     * before that, so the white icons stay readable.
     */
    public static void setStatusBarsColor(List<View> statusBars, BaseActivity act) {
        if (statusBars == null) {
            return;
        }
        int color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Color.WHITE : Color.DKGRAY;
        for (View v : statusBars) {
            if (v != null) {
                v.setBackgroundColor(color);
            }
        }
    }
    //endregion
}
