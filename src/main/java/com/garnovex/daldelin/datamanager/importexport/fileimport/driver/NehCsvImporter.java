/*
 * Fills one survey record from a line laid out as name, code, east, north and an optional height.
 * It converts these local coordinates to latitude, longitude and altitude with
 * CoordTransformManager and stamps the record with the current time.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.ConverterUtils;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.TimeZone;

public class NehCsvImporter extends AbstractRecordImporter {
    @Override
    protected void fillRecord(SurveyBaseItem baseItem,
                              SurveyExtItem extItem,
                              TiltSurveyItem tiltItem,
                              String[] dataList,
                              Charset charset,
                              double[] pointNEHArray,
                              int modeOfCoor) {
        baseItem.setPointName(dataList[0]);
        baseItem.setCode(dataList[1] == null ? "" : dataList[1]);
        double north, east, high;
        // North comes from column 3 and east from column 2, so 'P1,C,500,1000,20' reads north from
        // '1000' and east from '500'. A NumberFormatException here makes the base class skip the
        // line.
        north = ConverterUtils.getMeterFromSysUnitByConfig(dataList[3]);
        east = ConverterUtils.getMeterFromSysUnitByConfig(dataList[2]);
        if (dataList.length >= 5) {
            high = ConverterUtils.getMeterFromSysUnitByConfig(dataList[4]);
        } else {
            // With only four fields, the height is 0.
            high = 0;
        }
        pointNEHArray[0] = north;
        pointNEHArray[1] = east;
        pointNEHArray[2] = high;

        // The input is passed in north, east, height order, and the returned array is read as
        // latitude, longitude, altitude.
        double[] pointBLHArray = CoordTransformManager.getInstance().neh2blhArray(pointNEHArray[0], pointNEHArray[1], pointNEHArray[2]);

        baseItem.setNorth(pointNEHArray[0]);
        baseItem.setEast(pointNEHArray[1]);
        baseItem.setHigh(pointNEHArray[2]);
        baseItem.setLatitude(pointBLHArray[0]);
        baseItem.setLongitude(pointBLHArray[1]);
        baseItem.setAltitude(pointBLHArray[2]);
        baseItem.setLocalTime(new Date().getTime());
        // UTC is the current time minus the default zone's raw offset, which is 28,800,000 ms for
        // UTC+8.
        baseItem.setUtcTime(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime());
        baseItem.setTypeOfSave(0);
        baseItem.setModeOfCoor(modeOfCoor);
        // Coordinate type 0 here, where the full CSV importer sets 1.
        baseItem.setTypeOfCoor(0);
    }
}
