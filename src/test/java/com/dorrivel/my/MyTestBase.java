package com.dorrivel.my;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Before;

import java.util.HashMap;
import java.util.Map;

/** Puts the stand-in's records this part changes back as seeded before each test, and walks from the start. */
public abstract class MyTestBase extends AppTestBase {
    private static final String[] COLLS = {"users", "signs", "appFeedbacks", "feedbackFiles", "ownerAuths", "appVersions"};
    private static Map<String, String> seeded;

    @Before
    public void restoreMy() {
        if (seeded == null) {
            seeded = new HashMap<>();
            for (String c : COLLS) seeded.put(c, JSON.toJSONString(server.rows(c)));
        }
        for (String c : COLLS) {
            server.rows(c).clear();
            server.rows(c).addAll(JSON.parseArray(seeded.get(c), JSONObject.class));
        }
    }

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

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
