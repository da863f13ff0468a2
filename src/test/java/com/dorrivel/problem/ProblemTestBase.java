package com.dorrivel.problem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;
import com.dorrivel.app.ui.problem.ProblemHomeActivity;

import org.junit.Before;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Walks to the problem screens. */
public abstract class ProblemTestBase extends AppTestBase {


    protected static JSONObject problem(String id) {
        return server.byId("problems", "pk_details_id", id);
    }

    /** From the launcher, logs in and taps the home tile 报事处理; returns the problem home with its pool shown. */
    protected static ProblemHomeActivity openProblemHome() throws Exception {
        final Activity home = Screens.loginFromStart("zhangsan", "Zs123456");
        final RecyclerView icons = (RecyclerView) home.findViewById(R.id.recyclerView_icon);
        // The home has loaded when it has signed the user's first project in (the lists show that project's).
        waitFor(() -> icons.getAdapter() != null && !home.getSharedPreferences("logoutInfo", 0).getString("signId", "").isEmpty());
        tile(icons).findViewById(R.id.relativeLayout).performClick();
        Screens.idle(50);
        ProblemHomeActivity a = (ProblemHomeActivity) Screens.next(home);
        waitFor(() -> rowTexts(a).size() > 1);
        return a;
    }

    /** The home tile named 报事处理, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    private static View tile(RecyclerView icons) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = icons.getAdapter();
        for (int i = 0; i < ad.getItemCount(); i++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(icons, ad.getItemViewType(i));
            ad.bindViewHolder(h, i);
            if ("报事处理".equals(((TextView) h.itemView.findViewById(R.id.name_tv)).getText().toString())) return h.itemView;
        }
        throw new AssertionError("no tile 报事处理");
    }

    /** The shown list's problem rows, each as its shown texts. */
    protected static List<List<String>> rowTexts(Activity a) {
        List<List<String>> out = new ArrayList<>();
        ListView lv = shownList(a.getWindow().getDecorView());
        if (lv == null) return out;
        layOut(lv);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (lv.getChildAt(i).findViewById(R.id.categroyTv) != null) out.add(Screens.texts(lv.getChildAt(i)));
        }
        return out;
    }

    /** Runs a screen's animations to their end (a drawer's slide moves on each drawn frame). */
    protected static void settle(Activity a) {
        View root = a.getWindow().getDecorView();
        android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 25; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            root.draw(c);
            Screens.idle(16);
        }
    }

    /** Lays a list out tall enough for all its rows to get views. */
    protected static void layOut(ListView lv) {
        int w = lv.getWidth() > 0 ? lv.getWidth() : 1080;
        lv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        lv.layout(lv.getLeft(), lv.getTop(), lv.getLeft() + w, lv.getTop() + 8000);
    }

    /** The shown list's row whose class is className. */
    protected static View row(Activity a, String className) {
        ListView lv = shownList(a.getWindow().getDecorView());
        rowTexts(a);
        for (int i = 0; lv != null && i < lv.getChildCount(); i++) {
            TextView t = (TextView) lv.getChildAt(i).findViewById(R.id.categroyTv);
            if (t != null && className.equals(t.getText().toString())) return lv.getChildAt(i);
        }
        throw new AssertionError("no row " + className + " in " + rowTexts(a));
    }

    /** Taps a list row the way a finger does (the list's item click); returns the screen it opened. */
    protected static Activity openRow(Activity a, String className) {
        View row = row(a, className);
        ListView lv = shownList(a.getWindow().getDecorView());
        int pos = lv.getPositionForView(row);
        lv.performItemClick(row, pos, lv.getItemIdAtPosition(pos));
        Screens.idle(50);
        return Screens.next(a);
    }

    /**
     * Adds a photo on a TakePicActivity screen: taps the add cell, hands a picture in as the camera's result, and
     * the drawing page's "use it" (type 2) with that picture, as those device screens return them.
     */
    protected static void takePhoto(Activity a) throws Exception {
        View add = null;
        for (View v : all(a.findViewById(R.id.photoLl))) if (v.getId() == R.id.picIv && v.getTag() == null) add = v;
        click(add);
        android.content.Intent camera = shadowOf(a).getNextStartedActivity();
        java.io.File f = new java.io.File(((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
        f.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        android.content.Intent draw = shadowOf(a).getNextStartedActivity();
        com.dorrivel.app.model.CameraFile photo = JSON.parseObject(draw.getStringExtra("camera_file"), com.dorrivel.app.model.CameraFile.class);
        photo.setClipImg(photo.getOriImg());
        shadowOf(a).receiveResult(draw, Activity.RESULT_OK, new android.content.Intent().putExtra("type", 2).putExtra("camera_file", photo.toString()));
    }

    protected static List<View> all(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Confirms the DialogView last shown on the screen (its button 确定). */
    protected static void confirm(Activity a) {
        Screens.idle(300);
        List<View> bts = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText((ArrayList<View>) bts, "确定", View.FIND_VIEWS_WITH_TEXT);
        View last = null;
        for (View v : bts) if (v.getId() == R.id.dialogBtTv && v.isShown()) last = v;
        if (last == null) throw new AssertionError("no dialog shown: " + Screens.texts(a.getWindow().getDecorView()));
        click(last);
    }

    /** Clicks a view that has a plain listener (list rows, dialogs, wheels); only xUtils' @Event ids need Screens.click's pause. */
    protected static void click(View v) {
        v.performClick();
        Screens.idle(50);
    }

    protected static ListView shownList(View v) {
        if (!v.isShown()) return null;
        if (v instanceof ListView && v.getId() == R.id.xlv_pool) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = shownList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
