/*
 * Imports survey points from comma-separated lines giving a point name, north and east, then an
 * optional height and code, each value read through ConverterUtils.getMeterFromSysUnitByConfig.
 * importWithParams passes the path and coordinate mode to the reader. The reader decodes with the
 * detected charset, builds a SurveyBaseItem for each line and fills latitude, longitude and
 * altitude from CoordTransformManager.neh2blhArray. Points are inserted through GreenDaoManager in
 * batches of up to 100, alongside index-keyed extension and tilt maps.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import android.text.TextUtils;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.FileIOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * NEH格式的文件导入器（Driver类）
 */
public class NehFileImporter extends ImporterBase {
    
    @Override
    public boolean importWithParams(String messageID, ImportParams params) {
        return importNehPoints(params.getFilePath(), params.getModeOfCoor());
    }
    
    /**
     * 导入NEH格式的文件
     * @param filePath 文件路径
     * @param modeOfCoor 模式参数
     * @return 是否成功导入
     */
    private boolean importNehPoints(final String filePath, final int modeOfCoor) {
        final Charset fileCharset = FileIOUtils.getTextFileCharset(new File(filePath));
        try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
            String readLine;
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, fileCharset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            double mMeter[];
            // True after the first accepted point, and false for a file with no usable line.
            boolean ret = false;
            List<SurveyBaseItem> listSurveyBaseItem = new ArrayList<>();
            HashMap<Integer, SurveyExtItem> mapIntToSurveyExtItem = new HashMap<>();
            // Both maps use the point's index in listSurveyBaseItem as the key, so they only match
            // the current batch.
            HashMap<Integer, TiltSurveyItem> mapIntToTiltSurveyItem = new HashMap<>();

            while ((readLine = bufferedReader.readLine()) != null) {
                // Lines holding "NaN" at index 1 or later are skipped.
                if (readLine.indexOf("NaN") > 0) continue;
                readLine = readLine.trim();
                readLine = readLine.replaceAll("\\s+", " ");
                String Arr[] = readLine.split(",");
                // Falls back to the full-width comma when the ASCII comma split gives one field:
                // "A1，3000.5，500.2，12" gives four fields.
                if (Arr.length == 1) {
                    Arr = readLine.split("，");
                }
                mMeter = new double[3];
                try {
                    // At least a name, north and east are needed; shorter lines are skipped
                    // silently.
                    if (Arr.length < 3) continue;
                    for (int nIndex = 0; nIndex < Arr.length; nIndex++) {
                        String mS = Arr[nIndex];
                        if (TextUtils.isEmpty(mS)) {
                            continue;
                        }
                        Arr[nIndex] = mS.trim();
                    }
                    SurveyBaseItem surveyBaseItem;
                    try {
                        surveyBaseItem = new SurveyBaseItem();
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    SurveyExtItem surveyExtItem;
                    TiltSurveyItem tiltSurveyItem;
                    try {
                        clearOceanographyFlag(surveyBaseItem);
                        surveyExtItem = new SurveyExtItem();
                        tiltSurveyItem = new TiltSurveyItem();
                        surveyBaseItem.setPointName(Arr[0]);
                        if (Arr.length >= 5) {
                            String code = (Arr[4] == null) ? "" : Arr[4];
                            surveyBaseItem.setCode(code);
                        }
                        // Arr[1] is north, Arr[2] is east and Arr[3] is height; a missing height
                        // becomes 0.0 and is passed to the transform as such. A
                        // NumberFormatException here skips the line, but any other exception makes
                        // the import return false.
                        mMeter[0] = ConverterUtils.getMeterFromSysUnitByConfig(Arr[1]);
                        mMeter[1] = ConverterUtils.getMeterFromSysUnitByConfig(Arr[2]);
                        if (Arr.length >= 4) {
                            mMeter[2] = ConverterUtils.getMeterFromSysUnitByConfig(Arr[3]);
                        } else {
                            mMeter[2] = 0.0;
                        }
                        // The converted plane values are stored as given. The transform's results
                        // fill the geodetic fields: latitude at 0, longitude at 1 and altitude at
                        // 2.
                        double[] BLHMeter = CoordTransformManager.getInstance().neh2blhArray(mMeter[0], mMeter[1], mMeter[2]);
                        surveyBaseItem.setNorth(mMeter[0]);
                        surveyBaseItem.setEast(mMeter[1]);
                        surveyBaseItem.setHigh(mMeter[2]);
                        surveyBaseItem.setLatitude(BLHMeter[0]);
                        surveyBaseItem.setLongitude(BLHMeter[1]);
                        surveyBaseItem.setAltitude(BLHMeter[2]);
                        surveyBaseItem.setLocalTime(new Date().getTime());
                        // UTC here is the current time minus the default zone's raw offset, with
                        // no daylight saving adjustment.
                        long mUtcTime = System.currentTimeMillis() - TimeZone.getDefault().getRawOffset();
                        Date mUtcDate = new Date(mUtcTime);
                        surveyBaseItem.setUtcTime(mUtcDate.getTime());
                        surveyBaseItem.setTypeOfSave(0);
                        surveyBaseItem.setModeOfCoor(modeOfCoor);
                        // typeOfCoor is 0 for these plane-coordinate imports, while the BLH
                        // importers set 1.
                        surveyBaseItem.setTypeOfCoor(0);

                    } catch (NumberFormatException ignored) {
                        continue;
                    }

                    listSurveyBaseItem.add(surveyBaseItem);
                    mapIntToSurveyExtItem.put(listSurveyBaseItem.size() - 1, surveyExtItem);
                    // Only ext items that report tilt survey use get a matching tilt item in the
                    // map.
                    if (surveyExtItem.getIsUseTiltSurvey())
                        mapIntToTiltSurveyItem.put(listSurveyBaseItem.size() - 1, tiltSurveyItem);

                    // A full batch of 100 is inserted and all three collections are cleared: 230
                    // accepted lines insert 100 and 100 here, then 30 after the loop.
                    if (listSurveyBaseItem.size() == 100) {
                        GreenDaoManager.getInstance().insertRecordData(listSurveyBaseItem, mapIntToSurveyExtItem, mapIntToTiltSurveyItem);
                        listSurveyBaseItem.clear();
                        mapIntToSurveyExtItem.clear();
                        mapIntToTiltSurveyItem.clear();
                    }

                    ret = true;
                } catch (Exception e) {
                    return false;
                }

            }

            // Inserts the final partial batch when the count was not a multiple of 100.
            if (!listSurveyBaseItem.isEmpty()) {
                GreenDaoManager.getInstance().insertRecordData(listSurveyBaseItem, mapIntToSurveyExtItem, mapIntToTiltSurveyItem);
            }
            bufferedReader.close();
            inputStreamReader.close();
            return ret;
        } catch (Exception e) {
        }
        // Reached when opening or reading the file, or the final insert, throws.
        return false;
    }
}
