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
    public void modulesInitInOrderAndLateOnesAtOnce() {
        ModuleManager m = ModuleManager.instance;
        Application app = RuntimeEnvironment.getApplication();
        calls.clear();
        m.register(new Named("a"));
        m.register(new Special("b"));
        m.init(app);
        // Registered after init: initialised at once; same name replaces (and un-inits) the old one.
        m.register(new Named("b"));
        assertEquals(Arrays.asList("init a", "init b", "unInit b", "init b"), calls);
        assertEquals(0, m.getModules(Special.class).size());
        assertEquals(2, m.getModules(Named.class).size());
        m.unInit(app);
    }
}
