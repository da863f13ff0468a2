/*
 * Lists the generated binding sources on disk and, for each file ending in Binding.java, calls
 * that class's static inflate(LayoutInflater) by reflection. Failures are gathered rather than
 * stopping the loop. The test then checks both how many bindings were found and that none failed.
 */
package com.dorrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Inflates every layout through its view-binding class: a missing id or a view of the wrong type makes
 * bind() throw, so each layout must match what its binding declares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        // Relative path, resolved against the working directory, so the test must run from the
        // module root; list() returns null when the directory is absent.
        String[] files = new File("src/main/java/com/dorrivel/databinding").list();
        assertNotNull("binding sources not found", files);
        // Sorting keeps the order of reported failures the same from run to run.
        Arrays.sort(files);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        List<String> failed = new ArrayList<>();
        int n = 0;
        for (String f : files) {
            if (!f.endsWith("Binding.java")) {
                continue;
            }
            // "ActivityMainBinding.java" becomes "ActivityMainBinding", the simple class name to
            // load.
            String name = f.substring(0, f.length() - ".java".length());
            n++;
            try {
                Object binding = Class.forName("com.dorrivel.databinding." + name)
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding == null) {
                    failed.add(name + ": null");
                }
            } catch (InvocationTargetException e) {
                // invoke wraps whatever inflate threw; the cause is the real error. A missing
                // class or method is not caught and ends the test at once.
                failed.add(name + ": " + e.getCause());
            }
        }
        // Pins the number of bindings found, so an added or removed binding source fails here.
        assertEquals(386, n);
        // Comparing the list's text with "[]" puts every failing binding and its cause in the
        // assertion message.
        assertEquals("bindings that failed to inflate", "[]", failed.toString());
    }
}
