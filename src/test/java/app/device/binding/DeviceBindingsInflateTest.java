/*
 * Checks that every generated view binding in the device binding package can inflate its layout.
 * The test first loads the command resource maps and builds a set-up AppCompat activity whose
 * inflater is used for every binding. It then lists the binding source folder, turns each matching
 * file name into a class name, picks that class's shortest static inflate method by reflection and
 * calls it. Failures are collected by file name rather than stopping at the first, so one run
 * reports them all. At the end the test requires an empty failure list and more than 50 successful
 * inflations.
 */
package app.device.binding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.garnovex.app.component.device.setting.template.deviceenum.CommandResourceMaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding of the device component inflates its layout: each view it binds is there, of its type. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        CommandResourceMaps.Companion.load(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The inflater comes from a set-up activity rather than the bare application, so each
        // layout inflates with an activity context and its theme.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory the unit tests run in, and it points at
        // the binding sources, not the compiled classes.
        File dir = new File("src/main/java/app/device/binding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Both name forms are accepted: for example "FooBinding.java" and "FooBinding2.java"
            // pass, while "FooBindingX.java" is skipped.
            if (!name.endsWith("Binding.java") && !name.matches(".*Binding\\d+\\.java")) continue;
            Class<?> cls = Class.forName("app.device.binding." + name.replace(".java", ""));
            // the generated inflate taking the fewest arguments (a <merge> layout's takes a parent)
            Method inflate = null;
            // For example, a class with inflate(LayoutInflater) and inflate(LayoutInflater,
            // ViewGroup, boolean) gets the one-argument method. A class with only
            // inflate(LayoutInflater, ViewGroup) gets the two-argument method.
            for (Method m : cls.getMethods()) {
                if (java.lang.reflect.Modifier.isStatic(m.getModifiers()) && m.getReturnType() == cls
                        && m.getParameterCount() > 0 && m.getParameterTypes()[0] == LayoutInflater.class
                        && (inflate == null || m.getParameterCount() < inflate.getParameterCount())) {
                    inflate = m;
                }
            }
            Object[] args = new Object[inflate.getParameterCount()];
            args[0] = inflater;
            // The arguments are filled by position: a throwaway FrameLayout is the parent, and
            // false keeps the inflated root unattached to it.
            if (args.length > 1) args[1] = new android.widget.FrameLayout(activity);
            if (args.length > 2) args[2] = false;
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, args);
                assertTrue(binding.getRoot() != null);
                count++;
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
        // The lower bound guards against the directory scan or the name filter quietly matching
        // almost nothing.
        assertTrue(count > 50);
    }
}
