/*
 * Reads a comma-separated point-record text file one line at a time and imports it into the
 * database. Each line with at least 41 fields becomes a SurveyBaseItem, a companion SurveyExtItem
 * and, when the tilt flag is set, a TiltSurveyItem. Latitude, longitude and altitude are read as
 * decimal degrees, and north/east/height are computed from them through CoordTransformManager.
 * Records go to GreenDaoManager.insertRecordData in batches of 100. The extension and tilt maps
 * are keyed by each base item's index in the current batch, so all three collections are flushed
 * and cleared together. importWithParams is the entry point and supplies the file path and
 * coordinate mode.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.utils.ParseUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LegacyPointRecordImporter extends ImporterBase {

    /**
     * Returns true only if at least one row was stored and the whole file was read without an
     * unexpected exception. Batches already inserted are not rolled back when a later row makes
     * the method return false.
     */
    private boolean importLegacyFile(final String fullPathFile, int coorMode) {
        File f = new File(fullPathFile);
        // The charset is detected from the file before it is opened, so that the reader decodes
        // non-default encodings correctly.
        Charset fileType = FileIOUtils.getTextFileCharset(f);
        boolean isImport = false;

        try (InputStreamReader read = new InputStreamReader(
                    new FileInputStream(fullPathFile), fileType);
             BufferedReader bufferedReader = new BufferedReader(read)) {
            List<SurveyBaseItem> tempList = new ArrayList<>();
            HashMap<Integer, SurveyExtItem> tmpExtLegacyItems = new HashMap<>();
            HashMap<Integer, TiltSurveyItem> tmpTiltSurveyItems = new HashMap<>();

            String temp;
            // Declared outside the loop, but a fresh instance is created for each tilt row. It is
            // stored only when that same row's tilt flag is set, so a value left over from an
            // earlier row is never stored.
            TiltSurveyItem tiltSurveyItem = null;
            while ((temp = bufferedReader.readLine()) != null) {
                // Rows containing "NaN" anywhere after the first character are skipped. Because
                // the test is > 0, a line that starts with "NaN" is not skipped here.
                if (temp.indexOf("NaN") > 0)
                    continue;
                // String.split drops trailing empty strings. A 41-column row whose last columns
                // are empty therefore yields fewer than 41 elements and is silently ignored by the
                // length check below.
                String[] result = temp.split(",");
                double[] blh = new double[3];

                try {
                    // Shorter rows are skipped without setting isImport, so a file containing only
                    // short rows returns false.
                    if( result.length >= 41 ){
                        SurveyBaseItem surveyBaseItem = new SurveyBaseItem();
                        clearOceanographyFlag(surveyBaseItem);
                        SurveyExtItem surveyExtItem = new SurveyExtItem();
                        surveyBaseItem.setPointName(result[0]);
                        surveyBaseItem.setCode((result[4] == null) ? "" : result[4]);
                        blh[0] = AngleData.Companion.fromAppointFormat(result[1], AngleData.AngleStyle.DecimalDegree, false);
                        blh[1] = AngleData.Companion.fromAppointFormat(result[2], AngleData.AngleStyle.DecimalDegree, false);
                        // Altitude comes from column 28, not column 3. Column 3 is read later as
                        // the ground ellipsoid height.
                        blh[2] = Double.valueOf(result[28]);

                        // The projection uses whatever coordinate system the CoordTransformManager
                        // singleton holds at import time. The same file can therefore yield
                        // different N/E/H values under different project settings.
                        double[] nehArray = CoordTransformManager.getInstance().blh2nehArray(blh[0], blh[1], blh[2]);
                        surveyBaseItem.setNorth(nehArray[0]);
                        surveyBaseItem.setEast(nehArray[1]);
                        surveyBaseItem.setHigh(nehArray[2]);

                        surveyBaseItem.setLatitude(blh[0]);
                        surveyBaseItem.setLongitude(blh[1]);
                        surveyBaseItem.setAltitude(blh[2]);

                        // Length columns pass through ConverterUtils.getMeterFromSysUnitByConfig,
                        // so they are interpreted according to that helper's configured unit.
                        surveyBaseItem.setHeightOfAntenna(ConverterUtils.getMeterFromSysUnitByConfig(result[5]));

                        surveyBaseItem.setSolutionType(ParseUtils.parseSolutionType(result[6]));

                        surveyBaseItem.setHRMS(Float.valueOf(result[7]));
                        surveyBaseItem.setVRMS(Float.valueOf(result[8]));

                        surveyBaseItem.setSatInSolution(Integer.valueOf(result[9]));
                        surveyBaseItem.setPDOP(Float.valueOf(result[10]));

                        surveyBaseItem.setLocalTime(ParseUtils.parseDateTime(result[11], result[12]));

                        surveyExtItem.setMileage(ConverterUtils.getMeterFromSysUnitByConfig(result[13]));
                        surveyExtItem.setOffset(ConverterUtils.getMeterFromSysUnitByConfig(result[14]));

                        surveyBaseItem.setBaseSpaceDist(ConverterUtils.getMeterFromSysUnitByConfig(result[15]));
                        surveyBaseItem.setBaseDist(ConverterUtils.getMeterFromSysUnitByConfig(result[16]));

                        surveyBaseItem.setAgeOfDiff(Integer.valueOf(result[17]));
                        // The save type is always set to 0. Column 18, and later column 24, are
                        // never read.
                        surveyBaseItem.setTypeOfSave(0);

                        surveyExtItem.setPileMileage(ConverterUtils.getMeterFromSysUnitByConfig(result[19]));
                        surveyExtItem.setPileHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[20]));
                        surveyBaseItem.setUtcTime(ParseUtils.parseCompactTime(result[21]));

                        surveyExtItem.setTypeOfAntenna(Integer.valueOf(result[22]));
                        surveyExtItem.setInputHeightOfAntenna(ConverterUtils.getMeterFromSysUnitByConfig(result[23]));

                        surveyBaseItem.setModeOfCoor(coorMode);

                        // An empty column leaves the related value unset instead of failing the
                        // row.
                        if (!result[25].isEmpty())
                            surveyExtItem.setTypeOfSaveRelated1(Double.valueOf(result[25]));
                        if (!result[26].isEmpty())
                            surveyExtItem.setTypeOfSaveRelated2(Double.valueOf(result[26]));
                        if (!result[27].isEmpty())
                            surveyExtItem.setTypeOfSaveRelated3(Double.valueOf(result[27]));

                        // In coordinate mode 2 the second save-related column holds the smoothing count
                        if (surveyBaseItem.getModeOfCoor() == 2 && !result[26].isEmpty()) {
                            String smoothTime;
                            // Drops everything from the last dot onward before parsing. For
                            // example, "5.0" becomes 5 and "12.7" becomes 12 (truncated, not
                            // rounded).
                            if(result[26].contains(".")){
                                smoothTime = result[26].substring(0,result[26].lastIndexOf("."));
                            }else{
                                smoothTime = result[26];
                            }
                            surveyExtItem.setSmoothTimes(Integer.parseInt(smoothTime));
                        }

                        surveyExtItem.setGroundEllipsoidHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[3]));
                        surveyExtItem.setPileDesignHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[29]));
                        surveyExtItem.setPileDesignHighDiff(ConverterUtils.getMeterFromSysUnitByConfig(result[30]));
                        // Only the exact text "1" enables tilt. Values like "true" or " 1" count
                        // as off.
                        surveyExtItem.setIsUseTiltSurvey(result[31].equals("1"));

                        if(surveyExtItem.getIsUseTiltSurvey()){
                            tiltSurveyItem  = new TiltSurveyItem();
                            tiltSurveyItem.setTiltMode(Integer.valueOf(result[32]));
                            tiltSurveyItem.setAxis(Double.valueOf(result[33]));
                            tiltSurveyItem.setRoll(Double.valueOf(result[34]));
                            tiltSurveyItem.setPitch(Double.valueOf(result[35]));
                            tiltSurveyItem.setHeading(Double.valueOf(result[36]));
                            tiltSurveyItem.setEBubbleX(Double.valueOf(result[37]));
                            tiltSurveyItem.setEBubbleY(Double.valueOf(result[38]));
                            tiltSurveyItem.setYawRate(Double.valueOf(result[39]));
                        }

                        surveyExtItem.setIsUseTPI(result[40].equals("1"));

                        // Every row outside mode 2, or with an empty column 26, gets a smoothing
                        // count of 1. This is the complement of the mode-2 branch above.
                        if (surveyBaseItem.getModeOfCoor() != 2 || result[26].isEmpty())
                            surveyExtItem.setSmoothTimes(1);
                        tempList.add(surveyBaseItem);
                        // The key is the index of the base item just added, which is how
                        // insertRecordData pairs the extension record with its base record.
                        tmpExtLegacyItems.put(tempList.size() - 1, surveyExtItem);
                        if(surveyExtItem.getIsUseTiltSurvey()){
                            tmpTiltSurveyItems.put(tempList.size() - 1, tiltSurveyItem);
                        }

                        // Flushing at 100 bounds memory use. For example, 250 valid rows produce
                        // two full inserts here and a final insert of 50 after the loop.
                        if (tempList.size() == 100) {
                            GreenDaoManager.getInstance().insertRecordData(tempList, tmpExtLegacyItems, tmpTiltSurveyItems);
                            tempList.clear();
                            tmpExtLegacyItems.clear();
                            tmpTiltSurveyItems.clear();
                        }
                        // Reached only after the row has been queued, so a row that throws
                        // part-way leaves isImport unchanged.
                        isImport = true;
                    }
                }catch (NumberFormatException e){
                    // Ignore undefined import data and continue import
                }catch (Exception e){
                    // Any non-number failure abandons the whole import. Rows queued in the current
                    // unflushed batch are dropped, while batches already inserted remain.
                    return false;
                }
            }

            // Writes the final partial batch. Without this, up to 99 trailing rows would be lost.
            if(!tempList.isEmpty()) {
                GreenDaoManager.getInstance().insertRecordData(tempList, tmpExtLegacyItems, tmpTiltSurveyItems);
            }
            bufferedReader.close();
            read.close();
            return isImport;
        } catch (Exception e) {
        }
        // Reached when opening or reading the file throws. The exception is swallowed and the
        // caller only sees false.
        return false;
    }

    @Override
    public boolean importWithParams(String fileType, ImportParams params) {
        // Only the path and coordinate mode are used; fileType is ignored.
        return importLegacyFile(params.getFilePath(), params.getModeOfCoor());
    }
}
