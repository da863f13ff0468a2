package com.dorrivel.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivel.AppTestBase;
import com.dorrivel.R;
import com.dorrivel.Screens;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** On a 360 x 740 dp phone, from the launcher by touch alone: consent, sign-in, the feed's tabs, 我的 and every tile. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkFromStartTest extends AppTestBase {
    @Test
    public void everyWayInFromTheStartIsShownAndTakesATouch() throws Exception {
        Activity a = Screens.launch();
        touch(Screens.consent().findViewById(R.id.agree));
        Activity login = Screens.next(Screens.next(a));
        touch(login.findViewById(R.id.nameEt));
        Screens.type(login, R.id.nameEt, "zhangsan");
        touch(login.findViewById(R.id.pswEt));
        Screens.type(login, R.id.pswEt, "Zs123456");
        touch(login.findViewById(R.id.img_login_agreement)); // the tick box: its row takes the touch
        touch(login.findViewById(R.id.loginTv));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = Screens.next(login);
        Screens.settled(home);

        LinearLayout tabs = home.findViewById(R.id.tab_ll);
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            TextView tab = tabs.getChildAt(i).findViewById(R.id.title_tv);
            touch(tab);
            assertTrue(tab.getText() + " not chosen", tabs.getChildAt(i).findViewById(R.id.indicator).isShown());
            Screens.settled(home); // the feed's loading overlay covers the screen until the tab's list comes
        }
        touch(home.findViewById(R.id.myIconLl));
        leave(Screens.next(home));
        RecyclerView tiles = home.findViewById(R.id.recyclerView_icon);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            Screens.idle(100);
            touch(tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.relativeLayout));
            leave(Screens.next(home));
        }
    }

    /** A screen that opened; leaves it by its title bar's 返回 where it has one. */
    private static void leave(Activity screen) throws Exception {
        assertNotNull("nothing opened", screen);
        View back = screen.findViewById(R.id.backLl);
        if (back != null && back.isShown()) {
            touch(back);
            assertTrue(screen.getClass().getSimpleName() + ": 返回 did not close it", screen.isFinishing());
        }
        screen.finish();
    }

    /** Touches a control at its centre through its window, as a finger would; fails when it is 0 px, off the window or covered. */
    private static void touch(View v) throws Exception {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String name = v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is 0 px", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        View reached = reached(root, x, y);
        assertTrue(name + " is covered by " + reached, reached != null && (inside(reached, v) || inside(v, reached)));
        Thread.sleep(310); // xUtils drops a click within 300 ms of the last one
        Screens.idle(310);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(300);
    }

    private static boolean inside(View v, View group) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    /** The view that takes a touch at (x, y) in window px, as ViewGroup dispatch picks it (topmost child first). */
    private static View reached(View v, int x, int y) {
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View c = ((ViewGroup) v).getChildAt(i);
            int[] at = new int[2];
            c.getLocationInWindow(at);
            if (c.getVisibility() == View.VISIBLE && x >= at[0] && y >= at[1] && x < at[0] + c.getWidth() && y < at[1] + c.getHeight()) {
                View r = reached(c, x, y);
                if (r != null) {
                    return r;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
