/*
 * Puts a StereoParams object into the shared static projection parameters and selects
 * PT_DUAL_STEREO as the project type.
 */
package com.garnovex.core.transform.compatible.projection;

public class DualStereoProjection extends CompatibleTransform{
    public void setParams(StereoParams obj){
        CompatibleTransform.projectionParams.setStereoParams(obj);
        CompatibleTransform.setProjectType(ProjectType.PT_DUAL_STEREO);
    }
}
