/*
 * Finds every compiled view-binding class in the build output and calls its static inflate with an
 * inflater under AppTheme, so any layout that fails to inflate fails the test under that binding's
 * name. A binding without the one-argument inflate is tried with a FrameLayout parent instead.
 */
package com.obdebex.africa24tvtt;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/** Every view-binding class inflates its layout under the app's theme and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating under AppTheme lets the layouts resolve attributes that the theme supplies.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // File.list returns null when the directory is missing, which the next assert turns into a
        // failure.
        String[] names = new File("target/classes/com/obdebex/africa24tvtt/databinding").list();
        assertTrue("no compiled binding classes", names != null && names.length > 0);
        // File.list promises no order, so sorting makes the failing binding the same from run to
        // run.
        Arrays.sort(names);
        for (String name : names) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.obdebex.africa24tvtt.databinding." + name.replace(".class", ""));
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(context));
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the layout's own exception, so the cause is unwrapped to show
                // the real inflate error.
                throw new AssertionError(binding.getSimpleName() + " failed to inflate", e.getCause());
            }
        }
    }
}
