package com.garnovex.core.transform.compatible.projection;

public class LambertProjection extends CompatibleTransform{
    /**
     * Takes Transform7Params, not LambertParams. It writes the seven-parameter slot, then selects
     * PT_LAMBERT.
     */
    public void setParams(Transform7Params obj){
        CompatibleTransform.projectionParams.setTransform7Params(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_LAMBERT);
    }
}
