/*
 * Turns one split text record whose second field is east and third is north into a survey point.
 * Parsed plane coordinates go into the caller's neh array, then latitude, longitude and altitude
 * are derived from them through the shared coordinate transform. The results come back only
 * through the mutable baseItem and neh arguments.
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

/**
 * Fills a point from a record laid out as name, east, north, [height], [code].
 */
public class EastFirstLineParser extends AbstractRecordImporter {
    @Override
    protected void fillRecord(SurveyBaseItem baseItem,
                              SurveyExtItem extItem,
                              TiltSurveyItem tiltSurveyItem,
                              String[] record,
                              Charset detectedCharset,
                              double[] neh,
                              int modeOfCoor) {
        baseItem.setPointName(record[0]);
        // The code column is optional. A null fifth entry is stored as an empty string, and with
        // fewer than five entries the item's code is left untouched.
        if (record.length >= 5) {
            final String code = record[4] == null ? "" : record[4];
            baseItem.setCode(code);
        }

        // Columns are swapped here: record[2] becomes neh[0] (north) and record[1] becomes neh[1]
        // (east), each converted from the configured unit to meters. A record with fewer than
        // three entries throws ArrayIndexOutOfBoundsException.
        neh[0] = ConverterUtils.getMeterFromSysUnitByConfig(record[2]);
        neh[1] = ConverterUtils.getMeterFromSysUnitByConfig(record[1]);
        // Height is optional and defaults to 0.0. For example, "P1,500,300" gives east 500, north
        // 300 and height 0, in configured units before conversion.
        if (record.length >= 4) {
            neh[2] = ConverterUtils.getMeterFromSysUnitByConfig(record[3]);
        } else {
            neh[2] = 0.0;
        }

        // The transform runs only after all three plane values are set, so blh matches what is
        // stored. The result is read by index as latitude, longitude, altitude.
        final double[] blh = CoordTransformManager.getInstance().neh2blhArray(neh[0], neh[1], neh[2]);

        baseItem.setNorth(neh[0]);
        baseItem.setEast(neh[1]);
        baseItem.setHigh(neh[2]);
        baseItem.setLatitude(blh[0]);
        baseItem.setLongitude(blh[1]);
        baseItem.setAltitude(blh[2]);
        baseItem.setLocalTime(new Date().getTime());
        // UTC time is the current clock minus the default time zone's raw offset, while local time
        // is the clock itself.
        baseItem.setUtcTime(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime());
        baseItem.setTypeOfSave(0);
        baseItem.setModeOfCoor(modeOfCoor);
        baseItem.setTypeOfCoor(0);
    }
}
