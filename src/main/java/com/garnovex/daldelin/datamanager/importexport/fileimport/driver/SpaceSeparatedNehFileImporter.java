/*
 * Imports survey points from whitespace-separated lines in which the second token is east, the
 * third north and the fourth height, with an optional code in the sixth token. The reader decodes
 * the file in its detected charset, builds a SurveyBaseItem for each line, and fills latitude,
 * longitude and altitude from CoordTransformManager.neh2blhArray. Points are written through
 * GreenDaoManager in batches of up to 100, with index-keyed extension and tilt maps. Unlike the
 * comma-based importers, a line that fails to parse is skipped rather than ending the import.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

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
 * 空格分隔的NEH格式的文件导入器（Driver类）
 */
public class SpaceSeparatedNehFileImporter extends ImporterBase {
    
    @Override
    public boolean importWithParams(String messageID, ImportParams params) {
        return importSpaceSeparatedNehPoints(params.getFilePath(), params.getModeOfCoor());
    }
    
    /**
     * 导入空格分隔的NEH格式的文件
     * @param filePath 文件路径
     * @param modeOfCoor 模式参数
     * @return 是否成功导入
     */
    private boolean importSpaceSeparatedNehPoints(final String filePath, final int modeOfCoor) {
        // An empty path returns false before any file access; a null path throws here.
        if (filePath.isEmpty()) {
            return false;
        }
        String strPath = filePath;
        //判断乱码
        Charset charsetGbk = FileIOUtils.getTextFileCharset(new File(strPath));
        File file = new File(strPath);
        // step1:创建输入流
        try (FileInputStream inputStream = new FileInputStream(file)) {
            //step2:获取字符输入流
            InputStreamReader reader = new InputStreamReader(inputStream, charsetGbk);
            BufferedReader text = new BufferedReader(reader);

            String strTextLine;

            //获取数据信息
            List<SurveyBaseItem> listSurveyBaseItem = new ArrayList<>();
            HashMap<Integer, SurveyExtItem> mapIntToSurveyExtItem = new HashMap<>();
            HashMap<Integer, TiltSurveyItem> mapIntToTiltSurveyItem = new HashMap<>();

            //save info
            double mMeter[] = new double[3];
            while ((strTextLine = text.readLine()) != null) {
                // The line is not trimmed, so leading whitespace yields an empty first token and
                // shifts every column by one: "  P1 10 20 5" gives "", "P1", "10", "20", "5".
                String[] lineInfo = strTextLine.split("\\s+");

                // Lines with fewer than three tokens are skipped here. A line of exactly three
                // tokens then fails at lineInfo[3] and is skipped by the catch, so four tokens are
                // needed in practice.
                if (lineInfo.length < 3) {
                    continue;
                }
                SurveyBaseItem surveyBaseItem;
                surveyBaseItem = new SurveyBaseItem();
                clearOceanographyFlag(surveyBaseItem);
                SurveyExtItem surveyExtItem = new SurveyExtItem();
                TiltSurveyItem tiltSurveyItem = new TiltSurveyItem();

                try {
                    //设置点名
                    if (lineInfo[0] != null) {
                        surveyBaseItem.setPointName(lineInfo[0]);
                    }

                    //设置编码
                    if (lineInfo.length >= 6) {
                        String strCode = lineInfo[5];
                        if (strCode == null) {
                            strCode = "";
                        }
                        if (!strCode.isEmpty()) {
                            String strCodeReplaceSpace = strCode.replace("\"", "");
                            surveyBaseItem.setCode(strCodeReplaceSpace);
                        } else {
                            surveyBaseItem.setCode("");
                        }
                    }

                    //设置坐标信息,当前对应的是xyz信息
                    mMeter[0] = ConverterUtils.getMeterFromSysUnitByConfig(lineInfo[2]);
                    mMeter[1] = ConverterUtils.getMeterFromSysUnitByConfig(lineInfo[1]);
                    mMeter[2] = ConverterUtils.getMeterFromSysUnitByConfig(lineInfo[3]);

                    //转换反算经纬度
                    double[] BLHMeter = CoordTransformManager.getInstance().neh2blhArray(mMeter[0], mMeter[1], mMeter[2]);

                    //保存数据
                    surveyBaseItem.setNorth(mMeter[0]);
                    surveyBaseItem.setEast(mMeter[1]);
                    surveyBaseItem.setHigh(mMeter[2]);
                    surveyBaseItem.setLatitude(BLHMeter[0]);
                    surveyBaseItem.setLongitude(BLHMeter[1]);
                    surveyBaseItem.setAltitude(BLHMeter[2]);
                    surveyBaseItem.setLocalTime(new Date().getTime());
                    // UTC is the current time less the default zone's raw offset, ignoring
                    // daylight saving.
                    long mUtcTime = System.currentTimeMillis() - TimeZone.getDefault().getRawOffset();
                    Date mUtcDate = new Date(mUtcTime);
                    surveyBaseItem.setUtcTime(mUtcDate.getTime());
                    surveyBaseItem.setTypeOfSave(0);
                    surveyBaseItem.setModeOfCoor(modeOfCoor);
                    surveyBaseItem.setTypeOfCoor(0);

                } catch (Exception e) {
                    continue;
                }

                listSurveyBaseItem.add(surveyBaseItem);
                mapIntToSurveyExtItem.put(listSurveyBaseItem.size() - 1, surveyExtItem);
                // Tilt items are kept only for ext items that report tilt survey use, and the keys
                // are positions in the current batch.
                if (surveyExtItem.getIsUseTiltSurvey())
                    mapIntToTiltSurveyItem.put(listSurveyBaseItem.size() - 1, tiltSurveyItem);

                // Every 100 points are inserted and the three collections are cleared together so
                // keys restart at 0; 150 points give 100 here and 50 after the loop.
                if (listSurveyBaseItem.size() == 100) {
                    GreenDaoManager.getInstance().insertRecordData(listSurveyBaseItem, mapIntToSurveyExtItem, mapIntToTiltSurveyItem);
                    listSurveyBaseItem.clear();
                    mapIntToSurveyExtItem.clear();
                    mapIntToTiltSurveyItem.clear();
                }
            }

            if (!listSurveyBaseItem.isEmpty()) {
                GreenDaoManager.getInstance().insertRecordData(listSurveyBaseItem, mapIntToSurveyExtItem, mapIntToTiltSurveyItem);
            }
            text.close();
            reader.close();
            // True once the file is read to the end, even if every line was skipped.
            return true;
        } catch (Exception e) {
            // An exception from opening or reading the file, or from any insert, ends the import
            // with false.
            return false;
        }
    }
}
