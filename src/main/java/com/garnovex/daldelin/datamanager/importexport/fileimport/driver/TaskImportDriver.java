/*
 * Delegates the import to an ImportTask built from the application context, the file path from
 * params and the coordinate mode. It returns that task's execute result, and fullPath is unused.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import com.blankj.utilcode.util.Utils;
import com.garnovex.daldelin.datamanager.importexport.fileimport.driver.utils.ImportTask;

public class TaskImportDriver extends ImporterBase {
    private boolean runImport(String filePath, int modeOfCoor) {
        ImportTask importTask = new ImportTask(Utils.getApp(), filePath, modeOfCoor);
        return importTask.execute();
    }

    @Override
    public boolean importWithParams(String fullPath, ImportParams params) {
        return runImport(params.getFilePath(), params.getModeOfCoor());
    }
}
