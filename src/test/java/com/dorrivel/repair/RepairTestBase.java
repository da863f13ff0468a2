package com.dorrivel.repair;

import com.dorrivel.AppTestBase;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/** Repair tests: a phone-sized screen, so lists lay out their rows. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class RepairTestBase extends AppTestBase {
    /** Each test signs in where it needs to (the stand-in outlives a test). */
    @Before
    public void noSignIns() {
        server.rows("signs").clear();
        Repair.signedOut();
    }

    static void waitOn(Callable<Boolean> c) throws Exception {
        waitFor(c);
    }
}
