/*
 * Holds the CreatePoint passed to the create-point screen and writes it to the point database. The
 * constructor loads it from the activity's intent at once, so the extras must contain a
 * CreatePoint under "CreatePoint". getPoint returns that same object, so edits the presenter makes
 * before savePoint are what get stored.
 */
package com.renvalor.daldelin_general.calculationtool.createpoint;

import android.os.Bundle;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;

import java.lang.ref.WeakReference;

public class CreatePointData {
    private CreatePoint point;
    private Bundle bundle;
    private CreatePoint.CreatePointType pointType;

    public CreatePointData(WeakReference<CreatePointActivity> activityWeakReference) {
        this.activityRef = activityWeakReference;
        loadFromBundle();
    }

    private WeakReference<CreatePointActivity> activityRef;

    public CreatePoint getPoint() {
        return point;
    }

    public CreatePoint.CreatePointType getPointType() {
        return pointType;
    }

    public void loadFromBundle() {
        bundle = activityRef.get().getIntent().getExtras();
        point = (CreatePoint) bundle.getSerializable("CreatePoint");
        pointType = point.getCreatePointType();
    }

    public void savePoint() {
        Coordinate coor;
        // Type1 is stored from north/east/height and type2 from latitude/longitude/altitude; type
        // none returns without inserting anything.
        switch (pointType) {
            case coordinates_conversion_type1:
                coor = CoordinateUtils.fromNeh(point.getNorth(), point.getEast(), point.getHigh());
                break;
            case coordinates_conversion_type2:
                coor = CoordinateUtils.fromBlh(point.getLatitude(), point.getLongitude(), point.getAltitude());
                break;
            default:
                return;
        }

        coor.setPointName(point.getPointName());
        coor.setCode(point.getCode());
        // Only name, code, mode and type are copied onto the new coordinate, with mode and type
        // narrowed to short.
        coor.setModeOfCoor((short) point.getModeOfCoor());
        coor.setTypeOfCoor((short) point.getTypeOfCoor());
        GreenDaoManager.getInstance().insertPointData(coor);
    }
}
