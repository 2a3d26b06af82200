/*
 * Lets fixed style values take precedence over a feature's own: getProperty returns a value from
 * the overrides map when its key is present and otherwise falls back to BasicStyle's feature
 * lookup and defaults. The with methods write into that map and return this so calls can be
 * chained.
 */
package com.garnovex.map.render.opengl.style;

import com.garnovex.core.vector.Feature2;
import com.garnovex.map.render.opengl.GLMeshManager;

import java.util.HashMap;
import java.util.Map;

public class OverrideStyle extends BasicStyle{
    private Map<String, Object> overrides;

    public OverrideStyle(GLMeshManager context) {
        super(context);
        overrides = new HashMap<>();
    }

    public OverrideStyle(GLMeshManager context, Map<String, Object> overrides) {
        super(context);
        // Keeps the given map itself, so later with calls write into the caller's map.
        this.overrides = overrides;
    }
    
    @Override
    public <T> T getProperty(String name, Feature2 feature) {
        // A key mapped to null still counts as present and yields null; a null map is skipped
        // here, though the with methods need a non-null one.
        if (overrides != null && !overrides.isEmpty() && overrides.containsKey(name)){
            return (T) overrides.get(name);
        }
        return super.getProperty(name, feature);
    }

    public OverrideStyle withColor(int color){
        overrides.put(colorProperty, color);
        return this;
    }

    public OverrideStyle withColorType(int type){
        overrides.put(colorTypeProperty, type);
        return this;
    }

    public OverrideStyle withOutlineColor(int color){
        overrides.put(outlineColorProperty, color);
        return this;
    }

    public OverrideStyle withOutlineColorType(int type){
        overrides.put(outlineColorTypeProperty, type);
        return this;
    }

    public void setOverrides(Map<String, Object> overrides) {
        this.overrides = overrides;
    }

    public OverrideStyle withPointSize(float size){
        overrides.put(pointSizeProperty, size);
        return this;
    }

    public OverrideStyle withPointType(int type){
        overrides.put(pointTypeProperty, type);
        return this;
    }

    public OverrideStyle withPointSymbol(int symbol){
        overrides.put(pointSymbolProperty, symbol);
        return this;
    }

    public OverrideStyle withPointSymbolType(int type){
        overrides.put(pointSymbolTypeProperty, type);
        return this;
    }

    public OverrideStyle withTextScale(int scale){
        // Stored as a Float to match the float type BasicStyle returns for textScaleProperty.
        overrides.put(textScaleProperty, (float) scale);
        return this;
    }
    
}
