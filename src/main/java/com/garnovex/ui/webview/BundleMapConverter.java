/*
 * Converts in both directions between an Android Bundle and a string-to-string Map, returning null
 * when given null.
 */
package com.garnovex.ui.webview;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BundleMapConverter {
    public static Map<String, String> toMap(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // A LinkedHashMap keeps keys in the order the bundle's key set yields them.
        Map<String, String> result = new LinkedHashMap<>();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            // Bundle.getString returns null for a missing or non-string value, so such keys end up
            // mapped to null rather than dropped.
            String value = bundle.getString(key);
            if (key == null) {
                continue;
            }
            result.put(key, value);
        }
        return result;
    }

    public static Bundle toBundle(Map<String, String> params) {
        if (params == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            String value = params.get(key);
            // Entries with null values are skipped, so a map-to-bundle round trip loses those
            // keys.
            if (value == null) {
                continue;
            }
            bundle.putString(key, value);
        }
        return bundle;
    }
}
