/*
 * Reads a comma-separated text file of survey points line by line and stores them in the database
 * through GreenDaoManager. The per-column parsing is left to a subclass's fillRecord. Each
 * accepted line yields a base item, an extension item and a tilt item. The extension and tilt
 * items are kept in maps keyed by the base item's position in the current batch, so all three
 * collections are cleared together after every insert. A NumberFormatException skips one line,
 * while any other exception ends the import with false.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.util.FileIOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文本格式的记录导入类(CSV NEH)的抽象基类
 */

public abstract class AbstractRecordImporter extends ImporterBase {
    @Override
    public boolean importWithParams(String filePath, ImportParams params) {
        // The path is taken from params; the filePath argument is not read.
        return importLines(params.getFilePath(), params.getModeOfCoor());
    }

    public boolean importLines(String filePath, int modeOfCoor) {
        // The charset is detected from the file itself and is also passed on to fillRecord.
        final Charset charset = FileIOUtils.getTextFileCharset(new File(filePath));
        BufferedReader bufferedReader;
        boolean flag = false;

        HashMap<Integer, SurveyExtItem> surveyExtItemList = new HashMap<Integer, SurveyExtItem>();
        HashMap<Integer, TiltSurveyItem> tiltSurveyItemList = new HashMap<>();
        List<SurveyBaseItem> surveyItemList = new ArrayList<SurveyBaseItem>();
        try (InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(filePath), charset)) {
            bufferedReader = new BufferedReader(inputStreamReader);
            String lineContent;
            while ((lineContent = bufferedReader.readLine()) != null) {
                // A line holding NaN anywhere after its first character is dropped before it is
                // split.
                if (lineContent.indexOf("NaN") > 0) continue;
                String[] dataList = lineContent.split(",");
                // A single field means no ASCII comma was found, so the line is split again on the
                // full-width comma '，'.
                if (dataList.length == 1) {
                    dataList = lineContent.split("，");
                }
                double[] pointNEHArray = {0, 0, 0};
                // Lines with fewer than three fields are skipped; for example, 'P1,code' has only
                // two.
                if (dataList.length < 3) continue;
                SurveyBaseItem recordItem;
                SurveyExtItem recordItemExt;
                TiltSurveyItem recordItemTilt;
                try {
                    recordItem = new SurveyBaseItem();
                    clearOceanographyFlag(recordItem);
                    recordItemExt = new SurveyExtItem();
                    recordItemTilt = new TiltSurveyItem();
                    // A NumberFormatException thrown by fillRecord skips only this line, and the
                    // three items it began are discarded.
                    fillRecord(recordItem, recordItemExt, recordItemTilt, dataList, charset, pointNEHArray, modeOfCoor);
                } catch (NumberFormatException e) {
                    continue;
                }
                surveyItemList.add(recordItem);
                // The key is the record's index in the current batch; the 37th record of a batch
                // gets key 36, and keys restart at 0 after each insert.
                surveyExtItemList.put(surveyItemList.size() - 1, recordItemExt);
                // A tilt item is stored only when fillRecord marked the extension as using tilt
                // survey, so the tilt map can hold fewer keys than the list.
                if (recordItemExt.getIsUseTiltSurvey()) {
                    tiltSurveyItemList.put(surveyItemList.size() - 1, recordItemTilt);
                }
                flag = true;
                // Inserting every 100 records keeps at most 100 in memory; 250 records give
                // inserts of 100, 100 and, after the loop, 50.
                if (surveyItemList.size() == 100) {
                    GreenDaoManager.getInstance().insertRecordData(surveyItemList, surveyExtItemList, tiltSurveyItemList);
                    surveyItemList.clear();
                    surveyExtItemList.clear();
                    tiltSurveyItemList.clear();
                }
            }
            if (!surveyItemList.isEmpty()) {
                GreenDaoManager.getInstance().insertRecordData(surveyItemList, surveyExtItemList, tiltSurveyItemList);
            }

            bufferedReader.close();
            inputStreamReader.close();
            // True once at least one line became a record, even if later lines were skipped.
            return flag;
        } catch (Exception e) {
            // Batches already passed to insertRecordData before the failure are not undone here.
            return false;
        }
    }

    /**
     * 根据CSV/NEH不同文本格式填充记录的具体内容
     */
    protected abstract void fillRecord(SurveyBaseItem baseItem,
                                       SurveyExtItem extItem,
                                       TiltSurveyItem tiltItem,
                                       String[] dataList,
                                       Charset charset,
                                       double[] pointNEHArray,
                                       int modeOfCoor);
}
