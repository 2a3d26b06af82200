/*
 * A Coordinate that also records which kind of create-point request produced it. It travels
 * through the Intent as a Serializable, and its type decides whether saving uses north/east/height
 * or latitude/longitude/altitude.
 */
package com.renvalor.daldelin_general.calculationtool.createpoint;

import com.garnovex.library.data.Coordinate;

public class CreatePoint extends Coordinate {
    public enum CreatePointType
    {
        none,
        coordinates_conversion_type1,
        coordinates_conversion_type2;
    }
    public CreatePoint(CreatePointType _createPointType)
    {
        super();
        createPointType = _createPointType;
    }

    public CreatePointType createPointType;


    public CreatePointType getCreatePointType() {
        return createPointType;
    }

    public void setCreatePointType(CreatePointType _createPointType) {
        createPointType = _createPointType;
    }
}
