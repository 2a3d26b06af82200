package com.garnovex.app.component.coordinatesystem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the component's coordinate-system screen, one per parameter block of the CRS that
 * CoordinateSystemState holds, each with its enabled flag.
 */
public class CoordinateSystemUIManager {
    private static CoordinateSystemUIManager instance;
    private final List<ParamItem> items = new ArrayList<>();

    public static synchronized CoordinateSystemUIManager getInstance() {
        if (instance == null) {
            instance = new CoordinateSystemUIManager();
            instance.init();
        }
        return instance;
    }

    /** Rebuilds the rows, taking each block's enabled flag from the current CRS. */
    public void init() {
        items.clear();
        for (Type type : Type.values()) {
            items.add(new ParamItem(type));
        }
        if (CoordinateSystemState.getInstance().getCurrentCrs() != null) {
            getSevenParamItem().setParamEnabled(CoordinateSystemState.getInstance().getCurrentCrs().getSevenParam().isValid());
        }
    }

    public List<ParamItem> getItems() {
        return items;
    }

    private ParamItem getItem(Type type) {
        for (ParamItem item : items) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    public ParamItem getSevenParamItem() {
        return getItem(Type.SEVEN);
    }

    public static class ParamItem {
        private final Type type;
        private boolean enabled;

        public ParamItem(Type type) {
            this.type = type;
        }

        public Type getType() {
            return type;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setParamEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public enum Type {
        ELLIPSOID, PROJECT, MERIDIAN, SEVEN, FOUR, HEIGHT_FITTING, VERTICAL, ELEVATION, CORRECTION
    }
}
