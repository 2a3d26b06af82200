/*
 * Tests CustomMapViewModel.buildCapabilitiesUrl, which turns a typed address into a
 * GetCapabilities request. Its boolean chooses WMS (true) or WMTS (false).
 */
package com.garnovex.daldelin.map.maplayer.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Custom WMS/WMTS map: the capabilities request is built on the address the user typed. */
@RunWith(RobolectricTestRunner.class)
public class CustomMapViewModelTest {
    /**
     * One model, built on the Robolectric application, serves both tests.
     */
    private final CustomMapViewModel model = new CustomMapViewModel(RuntimeEnvironment.getApplication());

    @Test
    public void capabilitiesUrlKeepsTheServiceParametersAndSetsItsOwn() throws Exception {
        // Surrounding spaces are trimmed and the fragment dropped. The map parameter is kept, and
        // the typed SERVICE=WMTS is replaced by a lowercase service key set to WMS.
        Uri uri = Uri.parse(model.buildCapabilitiesUrl("  http://127.0.0.1/ows?map=base&SERVICE=WMTS#top ", true));
        assertEquals("127.0.0.1", uri.getHost());
        assertEquals("base", uri.getQueryParameter("map"));
        assertEquals("GetCapabilities", uri.getQueryParameter("request"));
        assertEquals("WMS", uri.getQueryParameter("service"));
        assertEquals(null, uri.getQueryParameter("SERVICE"));
        assertEquals(null, uri.getFragment());
        assertEquals("WMTS", Uri.parse(model.buildCapabilitiesUrl("https://127.0.0.1/wmts", false)).getQueryParameter("service"));
    }

    @Test
    public void addressesThatAreNotHttpAreRefused() {
        // A non-http scheme and text that is not an address both throw UrlException.
        assertThrows(UrlException.class, () -> model.buildCapabilitiesUrl("ftp://127.0.0.1/wms", true));
        assertThrows(UrlException.class, () -> model.buildCapabilitiesUrl("not a url", true));
    }
}
