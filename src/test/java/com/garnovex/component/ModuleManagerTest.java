/*
 * Registers test modules on the shared ModuleManager.instance and records each init and unInit
 * call in a static list to check order and replacement. Named records its name on every call, and
 * Special is a subclass used only to tell lookups by class apart. Registering a second "b" must
 * replace the Special "b" in its original slot, so init runs a, b, c once each in registration
 * order.
 */
package com.garnovex.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModuleManagerTest {

    /**
     * Static so that every module writes to one list; it is cleared at the start of the test.
     */
    private static final List<String> calls = new ArrayList<>();

    private static class Named implements Module {
        final String name;
        Named(String name) { this.name = name; }
        @Override public String name() { return name; }
        @Override public ModuleInfo info() { return null; }
        @Override public void init(Application application) { calls.add("init " + name); }
        @Override public void unInit(Application application) { calls.add("unInit " + name); }
    }

    private static class Special extends Named {
        Special(String name) { super(name); }
    }

    @Test
    public void modulesInitInRegistrationOrderAndSameNameReplaces() {
        ModuleManager m = ModuleManager.instance;
        Application app = RuntimeEnvironment.getApplication();
        calls.clear();
        m.register(new Named("a"));
        m.register(new Special("b"));
        m.register(new Named("c"));
        // Same name: the later module takes the earlier one's place.
        m.register(new Named("b"));
        m.init(app);
        assertEquals(Arrays.asList("init a", "init b", "init c"), calls);
        // No Special is left, which shows the second "b" replaced the first rather than being
        // added beside it.
        assertEquals(0, m.getModules(Special.class).size());
        // Three, because a Special is also a Named, so this count alone could not show the
        // replacement.
        assertEquals(3, m.getModules(Named.class).size());
        // The unInit calls land in calls after the order check and are not asserted.
        m.unInit(app);
    }
}
