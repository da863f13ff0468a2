package com.dorrivel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.db.DbManagerImpl;
import org.xutils.x;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.StandInServer;

/** Starts the server stand-in once, points the app at it, and resets xUtils' statics before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StandInServer.start(0);
        }
        System.setProperty("dorrivel.server", server.url());
    }

    @Before
    public void resetXUtils() throws Exception {
        server.reset(); // each test starts from the seeded records
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        Field daoMap = DbManagerImpl.class.getDeclaredField("DAO_MAP");
        daoMap.setAccessible(true);
        ((Map<?, ?>) daoMap.get(null)).clear();
        // The app keeps its user and open databases in statics, which outlive a test in Robolectric's sandbox.
        for (Class<?> c : new Class<?>[] {com.dorrivel.core.db.Db.class, com.dorrivel.app.utils.UserUtils.class,
                com.dorrivel.core.push.PushSubject.class, com.dorrivel.core.manager.ActivityManager.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())
                        && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    if (f.getType() == c) { // a singleton: a fresh one
                        java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
                        k.setAccessible(true);
                        f.set(null, k.newInstance());
                    } else {
                        f.set(null, null);
                    }
                }
            }
        }
    }

    /** Runs the main looper until the condition holds, or fails after thirty seconds (four test JVMs share the machine). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
