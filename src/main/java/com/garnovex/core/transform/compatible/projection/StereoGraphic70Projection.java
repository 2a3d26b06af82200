/*
 * Selects PT_STEREO_GRAPHIC_70 as the project type without storing any parameters.
 */
package com.garnovex.core.transform.compatible.projection;

public class StereoGraphic70Projection extends CompatibleTransform{
    public void setParams(){
        CompatibleTransform.setProjectType(ProjectType.PT_STEREO_GRAPHIC_70);
    }
    public void setDatumName(String name){
    }
}
