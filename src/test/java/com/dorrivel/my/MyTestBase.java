package com.dorrivel.my;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

/** Walks from the start to this part's screens (AppTestBase's server.reset() restores the seed before each test). */
public abstract class MyTestBase extends AppTestBase {
    /** Logs zhangsan in from the launcher; returns the home once its tiles are bound and a project is signed. */
    protected static Activity home() throws Exception {
        final Activity home = Screens.loginFromStart("zhangsan", "Zs123456");
        final RecyclerView icons = (RecyclerView) home.findViewById(R.id.recyclerView_icon);
        waitFor(() -> icons.getAdapter() != null && !home.getSharedPreferences("logoutInfo", 0).getString("signId", "").isEmpty());
        return home;
    }

    /** From the start to the personal centre (the home's avatar). */
    protected static Activity openMy() throws Exception {
        Activity home = home();
        Screens.click(home, R.id.myIconLl);
        return Screens.next(home);
    }

    /** Taps the home tile with the given name; returns the screen it opened. */
    @SuppressWarnings("unchecked")
    protected static Activity openTile(Activity home, String name) {
        RecyclerView icons = (RecyclerView) home.findViewById(R.id.recyclerView_icon);
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = icons.getAdapter();
        for (int i = 0; i < ad.getItemCount(); i++) {
            RecyclerView.ViewHolder h = ad.createViewHolder(icons, ad.getItemViewType(i));
            ad.bindViewHolder(h, i);
            if (name.equals(((TextView) h.itemView.findViewById(R.id.name_tv)).getText().toString())) {
                h.itemView.findViewById(R.id.relativeLayout).performClick();
                Screens.idle(50);
                return Screens.next(home);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Writes a small JPEG where a camera intent asked for it and hands it back as the camera's result. */
    protected static void camera(Activity a) throws Exception {
        android.content.Intent camera = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        java.io.File f = new java.io.File(((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
        f.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        org.robolectric.Shadows.shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Adds a photo on a TakePicActivity screen: the add cell, the camera, then the drawing page's "use it" (type 2). */
    protected static void takePhoto(Activity a) throws Exception {
        View add = null;
        for (View v : all(a.findViewById(R.id.photoLl))) if (v.getId() == R.id.picIv && v.getTag() == null) add = v;
        add.performClick();
        Screens.idle(50);
        camera(a);
        android.content.Intent draw = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        com.dorrivel.app.model.CameraFile photo = JSON.parseObject(draw.getStringExtra("camera_file"), com.dorrivel.app.model.CameraFile.class);
        photo.setClipImg(photo.getOriImg());
        org.robolectric.Shadows.shadowOf(a).receiveResult(draw, Activity.RESULT_OK, new android.content.Intent().putExtra("type", 2).putExtra("camera_file", photo.toString()));
    }

    protected static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The text of the dialog shown last (a CentreDialog's message, say). */
    protected static java.util.List<String> dialogTexts() {
        return Screens.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The shown list with this id, laid out tall enough for all its rows. */
    protected static android.widget.ListView list(Activity a, int id) {
        for (View v : all(a.getWindow().getDecorView())) {
            if (v.getId() == id && v.isShown()) {
                android.widget.ListView lv = (android.widget.ListView) v;
                lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
                lv.layout(0, 0, 1080, 8000);
                return lv;
            }
        }
        throw new AssertionError("no list shown");
    }

    /** The first text of each row of the shown list (rows are the adapter's, not the list's header or footer). */
    protected static java.util.List<String> firstTexts(Activity a, int id) {
        android.widget.ListView lv = list(a, id);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getChildCount(); i++) {
            int pos = lv.getPositionForView(lv.getChildAt(i));
            if (pos >= lv.getHeaderViewsCount() && pos < lv.getCount() - lv.getFooterViewsCount() && !Screens.texts(lv.getChildAt(i)).isEmpty()) {
                out.add(Screens.texts(lv.getChildAt(i)).get(0));
            }
        }
        return out;
    }

    /** Taps the row of the shown list whose texts include text; returns the screen it opened. */
    protected static Activity openRow(Activity a, int id, String text) {
        android.widget.ListView lv = list(a, id);
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (Screens.texts(lv.getChildAt(i)).contains(text)) {
                int pos = lv.getPositionForView(lv.getChildAt(i));
                lv.performItemClick(lv.getChildAt(i), pos, lv.getItemIdAtPosition(pos));
                Screens.idle(50);
                return Screens.next(a);
            }
        }
        throw new AssertionError("no row " + text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
