package com.garnovex.core.transform.compatible.projection;

/**
 * Selects the Lambert dual-latitude type but takes the seven-parameter set, not LambertParams.
 */
public class LambertDualLatProjection extends CompatibleTransform{
    /**
     * Writes the shared static projectionParams and project type, so the last setParams call on
     * any CompatibleTransform subclass decides both.
     */
    public void setParams(Transform7Params obj){
        CompatibleTransform.projectionParams.setTransform7Params(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_LAMBERT_DUAL_LAT);
    }
}
