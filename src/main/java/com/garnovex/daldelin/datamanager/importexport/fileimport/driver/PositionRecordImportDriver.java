/*
 * Fills one survey record, its extension item and its tilt item from the split fields of a
 * position-record line. Lines with 39 or fewer fields leave every item untouched. Columns 1 to 3
 * are grid coordinates, converted to metres and also written into the caller's nehCoordinate
 * array. Geodetic coordinates are derived from these grid values. Columns 19 to 21 are not read,
 * and tilt values from columns 30 to 37 are read only when column 29 is "1". Parsing errors are
 * not caught here and propagate out of the method.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.utils.ParseUtils;

import java.nio.charset.Charset;

public class PositionRecordImportDriver extends AbstractRecordImporter {
    @Override
    protected void fillRecord(
            SurveyBaseItem item,
            SurveyExtItem extItem,
            TiltSurveyItem tiltItem,
            String[] dataItems,
            Charset fileCharset,
            double[] nehCoordinate,
            int modeOfCoor) {

        // At least 40 fields are required before any column is read.
        if (dataItems.length > 39) {
            item.setPointName(dataItems[0]);
            item.setCode(dataItems[4] != null ? dataItems[4] : "");

            // The caller's array receives the metre values, so it sees the converted grid
            // coordinates after the call.
            nehCoordinate[0] = ConverterUtils.getMeterFromSysUnitByConfig(dataItems[1]);
            nehCoordinate[1] = ConverterUtils.getMeterFromSysUnitByConfig(dataItems[2]);
            nehCoordinate[2] = ConverterUtils.getMeterFromSysUnitByConfig(dataItems[3]);

            double[] recordDatas = CoordTransformManager.getInstance()
                    .neh2blhArray(nehCoordinate[0], nehCoordinate[1], nehCoordinate[2]);

            item.setNorth(nehCoordinate[0]);
            item.setEast(nehCoordinate[1]);
            item.setHigh(nehCoordinate[2]);
            item.setLatitude(recordDatas[0]);
            item.setLongitude(recordDatas[1]);
            item.setAltitude(recordDatas[2]);
            item.setSolutionType(ParseUtils.parseSolutionType(dataItems[5]));

            item.setHRMS(Float.parseFloat(dataItems[6]));
            item.setVRMS(Float.parseFloat(dataItems[7]));
            item.setSatInSolution(Integer.parseInt(dataItems[8]));
            item.setPDOP(Float.parseFloat(dataItems[9]));

            // Local time comes from the separate date and time columns, and UTC from the compact
            // time in column 24.
            item.setLocalTime(ParseUtils.parseDateTime(dataItems[10], dataItems[11]));
            extItem.setMileage(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[12]));
            extItem.setOffset(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[13]));
            item.setHeightOfAntenna(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[14]));
            extItem.setSmoothTimes(Integer.parseInt(dataItems[15]));
            item.setBaseSpaceDist(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[16]));
            item.setBaseDist(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[17]));
            item.setAgeOfDiff(Integer.parseInt(dataItems[18]));

            item.setTypeOfSave(0);
            item.setModeOfCoor(modeOfCoor);

            extItem.setPileMileage(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[22]));
            extItem.setPileHigh(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[23]));

            item.setUtcTime(ParseUtils.parseCompactTime(dataItems[24]));
            extItem.setTypeOfAntenna(Integer.parseInt(dataItems[25]));
            extItem.setInputHeightOfAntenna(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[26]));
            extItem.setPileDesignHigh(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[27]));
            extItem.setPileDesignHighDiff(ConverterUtils.getMeterFromSysUnitByConfig(dataItems[28]));
            // Only the exact string "1" enables tilt survey; any other value disables it.
            extItem.setIsUseTiltSurvey(dataItems[29].equals("1"));

            if (extItem.getIsUseTiltSurvey()) {
                // This is the caller's tilt item, so the values set below are visible to the
                // caller.
                TiltSurveyItem parsedTiltItem = tiltItem;
                parsedTiltItem.setTiltMode(Integer.parseInt(dataItems[30]));
                parsedTiltItem.setAxis(Double.parseDouble(dataItems[31]));
                parsedTiltItem.setRoll(Double.parseDouble(dataItems[32]));
                parsedTiltItem.setPitch(Double.parseDouble(dataItems[33]));
                parsedTiltItem.setHeading(Double.parseDouble(dataItems[34]));
                parsedTiltItem.setEBubbleX(Double.parseDouble(dataItems[35]));
                parsedTiltItem.setEBubbleY(Double.parseDouble(dataItems[36]));
                parsedTiltItem.setYawRate(Double.parseDouble(dataItems[37]));
            }

            // Like column 29, only "1" sets the flag.
            extItem.setIsUseTPI(dataItems[38].equals("1"));
        }
    }
}
