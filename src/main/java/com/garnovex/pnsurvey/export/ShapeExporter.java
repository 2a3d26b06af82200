/*
 * Collects the pipe types of location-4 line connections. If there is at least one, and the format
 * at the given index is not marked skip, it builds an output folder and a unique file path and
 * returns exportAll's result; otherwise it returns -1.
 */
package com.garnovex.pnsurvey.export;

import com.blankj.utilcode.util.FileUtils;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;

import app.db.entity.LineConnect2;
import app.project.ProjectManager;

import java.util.ArrayList;
import java.util.List;

public class ShapeExporter extends ShapeExporterBase {
    public static ShapeExporter instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static ShapeExporter getInstance( ) {
        if (instance == null) {
            instance = new ShapeExporter();
        }
        return instance;
    }

    public int exportByFormat(int index, String fileNameOnly,String strFilePath)
    {
        List<LineConnect2> lineList = PnSurveyDatabase.getInstance().sLineConnectDao().getByLocations(new Integer[]{4});
        List types = new ArrayList();
        if (lineList.size() > 0) {
            for (LineConnect2 line : lineList) {
                types.add(line.getLinePipeTypeId());
            }
        }
        types = removeDuplicates(types);
        // Every pass reads the same format and the first pass that is not skipped returns, so at
        // most one export runs however many types exist.
        for (String type : (List<String>) types) {
            ExportFormat exportFormat = this.getFormat(index);
            if (exportFormat.skip != 0) {
                continue;
            }

            // fileNameOnly needs an underscore: "job_A1" with project name "P" gives strFilePath +
            // "P_A1", with no separator added after strFilePath.
            String strPathSub = strFilePath+ ProjectManager.getInstance().getProjectName2()+"_"+fileNameOnly.split("_")[1];
            FileUtils.createOrExistsDir(strPathSub);
            String strFileName = resolveUniqueFilePath(strPathSub,fileNameOnly,getFormat(index));
            return exportAll(strFileName,fileNameOnly,strPathSub);

        }

        return -1;
    }
}
