package com.garnovex.core.transform.compatible.projection;

public class LambertProjection extends CompatibleTransform{
    /**
     * Writes the Lambert slot (the one applyProjection reads for PT_LAMBERT), then selects
     * PT_LAMBERT.
     */
    public void setParams(LambertParams obj){
        CompatibleTransform.projectionParams.setLambertParams(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_LAMBERT);
    }
}
