package com.garnovex.daldelin;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest, the one resource table and the R packages load together. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void rPackagesShareOneResourceTable() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(35, android.os.Build.VERSION.SDK_INT);
        assertEquals("com.garnovex.daldelin", ctx.getPackageName());
        assertEquals("Daldelin", ctx.getString(R.string.app_name));
        // a module's thin R and a first-commit R (ids pinned in res/values/public.xml) name the same entry
        assertEquals(R.string.app_name, com.renvalor.daldelin_general.R.string.app_name);
        assertEquals(R.string.app_name, com.garnovex.map.R.string.app_name);
        assertEquals(R.drawable.zoom_in, com.garnovex.map.openstreetmap.R.drawable.zoom_in);
        assertEquals("Daldelin", ctx.getString(com.garnovex.cadmap.R.string.app_name));
        assertEquals(R.attr.colorPrimary, com.google.android.material.R.attr.colorPrimary);
    }
}
