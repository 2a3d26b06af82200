/*
 * Finds every source file ending in "Binding.java" under the listed source folders and loads each
 * as a class. Each view-binding class is inflated reflectively into a fresh FrameLayout.
 * Data-binding classes are skipped. Failures are collected, not thrown, so that one run reports
 * every broken layout. The test passes only when the list is empty.
 */
package com.garnovex.ui;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.device.util.ProgramConfigWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every binding of the part inflates its layout: each view it binds is there, of the type it casts to. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    /**
     * Slash-separated folders under src/main/java. A folder that isn't there is skipped.
     */
    private static final String[] PACKAGES = {"com/garnovex/ui", "com/garnovex/customwidget", "app/ui/binding", "app/ui/binding2"};

    @Test
    public void everyBindingInflates() throws IOException {
        // As the app does at start: the setting bars read the software configuration.
        AppContextHelper.application = RuntimeEnvironment.getApplication();
        ProgramConfigWrapper.GetInstance(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : PACKAGES) {
            // The path is relative to the working directory, which must be the module root for the
            // files to be found.
            Path dir = Paths.get("src/main/java", pkg);
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(p -> p.toString().endsWith("Binding.java")).collect(Collectors.toList());
            }
            for (Path file : files) {
                // A file name becomes a class name: app/ui/binding2/FooBinding.java becomes
                // app.ui.binding2.FooBinding.
                String name = Paths.get("src/main/java").relativize(file).toString()
                        .replace('/', '.').replaceAll("\\.java$", "");
                try {
                    Class<?> type = Class.forName(name);
                    if (androidx.databinding.ViewDataBinding.class.isAssignableFrom(type)) {
                        // Data-binding layouts inflate through the app-level DataBinderMapperImpl (not this part's).
                        continue;
                    }
                    // A new parent for each binding keeps one layout's views out of the next. The
                    // attach flag is false, so the parent only supplies layout params.
                    ViewGroup parent = new FrameLayout(activity);
                    try {
                        // The three-argument form comes first. If it is absent, the two-argument
                        // form is tried, which merge-rooted layouts use. Last comes the form that
                        // takes only the inflater.
                        Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        m.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException noParentForm) {
                        try {
                            type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                        } catch (NoSuchMethodException noMergeForm) {
                            type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                        }
                    }
                    inflated++;
                } catch (InvocationTargetException e) {
                    // An inflate failure is wrapped by reflection. The chain is followed to its
                    // deepest cause, and both the direct cause and the root cause are recorded.
                    Throwable root = e.getCause();
                    while (root.getCause() != null) root = root.getCause();
                    failures.add(name + ": " + e.getCause() + " <- " + root);
                } catch (ReflectiveOperationException e) {
                    // These are class-loading or reflection failures, such as no inflate method at
                    // all.
                    failures.add(name + ": " + e);
                }
            }
        }
        System.out.println("inflated " + inflated + " bindings");
        // The message lists every failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
