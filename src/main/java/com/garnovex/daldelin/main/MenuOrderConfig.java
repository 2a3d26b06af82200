package com.garnovex.daldelin.main;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.HashMap;
import java.util.Map;

/**
 * XStream reads and writes this class under the root element name MenuOrderConfig.
 */
@XStreamAlias("MenuOrderConfig")
public class MenuOrderConfig {
    /**
     * The maps are final and the getters return them directly, so callers change this
     * configuration in place.
     */
    private final Map<String, String> orderMap = new HashMap<>();
    private final Map<String, String> titleMap = new HashMap<>();
    private final Map<String, String> iconMap = new HashMap<>();
    private final Map<String, String> visibleMap = new HashMap<>();
    private final Map<String, String> updateMap = new HashMap<>();

    public Map<String, String> getOrderMap() {
        return orderMap;
    }

    public Map<String, String> getTitleMap() {
        return titleMap;
    }

    public Map<String, String> getIconMap() {
        return iconMap;
    }

    public Map<String, String> getVisibleMap() {
        return visibleMap;
    }

    /** Default (first-run) order of menu ids per tab key. */
    public Map<String, String> getMenuDefaultList() {
        return titleMap;
    }

    /** The user's order of menu ids per tab key. */
    public Map<String, String> getMenuCustomList() {
        return orderMap;
    }

    /** The ids shown (not hidden) per tab key. */
    public Map<String, String> getMenuHiddenList() {
        return visibleMap;
    }

    /** The update marker each tab's order was last reset with. */
    public Map<String, String> getMenuUpdateList() {
        return updateMap;
    }
}
