/*
 * Recomputes the stored north, east and height of survey base items from their latitude, longitude
 * and altitude, using the current coordinate transform. startUpdate hands updateInTransaction to a
 * thread pool, so the caller returns at once. updateInTransaction runs updateCoordinates inside
 * one DAO-session transaction, so all the item saves are committed together.
 */
package com.renvalor.daldelin_general.project.coordinatesystem;

import android.content.Context;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.utils.ThreadPoolManager;

import org.greenrobot.greendao.AbstractDao;
import org.locationtech.jts.geom.Coordinate;

import java.util.List;

public class CoordinateRecalculator {


    private static void updateCoordinates() {
        AbstractDao<SurveyBaseItem, Long> surveyBaseItemDao = GreenDaoManager.getInstance().getSurveyBaseItemDao();
        List<SurveyBaseItem> surveyBaseItemList = GreenDaoManager.getInstance().getAllSurveyBaseItem();
        for (SurveyBaseItem item : surveyBaseItemList) {
            // Items whose device flag is 1, or whose mode is 1 with type 0, keep their stored
            // plane coordinates untouched.
            if (item.getDeviceOfCoor() == 1 || (item.getModeOfCoor() == 1 && item.getTypeOfCoor() == 0))
                continue;

            Coordinate tempCoord = CoordTransformManager.getInstance().blh2neh(item.getLatitude(), item.getLongitude(), item.getAltitude());
            // A NaN component from the transform is stored as 0, so a failed conversion saves 0
            // rather than NaN.
            item.setNorth(Double.isNaN(tempCoord.x) ? 0 : tempCoord.x);
            item.setEast(Double.isNaN(tempCoord.y) ? 0 : tempCoord.y);
            item.setHigh(Double.isNaN(tempCoord.z) ? 0 : tempCoord.z);
            surveyBaseItemDao.save(item);
        }
    }

    private static void updateInTransaction() {
        GreenDaoManager.getInstance().getDaoSession().runInTx(CoordinateRecalculator::updateCoordinates);
    }

    public static void startUpdate(Context context) {

        ThreadPoolManager.getInstance().execute(CoordinateRecalculator::updateInTransaction);

    }
}
