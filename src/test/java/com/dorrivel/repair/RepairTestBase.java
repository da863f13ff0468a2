package com.dorrivel.repair;

import com.dorrivel.AppTestBase;

import org.junit.Before;
import org.robolectric.annotation.Config;

/** Repair tests: a phone-sized screen, so lists lay out their rows. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class RepairTestBase extends AppTestBase {
    /** Each test signs in where it needs to: no sign-in wait is left over from an earlier test. */
    @Before
    public void noSignIns() {
        Repair.signedOut();
    }
}
