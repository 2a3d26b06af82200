/*
 * Imports point records from a CSV export layout of at least 45 fields into the database in
 * batches of 100 via GreenDaoManager.insertRecordData. Unlike a derived-coordinate import,
 * north/east/height are read straight from the file. Latitude and longitude are parsed in the
 * angle style selected by the caller's format index. A row of 46 or more fields carries an extra
 * height-difference column that shifts the later columns by one. Tilt details are not rebuilt:
 * flagged rows get a null entry in the tilt map. importWithParams is the entry point.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.library.util.StringUtil;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.utils.ParseUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PointRecordCsvImporter extends ImporterBase {

    /**
     * Rejects files that FileIOUtils does not consider valid text before any reading. It returns
     * true only if at least one row was queued and the file was read to the end.
     */
    private boolean importPointFile(final String fullPathFile, int formatStyle) {
        File importFile = new File(fullPathFile);
        if (!FileIOUtils.isValidTextFile(importFile))
            return false;
        Charset fileType = FileIOUtils.getTextFileCharset(importFile);
        boolean isImport = false;
        try (InputStreamReader read = new InputStreamReader(
                    new FileInputStream(fullPathFile), fileType);
             BufferedReader bufferedReader = new BufferedReader(read)) {
            List<SurveyBaseItem> tempList = new ArrayList<>();
            HashMap<Integer, SurveyExtItem> tmpExtLegacyItems = new HashMap<>();
            HashMap<Integer, TiltSurveyItem> tmpTiltSurveyItems = new HashMap<>();

            String temp;
            while ((temp = bufferedReader.readLine()) != null) {
                if (temp.indexOf("NaN") > 0)
                    continue;
                String[] result = temp.split(",");
                // If no ASCII comma is found, the line is re-split on the full-width comma. For
                // example, "A，1，2" yields three fields.
                if (result.length == 1) {
                    result = temp.split("，");
                }
                // A quick skip of clearly malformed lines. Every real row still needs 45 fields,
                // checked inside the try below.
                if (result.length < 3)
                    continue;
                try {
                    SurveyBaseItem surveyBaseItem = new SurveyBaseItem();
                    clearOceanographyFlag(surveyBaseItem);
                    SurveyExtItem surveyExtItem = new SurveyExtItem();

                    // This continue skips the row before anything is queued, so the items built
                    // above are discarded and isImport is untouched.
                    if( result.length < 45 )
                        continue;

                    surveyBaseItem.setPointName(result[0]);
                    // Base latitude and longitude always use the style mapped from formatStyle.
                    // Columns 32 and 33 further down are always parsed as decimal degrees.
                    surveyBaseItem.setLatitude(AngleData.Companion.fromAppointFormat(result[1], AngleData.AngleStyle.Companion.fromStyle(formatStyle), false));
                    surveyBaseItem.setLongitude(AngleData.Companion.fromAppointFormat(result[2], AngleData.AngleStyle.Companion.fromStyle(formatStyle), false));
                    surveyBaseItem.setAltitude(Double.parseDouble(result[3]));
                    surveyBaseItem.setCode((result[4] == null) ? "" : result[4]);
                    surveyBaseItem.setNote("");
                    // Projected coordinates are taken as written, so they reflect the coordinate
                    // system of whatever produced the file rather than the current one.
                    surveyBaseItem.setNorth(ConverterUtils.getMeterFromSysUnitByConfig(result[5]));
                    surveyBaseItem.setEast(ConverterUtils.getMeterFromSysUnitByConfig(result[6]));
                    surveyBaseItem.setHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[7]));
                    surveyBaseItem.setHeightOfAntenna(ConverterUtils.getMeterFromSysUnitByConfig(result[8]));
                    // Solution type is stored as text in the file and mapped to its numeric code
                    // by the SouthLocation singleton.
                    surveyBaseItem.setSolutionType(SouthLocation.GetInstance().stringSolutionTypeToInt(result[9]));
                    // Field 11 is not read. The times are the export's yyyy-MM-dd HH:mm:ss.
                    surveyBaseItem.setUtcTime(StringUtil.dateToStamp(result[10]));
                    surveyBaseItem.setLocalTime(StringUtil.dateToStamp(result[12]));

                    surveyBaseItem.setBaseSpaceDist(ConverterUtils.getMeterFromSysUnitByConfig(result[13]));
                    surveyBaseItem.setBaseDist(ConverterUtils.getMeterFromSysUnitByConfig(result[14]));
                    surveyBaseItem.setAgeOfDiff(Integer.parseInt(result[15]));
                    surveyBaseItem.setHRMS(Float.parseFloat(result[16]));
                    surveyBaseItem.setVRMS(Float.parseFloat(result[17]));
                    surveyBaseItem.setPDOP(Float.parseFloat(result[18]));
                    surveyBaseItem.setSatInSolution(Integer.parseInt(result[19]));
                    surveyBaseItem.setSatInView(Integer.parseInt(result[20]));

                    surveyExtItem.setTypeOfAntenna( ParseUtils.getAntennaHeightType(result[21]));
                    surveyExtItem.setInputHeightOfAntenna(ConverterUtils.getMeterFromSysUnitByConfig(result[22]));

                    // Must be a plain integer here. A value like "5.0" throws
                    // NumberFormatException and the whole row is skipped, unlike the legacy
                    // importer, which truncates it.
                    surveyExtItem.setSmoothTimes(Integer.parseInt(result[23]));

                    surveyExtItem.setGroundEllipsoidHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[24]));
                    surveyExtItem.setLastDist(ConverterUtils.getMeterFromSysUnitByConfig(result[25]));
                    surveyExtItem.setCumulativeDist(ConverterUtils.getMeterFromSysUnitByConfig(result[26]));
                    surveyExtItem.setLastSpatialDist(ConverterUtils.getMeterFromSysUnitByConfig(result[27]));
                    surveyExtItem.setCumulatSpatialDist(ConverterUtils.getMeterFromSysUnitByConfig(result[28]));
                    surveyExtItem.setLastdH(ConverterUtils.getMeterFromSysUnitByConfig(result[29]));
                    // Kept as the raw column text without parsing.
                    surveyExtItem.setSatSoluDetails(result[30]);

                    surveyExtItem.setBaseStationId(result[31]);
                    surveyExtItem.setBaseLatitude( AngleData.Companion.fromAppointFormat( result[32], AngleData.AngleStyle.DecimalDegree, false ));
                    surveyExtItem.setBaseLongitude( AngleData.Companion.fromAppointFormat( result[33], AngleData.AngleStyle.DecimalDegree, false ));
                    surveyExtItem.setBaseAltitude(Double.parseDouble(result[34]));

                    surveyExtItem.setOffset(ConverterUtils.getMeterFromSysUnitByConfig(result[35]));

                    // Layout selection with a worked case: a 45-field row reads mileage through
                    // TPI from columns 36–42, skips column 43, and takes the coordinate mode from
                    // column 44. A 46-field row adds height difference at column 36, shifts the
                    // rest to 37–43, skips column 44, and takes the mode from column 45.
                    if( result.length >= 46 ){
                        surveyExtItem.setHeightDifferenc(ConverterUtils.getMeterFromSysUnitByConfig(result[36]));

                        surveyExtItem.setMileage(ConverterUtils.getMeterFromSysUnitByConfig(result[37]));
                        surveyExtItem.setPileMileage(ConverterUtils.getMeterFromSysUnitByConfig(result[38]));
                        surveyExtItem.setPileHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[39]));
                        surveyExtItem.setPileDesignHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[40]));
                        surveyExtItem.setPileDesignHighDiff(ConverterUtils.getMeterFromSysUnitByConfig(result[41]));

                        surveyExtItem.setIsUseTiltSurvey(result[42].equals("1"));
                        surveyExtItem.setIsUseTPI(result[43].equals("1"));

                        surveyBaseItem.setModeOfCoor(Integer.parseInt(result[45]));
                    }else{
                        surveyExtItem.setMileage(ConverterUtils.getMeterFromSysUnitByConfig(result[36]));
                        surveyExtItem.setPileMileage(ConverterUtils.getMeterFromSysUnitByConfig(result[37]));
                        surveyExtItem.setPileHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[38]));
                        surveyExtItem.setPileDesignHigh(ConverterUtils.getMeterFromSysUnitByConfig(result[39]));
                        surveyExtItem.setPileDesignHighDiff(ConverterUtils.getMeterFromSysUnitByConfig(result[40]));
                        surveyExtItem.setIsUseTiltSurvey(result[41].equals("1"));
                        surveyExtItem.setIsUseTPI(result[42].equals("1"));
                        surveyBaseItem.setModeOfCoor(Integer.parseInt(result[44]));
                    }

                    // The coordinate device is set only for rows of 48 or more fields. Column 46
                    // is never read.
                    if( result.length >= 48 ){
                        surveyBaseItem.setDeviceOfCoor( Integer.parseInt( result[47]) );
                    }

                    tempList.add(surveyBaseItem);
                    tmpExtLegacyItems.put(tempList.size() - 1, surveyExtItem);
                    if(surveyExtItem.getIsUseTiltSurvey()){
                        // A null value is stored so that the tilt flag is kept while no tilt
                        // measurements are reconstructed from this format.
                        tmpTiltSurveyItems.put(tempList.size() - 1, null);
                    }

                    // The three collections must be cleared together, because the maps' keys are
                    // batch indexes that restart at 0.
                    if (tempList.size() == 100) {
                        GreenDaoManager.getInstance().insertRecordData(tempList, tmpExtLegacyItems, tmpTiltSurveyItems);
                        tempList.clear();
                        tmpExtLegacyItems.clear();
                        tmpTiltSurveyItems.clear();
                    }
                    isImport = true;

                }catch (NumberFormatException e){
                    // Ignore undefined import data and continue import
                }
            }

            // Inserts the last partial batch. For example, 130 rows leave 30 here after one full
            // insert.
            if(!tempList.isEmpty()) {
                GreenDaoManager.getInstance().insertRecordData(tempList, tmpExtLegacyItems, tmpTiltSurveyItems);
            }
            bufferedReader.close();
            read.close();
            return isImport;
        } catch (Exception e) {
        }
        // Only NumberFormatException is handled per row. Any other exception, such as from date
        // parsing or the database insert, lands here and ends the import with false, leaving
        // earlier batches stored.
        return false;
    }

    @Override
    public boolean importWithParams(String fileType, ImportParams params) {
        // The format index is passed as the angle style used for latitude and longitude; fileType
        // is ignored.
        return importPointFile(params.getFilePath(), params.getFormatIndex());
    }
}
