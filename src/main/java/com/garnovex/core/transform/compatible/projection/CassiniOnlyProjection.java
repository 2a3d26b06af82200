/*
 * Stores the given Cassini parameters in the shared static projection parameters, and leaves the
 * selected project type as it was.
 */
package com.garnovex.core.transform.compatible.projection;

public class CassiniOnlyProjection extends CompatibleTransform{
    public void setParams(CassiniParams obj){
        CompatibleTransform.projectionParams.setCassiniParams(obj);
    }
}
