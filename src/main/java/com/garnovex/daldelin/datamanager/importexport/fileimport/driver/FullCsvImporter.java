/*
 * Imports survey records from a full-column CSV export in which each line has at least 44 fields.
 * For each line it builds a base item, an extension item and an optional tilt item, and it writes
 * them to the database in batches of 100. Latitude, longitude and altitude come straight from the
 * file, and local north, east and height are read from columns 41 to 43, not computed. The
 * coordinate type is set to 1. A NumberFormatException skips one line; any other exception ends
 * the import with false.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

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

public class FullCsvImporter extends ImporterBase {
    private boolean importCsvRecords(String filePath, int modeOfCoor) {
        final Charset charset = FileIOUtils.getTextFileCharset(new File(filePath));
        BufferedReader bufferedReader;
        boolean flag = false;

        // Declared outside the loop, but a new object is made for each line whose tilt flag is
        // set, and it is only stored for such lines, so no tilt data carries over to the next
        // record.
        TiltSurveyItem surveyTiltItem = null;
        HashMap<Integer, SurveyExtItem> surveyExtItemList = new HashMap<Integer, SurveyExtItem>();
        HashMap<Integer, TiltSurveyItem> tiltSurveyItemList = new HashMap<Integer, TiltSurveyItem>();
        List<SurveyBaseItem> surveyItemList = new ArrayList<SurveyBaseItem>();
        try (InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(filePath), charset)) {
            bufferedReader = new BufferedReader(inputStreamReader);
            String lineContent;
            while ((lineContent = bufferedReader.readLine()) != null) {
                // A line holding NaN after its first character is skipped.
                if (lineContent.indexOf("NaN") > 0) continue;
                String[] dataList = lineContent.split(",");
                double lat, lon;
                double[] pointNEHArray = {0, 0, 0};
                // Shorter lines are skipped without an error, so a file whose lines all have 43
                // columns imports nothing.
                if (dataList.length < 44) continue;
                SurveyBaseItem recordItem = new SurveyBaseItem();
                clearOceanographyFlag(recordItem);
                SurveyExtItem recordItemExt = new SurveyExtItem();
                try {
                    recordItem.setPointName(dataList[0]);
                    recordItem.setCode(dataList[4] == null ? "" : dataList[4]);
                    // Latitude and longitude are read as decimal degrees, with no hemisphere
                    // letters handled.
                    lat = AngleData.Companion.fromAppointFormat(dataList[1], AngleData.AngleStyle.DecimalDegree, false);
                    lon = AngleData.Companion.fromAppointFormat(dataList[2], AngleData.AngleStyle.DecimalDegree, false);
                    recordItem.setLatitude(pointNEHArray[0] = lat);
                    recordItem.setLongitude(pointNEHArray[1] = lon);
                    // Altitude comes from column 28, apart from the other position columns.
                    recordItem.setAltitude(pointNEHArray[2] = Double.valueOf(dataList[28]));

                    recordItem.setSolutionType(ParseUtils.parseSolutionType(dataList[6]));
                    recordItem.setHRMS(Float.valueOf(dataList[7]));
                    recordItem.setVRMS(Float.valueOf(dataList[8]));
                    recordItem.setSatInSolution(Integer.valueOf(dataList[9]));
                    recordItem.setPDOP(Float.valueOf(dataList[10]));
                    // Local time combines the date in column 11 with the time in column 12, and
                    // UTC time is parsed separately from column 21.
                    recordItem.setLocalTime(ParseUtils.parseDateTime(dataList[11], dataList[12]));
                    // Distance columns go through getMeterFromSysUnitByConfig instead of being
                    // stored as written.
                    recordItemExt.setMileage(ConverterUtils.getMeterFromSysUnitByConfig(dataList[13]));
                    recordItemExt.setOffset(ConverterUtils.getMeterFromSysUnitByConfig(dataList[14]));
                    recordItem.setHeightOfAntenna(ConverterUtils.getMeterFromSysUnitByConfig(dataList[5]));
                    recordItem.setBaseSpaceDist(ConverterUtils.getMeterFromSysUnitByConfig(dataList[15]));
                    recordItem.setBaseDist(ConverterUtils.getMeterFromSysUnitByConfig(dataList[16]));
                    recordItem.setAgeOfDiff(Integer.valueOf(dataList[17]));
                    // Save type 0 and coordinate type 1 are fixed for every record from this
                    // format.
                    recordItem.setTypeOfSave(0);
                    recordItem.setTypeOfCoor(1);
                    recordItemExt.setPileMileage(ConverterUtils.getMeterFromSysUnitByConfig(dataList[19]));
                    recordItemExt.setPileHigh(ConverterUtils.getMeterFromSysUnitByConfig(dataList[20]));
                    recordItem.setUtcTime(ParseUtils.parseCompactTime(dataList[21]));
                    recordItemExt.setTypeOfAntenna(Integer.valueOf(dataList[22]));
                    recordItemExt.setInputHeightOfAntenna(ConverterUtils.getMeterFromSysUnitByConfig(dataList[23]));
                    recordItem.setModeOfCoor(modeOfCoor);
                    // Columns 25 to 27 are optional, and an empty field leaves that related value
                    // unset.
                    if (!dataList[25].isEmpty()) {
                        recordItemExt.setTypeOfSaveRelated1(Double.valueOf(dataList[25]));
                    }
                    if (!dataList[26].isEmpty()) {
                        recordItemExt.setTypeOfSaveRelated2(Double.valueOf(dataList[26]));
                    }
                    if (!dataList[27].isEmpty()) {
                        recordItemExt.setTypeOfSaveRelated3(Double.valueOf(dataList[27]));
                    }

                    // In mode 2, column 26 also gives the smoothing count, parsed from the text
                    // before its last dot. '5.0' gives 5, while '5.5.1' gives '5.5', which throws
                    // and skips the line.
                    if (recordItem.getModeOfCoor() == 2) {
                        if (!dataList[26].isEmpty()) {
                            String tempString = dataList[26];
                            if (dataList[26].contains("."))
                                tempString = dataList[26].substring(0, dataList[26].lastIndexOf("."));
                            recordItemExt.setSmoothTimes(Integer.parseInt(tempString));
                        }
                    }

                    recordItemExt.setGroundEllipsoidHigh(ConverterUtils.getMeterFromSysUnitByConfig(dataList[3]));
                    recordItemExt.setPileDesignHigh(ConverterUtils.getMeterFromSysUnitByConfig(dataList[29]));
                    recordItemExt.setPileDesignHighDiff(ConverterUtils.getMeterFromSysUnitByConfig(dataList[30]));

                    // Tilt data in columns 32 to 39 is read only when column 31 is exactly '1'.
                    recordItemExt.setIsUseTiltSurvey(dataList[31].equals("1"));
                    if (recordItemExt.getIsUseTiltSurvey()) {
                        surveyTiltItem = new TiltSurveyItem();
                        surveyTiltItem.setTiltMode(Integer.valueOf(dataList[32]));
                        surveyTiltItem.setAxis(Double.valueOf(dataList[33]));
                        surveyTiltItem.setRoll(Double.valueOf(dataList[34]));
                        surveyTiltItem.setPitch(Double.valueOf(dataList[35]));
                        surveyTiltItem.setHeading(Double.valueOf(dataList[36]));
                        surveyTiltItem.setEBubbleX(Double.valueOf(dataList[37]));
                        surveyTiltItem.setEBubbleY(Double.valueOf(dataList[38]));
                        surveyTiltItem.setYawRate(Double.valueOf(dataList[39]));
                    }

                    // The TPI flag is true only when column 40 is exactly '1'.
                    recordItemExt.setIsUseTPI(dataList[40].equals("1"));

                    // North, east and height are taken from the file through the unit helper, not
                    // derived from latitude and longitude.
                    recordItem.setNorth(ConverterUtils.getMeterFromSysUnitByConfig(dataList[41]));
                    recordItem.setEast(ConverterUtils.getMeterFromSysUnitByConfig(dataList[42]));
                    recordItem.setHigh(ConverterUtils.getMeterFromSysUnitByConfig(dataList[43]));


                    // Smoothing is 1 unless mode 2 supplied a count in column 26.
                    if (recordItem.getModeOfCoor() != 2 || dataList[26].isEmpty()) {
                        recordItemExt.setSmoothTimes(1);
                    }
                    surveyItemList.add(recordItem);
                    // The key is the record's position in the current batch, and keys restart at 0
                    // after each insert.
                    surveyExtItemList.put(surveyItemList.size() - 1, recordItemExt);
                    if (recordItemExt.getIsUseTiltSurvey()) {
                        tiltSurveyItemList.put(surveyItemList.size() - 1, surveyTiltItem);
                    }
                    // Write to the database in batches of 100 records
                    if (surveyItemList.size() == 100) {
                        // The three collections are cleared together so that their shared position
                        // keys stay aligned.
                        GreenDaoManager.getInstance().insertRecordData(surveyItemList, surveyExtItemList, tiltSurveyItemList);
                        surveyItemList.clear();
                        surveyExtItemList.clear();
                        tiltSurveyItemList.clear();
                    }
                } catch (NumberFormatException e) {
                    // A bad number skips the line before flag is set; a record is added only after
                    // all its columns parse, so a partly filled item never reaches the batch.
                    continue;
                }
                // Any line reaching this point has been added to the batch, so true means at least
                // one record was imported.
                flag = true;
            }
            if (!surveyItemList.isEmpty()) {
                // The last partial batch, of 1 to 99 records, is written after the loop.
                GreenDaoManager.getInstance().insertRecordData(surveyItemList, surveyExtItemList, tiltSurveyItemList);
            }

            bufferedReader.close();
            inputStreamReader.close();
            return flag;
        } catch (Exception e) {
            // Batches inserted before the failure are not undone here.
            return false;
        }
    }

    @Override
    public boolean importWithParams(String filePath, ImportParams params) {
        // The filePath argument is not read; the path comes from params.
        return importCsvRecords(params.getFilePath(), params.getModeOfCoor());
    }
}
