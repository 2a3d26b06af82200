/*
 * Builds the nine rows of the parameter screen from the CRS that CoordinateSystemState currently
 * points at, which is the alternate CRS while a new project is edited. The first three rows show
 * the ellipsoid, projection and central meridian, and the remaining six carry only a flag saying
 * whether their parameter block is valid. Pages flip those flags through the typed getters, and
 * getItems hands out the same list that init rebuilds.
 */
package com.garnovex.app.component.coordinatesystem;

import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.util.ArrayList;
import java.util.List;

import app.core.AppBootstrap;

/**
 * The rows of the component's coordinate-system screen, one per parameter block of the CRS that
 * CoordinateSystemState holds: its label, the value it shows and whether the block is in use.
 */
public class CoordinateSystemUIManager {
    /**
     * The rows are built once on first access, so a later change of CRS shows only after init or
     * loadParameterItems runs.
     */
    private static CoordinateSystemUIManager instance;
    /**
     * getItems returns this live list, so a caller holding it sees each rebuild.
     */
    private final List<ParamItem> items = new ArrayList<>();

    public static synchronized CoordinateSystemUIManager getInstance() {
        if (instance == null) {
            instance = new CoordinateSystemUIManager();
            instance.init();
        }
        return instance;
    }

    /** Rebuilds the rows from the current CRS (none while the host has handed in no CRS). */
    public void init() {
        // Clearing first keeps a rebuild from doubling the rows.
        items.clear();
        CoordinateReferenceSystem crs = CoordinateSystemState.getInstance().getCurrentCrs();
        if (crs == null) {
            return;
        }
        // labels needs at least nine entries, since indexes 0 to 8 are read below.
        String[] labels = AppBootstrap.application.getResources().getStringArray(R.array.sthlib_app_coord_parameter);
        String[] projections = AppBootstrap.application.getResources().getStringArray(R.array.sthlib_app_projective_type);
        int type = crs.getProjection().getProjectType();
        // projection types above 20 are listed two entries earlier in the name array
        int index = type > 20 ? type - 2 : type;
        items.add(new ParamItem(Type.ELLIPSOID, labels[0], crs.getEllipsoid().getName(), true));
        // An index outside the name array, a negative type for instance, shows an empty projection
        // name instead of throwing.
        items.add(new ParamItem(Type.PROJECT, labels[1], index >= 0 && index < projections.length ? projections[index] : "", true));
        items.add(new ParamItem(Type.MERIDIAN, labels[2], String.valueOf(crs.getProjection().getCentralMeridian()), true));
        // The parameter-block rows show no value; their enabled flag starts as the block's
        // isValid().
        items.add(new ParamItem(Type.SEVEN, labels[3], "", crs.getSevenParam().isValid()));
        items.add(new ParamItem(Type.FOUR, labels[4], "", crs.getFourParam().isValid()));
        items.add(new ParamItem(Type.HEIGHT_FITTING, labels[5], "", crs.getFitParam().isValid()));
        items.add(new ParamItem(Type.VERTICAL, labels[6], "", crs.getVerBalanParm().isValid()));
        items.add(new ParamItem(Type.ELEVATION, labels[7], "", crs.getGeoid().isValid()));
        items.add(new ParamItem(Type.CORRECTION, labels[8], "", crs.getCorrectParam().isValid()));
    }

    public void loadParameterItems() {
        init();
    }

    public List<ParamItem> getItems() {
        return items;
    }

    /** The ellipsoids to choose from: the project's list, which GEN-PROJECT's manager holds. */
    public List<CoordinateReferenceSystem.Ellipsoid> getEllipsoids() {
        // Uses the application as context for the other module's manager.
        return com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager.getInstance(AppBootstrap.application).getEllipsoids();
    }

    /**
     * Linear search that returns the first row of the type.
     */
    private ParamItem getItem(Type type) {
        for (ParamItem item : items) {
            if (item.getType() == type) {
                return item;
            }
        }
        // with no CRS handed in there are no rows; a detached row keeps the callers' writes harmless
        return new ParamItem(type, "", "", false);
    }

    public ParamItem getSevenParamItem() {
        return getItem(Type.SEVEN);
    }

    public ParamItem getFourParamItem() {
        return getItem(Type.FOUR);
    }

    public ParamItem getHeightFittingItem() {
        return getItem(Type.HEIGHT_FITTING);
    }

    public ParamItem getVerticalItem() {
        return getItem(Type.VERTICAL);
    }

    public ParamItem getElevationItem() {
        return getItem(Type.ELEVATION);
    }

    public ParamItem getCorrectionItem() {
        return getItem(Type.CORRECTION);
    }

    /**
     * Only the enabled flag can change after construction, and setChecked, setParamEnabled and
     * setVerticalValid all write that same flag.
     */
    public static class ParamItem {
        private final Type type;
        private final String name;
        private final String value;
        private boolean enabled;

        public ParamItem(Type type, String name, String value, boolean enabled) {
            this.type = type;
            this.name = name;
            this.value = value;
            this.enabled = enabled;
        }

        public Type getType() {
            return type;
        }

        /**
         * Returns the row's label.
         */
        public String getName2() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setChecked(boolean checked) {
            this.enabled = checked;
        }

        public void setParamEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setVerticalValid(boolean valid) {
            this.enabled = valid;
        }
    }

    public enum Type {
        ELLIPSOID, PROJECT, MERIDIAN, SEVEN, FOUR, HEIGHT_FITTING, VERTICAL, ELEVATION, CORRECTION
    }
}
