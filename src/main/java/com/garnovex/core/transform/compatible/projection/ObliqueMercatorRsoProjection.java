/*
 * Puts a CassiniParams object into the shared static projection parameters and selects
 * PT_OLIQUE_MERCATOR_RSO as the project type.
 */
package com.garnovex.core.transform.compatible.projection;

public class ObliqueMercatorRsoProjection extends CompatibleTransform{
    public void setParams(CassiniParams obj){
        CompatibleTransform.projectionParams.setCassiniParams(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_OLIQUE_MERCATOR_RSO);
    }
}
