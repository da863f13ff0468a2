package com.dorrivel.core.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, in the order they were opened (ActUtils.initAct adds, destoryAct
 * removes), so log-out and exit can close them.
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity act) {
        if (act != null && !activities.contains(act)) {
            activities.add(act);
        }
    }

    public void removeActivity(Activity act) {
        activities.remove(act);
    }

    public void finishAllActivity() {
        for (Activity act : new ArrayList<>(activities)) {
            if (!act.isFinishing()) {
                act.finish();
            }
        }
        activities.clear();
    }

    /** Finishes every activity except those of the given class. */
    public void finishOtherActivity(Class<?> keep) {
        for (Activity act : new ArrayList<>(activities)) {
            if (act.getClass() != keep) {
                if (!act.isFinishing()) {
                    act.finish();
                }
                activities.remove(act);
            }
        }
    }
}
