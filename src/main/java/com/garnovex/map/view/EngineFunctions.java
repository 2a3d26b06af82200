package com.garnovex.map.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Engine-specific properties and functions of a map view. The view owns one; the active engine
 * registers the functions it serves and listens to property changes. Callers use the typed
 * facades: getOsmProperties (tile service tokens, the saved tile source), getNaverApi (zoom
 * control, tile source) and getOverlayApi (the OSM view's overlays and tiles overlay).
 */
public class EngineFunctions {

    // properties
    public static final String osmTianDiTuToken = "osm.tianDiTuToken";
    public static final String osmBingMapToken = "osm.bingMapToken";
    public static final String osmNaverMapToken = "osm.naverMapToken";
    public static final String osmSavedTileSourceType = "osm.savedTileSourceType";
    public static final String osmOverlayMode = "osm.overlayMode";
    public static final String naverZoomControl = "naver.zoomControl";
    public static final String naverTileSourceType = "naver.tileSourceType";

    // functions
    public static final String osmCallMapViewFunction = "osm.callMapViewFunction";
    public static final String osmCallMapViewFunctionAlias = "osm.callOverlayManagerFunction";
    public static final String osmGetMapView = "osm.getMapView";
    public static final String osmOverlayManagerAdd = "osm.overlayManager.add";
    public static final String osmOverlayManagerAddByIndex = "osm.overlayManager.addByIndex";
    public static final String osmOverlayManagerSize = "osm.overlayManager.size";
    public static final String osmOverlayManagerContains = "osm.overlayManager.contains";
    public static final String osmOverlayManagerSet = "osm.overlayManager.set";
    public static final String osmOverlayManagerClear = "osm.overlayManager.clear";
    public static final String osmOverlayManagerIsEmpty = "osm.overlayManager.isEmpty";
    public static final String osmOverlayManagerRemoveByIndex = "osm.overlayManager.removeByIndex";
    public static final String osmOverlayManagerRemove = "osm.overlayManager.remove";
    public static final String osmTilesOverlaySetBackgroundColor = "osm.tilesOverlay.setBackgroundColor";
    public static final String osmTilesOverlayGetBackgroundColor = "osm.tilesOverlay.getBackgroundColor";
    public static final String osmTilesOverlayGetEnabled = "osm.tilesOverlay.getEnabled";
    public static final String osmTilesOverlaySetEnabled = "osm.tilesOverlay.setEnabled";
    public static final String naverZoomControlFunc = "naver.zoomControl.get";

    /** Tile service keys are the user's own; until set, these placeholders are sent. */
    public static String getDefaultTianDiTuToken() {
        return "YOUR_TIANDITU_TOKEN";
    }

    public static String getDefaultBingMapToken() {
        return "YOUR_BING_MAPS_KEY";
    }

    /** "client id&client secret". */
    public static String getDefaultNaverMapToken() {
        return "YOUR_NAVER_CLIENT_ID&YOUR_NAVER_CLIENT_SECRET";
    }

    /** One property: its key and current value. */
    public static class PropertyEntry {
        private final String key;
        private Object value;

        PropertyEntry(String key, Object value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }
    }

    /** Told before and after a property changes. */
    public interface PropertyListener {
        void onBeforeChange(PropertyEntry prop);

        void onAfterChange(Object value, PropertyEntry prop);
    }

    /** Serves a registered function; clz is the result type the caller expects. */
    public interface FunctionInvoker {
        Object invoke(String functionName, Class<?> clz, Object... args);
    }

    private final Map<String, PropertyEntry> properties = new HashMap<>();
    private final Map<String, FunctionInvoker> functions = new HashMap<>();
    private final List<PropertyListener> listeners = new ArrayList<>();
    private final OsmProperties osmProperties = new OsmProperties();
    private final NaverApi naverApi = new NaverApi();
    private final OverlayApi overlayApi = new OverlayApi();

    public EngineFunctions() {
        properties.put(osmTianDiTuToken, new PropertyEntry(osmTianDiTuToken, getDefaultTianDiTuToken()));
        properties.put(osmBingMapToken, new PropertyEntry(osmBingMapToken, getDefaultBingMapToken()));
        properties.put(osmNaverMapToken, new PropertyEntry(osmNaverMapToken, getDefaultNaverMapToken()));
        properties.put(osmSavedTileSourceType, new PropertyEntry(osmSavedTileSourceType, MapView.TileSourceType.TS_OSM_VECTOR));
        properties.put(osmOverlayMode, new PropertyEntry(osmOverlayMode, 0));
        properties.put(naverZoomControl, new PropertyEntry(naverZoomControl, false));
        properties.put(naverTileSourceType, new PropertyEntry(naverTileSourceType, MapView.TileSourceType.TS_NAVER_BASIC));
    }

    public void addListener(PropertyListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PropertyListener listener) {
        listeners.remove(listener);
    }

    public Object getProperty(String key) {
        PropertyEntry entry = properties.get(key);
        return entry == null ? null : entry.value;
    }

    /** Sets a property and tells the listeners before and after. */
    public void setProperty(String key, Object value) {
        PropertyEntry entry = properties.get(key);
        if (entry == null) {
            entry = new PropertyEntry(key, null);
            properties.put(key, entry);
        }
        for (PropertyListener l : new ArrayList<>(listeners)) l.onBeforeChange(entry);
        entry.value = value;
        for (PropertyListener l : new ArrayList<>(listeners)) l.onAfterChange(value, entry);
    }

    public void registerFunction(String functionName, FunctionInvoker invoker) {
        functions.put(functionName, invoker);
    }

    public void removeFunction(String functionName) {
        functions.remove(functionName);
    }

    public boolean hasFunction(String functionName) {
        return functions.containsKey(functionName);
    }

    /** Calls a registered function; with no engine serving it, the result type's default. */
    public Object callFunction(String functionName, Class<?> clz, Object... args) {
        FunctionInvoker invoker = functions.get(functionName);
        if (invoker != null) return invoker.invoke(functionName, clz, args);
        if (clz == boolean.class) return false;
        if (clz == int.class) return 0;
        if (clz == double.class) return 0d;
        if (clz == float.class) return 0f;
        return null;
    }

    /** Drops the engine's functions and listeners (the view's engine is gone); properties stay. */
    public void clearAll() {
        functions.clear();
        listeners.clear();
    }

    public OsmProperties getOsmProperties() {
        return osmProperties;
    }

    public NaverApi getNaverApi() {
        return naverApi;
    }

    public OverlayApi getOverlayApi() {
        return overlayApi;
    }

    /** Tokens of the tile services the OSM engine uses, and its last tile source. */
    public class OsmProperties {
        public String getTianDiTuToken() {
            return (String) getProperty(osmTianDiTuToken);
        }

        public void setTianDiTuToken(String token) {
            setProperty(osmTianDiTuToken, token);
        }

        public String getBingMapToken() {
            return (String) getProperty(osmBingMapToken);
        }

        public void setBingMapToken(String token) {
            setProperty(osmBingMapToken, token);
        }

        public String getNaverMapToken() {
            return (String) getProperty(osmNaverMapToken);
        }

        public void setNaverMapToken(String token) {
            setProperty(osmNaverMapToken, token);
        }

        public MapView.TileSourceType getSavedTileSourceType() {
            return (MapView.TileSourceType) getProperty(osmSavedTileSourceType);
        }

        public void setSavedTileSourceType(MapView.TileSourceType type) {
            setProperty(osmSavedTileSourceType, type);
        }
    }

    /** The Naver engine's settings. */
    public class NaverApi {
        public boolean isZoomControlEnabled() {
            return Boolean.TRUE.equals(getProperty(naverZoomControl));
        }

        public void setZoomControlEnabled(boolean enabled) {
            setProperty(naverZoomControl, enabled);
        }

        /** What the engine shows now, asked of the engine itself. */
        public boolean isZoomControlShown() {
            return (Boolean) callFunction(naverZoomControlFunc, boolean.class);
        }

        public MapView.TileSourceType getTileSourceType() {
            return (MapView.TileSourceType) getProperty(naverTileSourceType);
        }

        public void setTileSourceType(MapView.TileSourceType type) {
            setProperty(naverTileSourceType, type);
        }
    }

    /** The OSM engine's overlays and tiles overlay, through the functions that engine serves. */
    public class OverlayApi {
        public Object getMapView() {
            return callFunction(osmGetMapView, Object.class);
        }

        public void addOverlay(Object overlay) {
            callFunction(osmOverlayManagerAdd, void.class, overlay);
        }

        public void addOverlayByIndex(int index, Object overlay) {
            callFunction(osmOverlayManagerAddByIndex, void.class, index, overlay);
        }

        public boolean hasOverlay(Object overlay) {
            return (Boolean) callFunction(osmOverlayManagerContains, boolean.class, overlay);
        }

        public boolean removeOverlay(Object overlay) {
            return (Boolean) callFunction(osmOverlayManagerRemove, boolean.class, overlay);
        }

        public Object removeOverlayByIndex(int index) {
            return callFunction(osmOverlayManagerRemoveByIndex, Object.class, index);
        }

        public Object setOverlay(int index, Object overlay) {
            return callFunction(osmOverlayManagerSet, Object.class, index, overlay);
        }

        public int overlayCount() {
            return (Integer) callFunction(osmOverlayManagerSize, int.class);
        }

        public boolean isEmpty() {
            return (Boolean) callFunction(osmOverlayManagerIsEmpty, boolean.class);
        }

        public void clearOverlays() {
            callFunction(osmOverlayManagerClear, void.class);
        }

        public boolean isTilesOverlayEnabled() {
            return (Boolean) callFunction(osmTilesOverlayGetEnabled, boolean.class);
        }

        public void setTilesOverlayEnabled(boolean enabled) {
            callFunction(osmTilesOverlaySetEnabled, void.class, enabled);
        }

        public int getTilesOverlayBackgroundColor() {
            return (Integer) callFunction(osmTilesOverlayGetBackgroundColor, int.class);
        }

        public void setTilesOverlayBackgroundColor(int color) {
            callFunction(osmTilesOverlaySetBackgroundColor, void.class, color);
        }

        /** Calls a method of the OSM map view by name. */
        public Object invokeMethod(String method, Object... args) {
            Object[] params = new Object[args.length + 1];
            params[0] = method;
            System.arraycopy(args, 0, params, 1, args.length);
            return callFunction(osmCallMapViewFunction, Object.class, params);
        }

        /** Offline: the OSM view takes tiles only from its local archives, never from a server. */
        public void setOfflineEnabled(boolean offline) {
            invokeMethod("setUseDataConnection", !offline);
        }

        public void setMode(int mode) {
            setProperty(osmOverlayMode, mode);
        }

        public int getMode() {
            return (Integer) getProperty(osmOverlayMode);
        }
    }
}
