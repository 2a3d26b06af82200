/*
 * Applies the point values carried in an Intent's extras to the survey point database, either
 * inserting a new point or editing the stored row named by "RecordID". New points are built from
 * the first three values (Temp0 to Temp2) as a grid NEH coordinate (TypeOfCoord 0) or a geodetic
 * BLH coordinate (TypeOfCoord 1) and inserted. Edits load the existing SurveyBaseItem and,
 * depending on "ModeOfCoord", rewrite its coordinates, its target height or its antenna height.
 * The -1 mode also pushes the new height and target height to every linked exit row through
 * syncBradeLioItems.
 */
package com.renvalor.daldelin_general.project.pointlibrary;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.data.CoordinateUtils;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.SurveyExtItemDao;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItem;
import com.garnovex.library.database.greendao.BradeLioSurveyExitItemDao;

import java.util.List;

public class PointIntentSaver {
    public static void applyPointIntent(@NonNull Intent intent, boolean isNew) {
        final Bundle extras = intent.getExtras();
        // An Intent without extras changes nothing.
        if (extras == null) {
            return;
        }
        String pointName = extras.getString("PointName");
        String pointCode = extras.getString("PointCode");
        int typeOfCoord = extras.getInt("TypeOfCoord");
        int modeOfCoord = extras.getInt("ModeOfCoord");
        long recordID = extras.getLong("RecordID");
        double coordVal1 = extras.getDouble("Temp0");
        double coordVal2 = extras.getDouble("Temp1");
        double coordVal3 = extras.getDouble("Temp2");
        double coordVal4 = extras.getDouble("Temp3");
        double coordVal5 = extras.getDouble("Temp4");
        String preText = extras.getString("PointNote");
        if (isNew) {
            // The insert path reads the mode from the key "ModeOfCoor" and defaults it to 1, while
            // the edit path below uses "ModeOfCoord", which defaults to 0 when absent.
            int modeOfCoor = extras.getInt("ModeOfCoor", 1);
            Coordinate coordinate;
            // Any TypeOfCoord other than 0 or 1 inserts nothing.
            if (typeOfCoord == 0) {
                coordinate = CoordinateUtils.fromNeh(coordVal1, coordVal2, coordVal3);
                coordinate.setPointName(pointName);
                coordinate.setCode(pointCode);
                coordinate.setModeOfCoor((short) modeOfCoor);
                coordinate.setTypeOfCoor((short) typeOfCoord);
                coordinate.setSolutionType(0);
                coordinate.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
                coordinate.setNote(preText);
                GreenDaoManager.getInstance().insertPointData(coordinate);
            } else if (typeOfCoord == 1) {
                coordinate = CoordinateUtils.fromBlh(coordVal1, coordVal2, coordVal3);

                coordinate.setPointName(pointName);
                coordinate.setCode(pointCode);
                coordinate.setModeOfCoor((short) modeOfCoor);
                coordinate.setTypeOfCoor((short) typeOfCoord);
                coordinate.setSolutionType(0);
                coordinate.setTypeOfAntenna(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType());
                coordinate.setNote(preText);

                GreenDaoManager.getInstance().insertPointData(coordinate);

            }
        } else {
            // RecordID must name an existing row, because greenDAO's load returns null when no row
            // matches and every branch below dereferences item.
            SurveyBaseItem item = GreenDaoManager.getInstance().getSurveyBaseItemDao().load(recordID);
            if (modeOfCoord == 1) {
                Coordinate coordinate;
                if (typeOfCoord == 0) {
                    coordinate = CoordinateUtils.fromNeh(coordVal1, coordVal2, coordVal3);
                    coordinate.setModeOfCoor((short) modeOfCoord);
                    coordinate.setTypeOfCoor((short) typeOfCoord);
                } else if (typeOfCoord == 1) {
                    coordinate = CoordinateUtils.fromBlh(coordVal1, coordVal2, coordVal3);
                    coordinate.setModeOfCoor((short) modeOfCoord);
                    coordinate.setTypeOfCoor((short) typeOfCoord);
                } else {
                    return;
                }
                // Both the geodetic and the grid values are copied, so the row stays consistent
                // whichever form was entered.
                item.setPointName(pointName);
                item.setCode(pointCode);
                item.setLongitude(coordinate.getLongitude());
                item.setLatitude(coordinate.getLatitude());
                item.setAltitude(coordinate.getAltitude());
                item.setNorth(coordinate.getNorth());
                item.setEast(coordinate.getEast());
                item.setHigh(coordinate.getHigh());
                item.setModeOfCoor(coordinate.getModeOfCoor());
                item.setTypeOfCoor(coordinate.getTypeOfCoor());
                item.setNote(preText);

                GreenDaoManager.getInstance().updateSurveyBaseItem(item);
            } else if (modeOfCoord == -1) {//全站仪
                item.setPointName(pointName);
                item.setCode(pointCode);
                item.setHigh(coordVal3);
                // The new value is compared with the stored target height before that height is
                // overwritten on the line after the block. Altitude is then recomputed from the
                // item's north, east and the high value just set, using the z of the NEH-to-BLH
                // transform.
                if (coordVal4 != item.getTargetH()) {
                    item.setAltitude(CoordTransformManager.getInstance()
                            .neh2blh(item.getNorth(), item.getEast(), item.getHigh()).z);
                }
                item.setTargetH(coordVal4);
                item.setNote(preText);
                GreenDaoManager.getInstance().updateSurveyBaseItem(item);
                // This runs after the base row is saved, so each linked exit row receives the same
                // high and target height values.
                syncBradeLioItems(item);
            } else if (modeOfCoord == 0 || modeOfCoord == 2 || modeOfCoord == 3 || modeOfCoord == 4 ||
                    modeOfCoord == 5 || modeOfCoord == 6 || modeOfCoord == 7 || modeOfCoord == 8) {
                item.setPointName(pointName);
                item.setCode(pointCode);

                item.setHigh(coordVal3);

                // Old antenna height is read before it is replaced, so the altitude keeps the same
                // ground point. For example, antenna 1.8 and altitude 100.0 with a new height of
                // 2.0 gives 1.8 + 100.0 - 2.0 = 99.8.
                item.setAltitude(item.getHeightOfAntenna() + item.getAltitude() - coordVal4);
                item.setHeightOfAntenna(coordVal4);

                org.greenrobot.greendao.AbstractDao<SurveyExtItem, Long> surveyExtItemDao = GreenDaoManager.getInstance().getSurveyExtItemDao();
                // unique() expects at most one extension row per base id. Without one, only the
                // base row is updated and Temp4 is dropped.
                SurveyExtItem itemExt = surveyExtItemDao.queryBuilder().where(SurveyExtItemDao.Properties.SurveyBaseId.eq(item.getSurveyBaseId())).unique();
                if (itemExt != null) {
                    itemExt.setInputHeightOfAntenna(coordVal5);
                    surveyExtItemDao.save(itemExt);
                }

                item.setNote(preText);

                GreenDaoManager.getInstance().updateSurveyBaseItem(item);
            }
        }
    }

    /**
     * Returns every exit row whose SurveyBaseId equals the given id. An empty list makes the sync
     * loop do nothing.
     */
    private static List<BradeLioSurveyExitItem> queryBradeLioExits(Long recordId) {
        return GreenDaoManager.getInstance().getBradeLioSurveyExitItemDao()
                .queryBuilder()
                .where(BradeLioSurveyExitItemDao.Properties.SurveyBaseId.eq(recordId))
                .list();
    }

    private static void syncBradeLioItems(SurveyBaseItem item) {
        List<BradeLioSurveyExitItem> bradeLioList = queryBradeLioExits(item.getSurveyBaseId());
        for (int index = 0; index < bradeLioList.size(); index++) {
            bradeLioList.get(index).setHigh(item.getHigh());
            bradeLioList.get(index).setTargetH(item.getTargetH());
            GreenDaoManager.getInstance().getBradeLioSurveyExitItemDao().update(bradeLioList.get(index));
        }
    }

}
