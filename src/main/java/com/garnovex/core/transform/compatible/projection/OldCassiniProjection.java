/*
 * Puts a CassiniParams object into the shared static projection parameters and selects
 * PT_OLD_CASSINI as the project type.
 */
package com.garnovex.core.transform.compatible.projection;

public class OldCassiniProjection extends CompatibleTransform{
    public void setParams(CassiniParams obj) {
        CompatibleTransform.projectionParams.setCassiniParams(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_OLD_CASSINI);
    }
}
