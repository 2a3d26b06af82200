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
}
