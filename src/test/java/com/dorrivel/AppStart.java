package com.dorrivel;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * README's start command (tools/start.sh): the app from its launcher against the server stand-in; with
 * -Dstart.user and -Dstart.password it logs in. Prints the screen reached with its texts and saves a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user", "");
        Activity a = Screens.loginFromStart(user.isEmpty() ? null : user, System.getProperty("start.password", ""));
        try {
            Screens.settled(a); // the home screen's start-up sync
        } catch (Exception | AssertionError e) {
            Screens.idle(2000); // not the home screen, or held by a dialog: shown as it is
        }
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        Screens.screenshot(a, png);
        System.out.println("SCREEN " + a.getClass().getSimpleName());
        System.out.println("TEXTS " + Screens.texts(a.getWindow().getDecorView()));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getOwnerActivity() == a) {
            System.out.println("DIALOG " + Screens.texts(d.getWindow().getDecorView()));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("SCREENSHOT " + png);
    }
}
