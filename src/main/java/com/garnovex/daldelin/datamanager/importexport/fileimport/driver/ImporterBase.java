/*
 * Shared base for record importers. handle casts its params to ImportParams and passes them to the
 * subclass's importWithParams. clearOceanographyFlag sets a new record's oceanography flag to 0
 * before the record is filled.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport.driver;

import androidx.annotation.NonNull;

import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.daldelin.datamanager.importexport.ImportHandler;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;

public abstract class ImporterBase implements ImportHandler {
    /**
     * Caller-filled parameters; format stays null, and formatIndex and modeOfCoor stay 0, when
     * never set.
     */
    public static class ImportParams {
        private String filePath;
        private int modeOfCoor;
        private FileFormatBean format = null;
        private int formatIndex;

        public int getFormatIndex() {
            return formatIndex;
        }

        public FileFormatBean getFormat() {
            return format;
        }

        public String getFilePath() {
            return filePath;
        }

        public int getModeOfCoor() {
            return modeOfCoor;
        }

        public void setFormatIndex(int formatIndex) {
            this.formatIndex = formatIndex;
        }

        public void setFormat(FileFormatBean format) {
            this.format = format;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setModeOfCoor(int modeOfCoor) {
            this.modeOfCoor = modeOfCoor;
        }
    }

    @Override
    public boolean handle(String filePath, Object params) {
        // Params of any other type throw ClassCastException here instead of returning false.
        return importWithParams(filePath, (ImportParams) params);
    }

    public void clearOceanographyFlag(@NonNull SurveyBaseItem baseItem) {
        baseItem.setIsOceanography(0);
    }

    public abstract boolean importWithParams(String filePath, ImportParams params);
}
