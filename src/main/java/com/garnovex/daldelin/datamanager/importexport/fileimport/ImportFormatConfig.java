/*
 * Supplies the import-side file format settings: where the config file lives, which formats are
 * offered, and the remembered last format and angle-type choices. loadBeans fills two collections
 * owned by the caller. The first is a map from name to string resource for every built-in import
 * format. The second is the format list, which gets the built-in formats, or only the saved ones
 * when the file holds a non-empty JSON list. The selection getters and setters hand off to the
 * base class under fixed key names, so each getter must use the same key as its setter.
 */
package com.garnovex.daldelin.datamanager.importexport.fileimport;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.garnovex.daldelin.datamanager.importexport.FileImportFormatType;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatConfigManager;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;

import java.util.List;
import java.util.Map;

import app.project.ProjectManager;

public class ImportFormatConfig extends FileFormatConfigManager {

    @Override
    public String getFilePath() {
        return ProjectManager.getInstance().getSoftwareConfigDir() + "/ImportFileFormat.config";
    }

    @Override
    public void loadBeans(String filePath, Map<String, Integer> mapNamesList, List<FileFormatBean> fileFormatBeanList) {
        // A missing or empty file gives null or empty text, and either one skips JSON parsing, so
        // it counts as no saved list.
        String fileText = FileIOUtils.readFile2String(filePath);
        java.lang.reflect.Type type = new TypeToken<List<FileFormatBean>>() {
        }.getType();
        // A saved list that is null or empty counts as no saved configuration.
        final List<FileFormatBean> customerFileFormatBeanList = StringUtils.isEmpty(fileText) ? null : GsonUtils.<List<FileFormatBean>>fromJson(fileText, type);
        boolean hasSavedConfig = customerFileFormatBeanList != null && !customerFileFormatBeanList.isEmpty();
        final FileImportFormatType[] values = FileImportFormatType.values();
        for (final FileImportFormatType fileImportFormatType : values) {
            final FileFormatBean fileFormatBean = new FileFormatBean(
                    fileImportFormatType.name(),
                    fileImportFormatType.getColumns(),
                    fileImportFormatType.getSeparator(),
                    fileImportFormatType.getExtension(),
                    fileImportFormatType.isWriteHead(),
                    FileFormatSource.SYSTEM.getValue()
            );

            // Every built-in format is mapped, whatever the saved list holds; put replaces any
            // earlier entry with the same name.
            mapNamesList.put(fileImportFormatType.name(), fileImportFormatType.getNameResId());
            // Built-in formats are only listed when no saved configuration exists
            if (!hasSavedConfig) {
                // Each built-in bean is tagged with the SYSTEM source value.
                fileFormatBeanList.add(fileFormatBean);
            }
        }
        if (hasSavedConfig) {
            // Saved entries are added in file order after anything the caller's list already held,
            // since the list is not cleared here.
            fileFormatBeanList.addAll(customerFileFormatBeanList);

        }
    }

    public int getLastImportFormatIndex() {
        return super.resolveSelectedIndex("lastImportSelectedFileFormatName");
    }

    public FileFormatBean getLastImportFormat() {
        return super.resolveSelectedBean("lastImportSelectedFileFormatName");
    }

    /**
     * The angle type goes through the plain index helpers under its own key, while the format goes
     * through the selection helpers.
     */
    public int getLastImportAngleTypeIndex() {
        return super.loadSavedIndex("lastImportSelectedAngleTypeIndex");
    }

    public void setLastImportFormatIndex(int index) {
        super.saveSelection(index, "lastImportSelectedFileFormatName");
    }

    public void setLastImportAngleTypeIndex(int index) {
        super.saveIndex(index, "lastImportSelectedAngleTypeIndex");
    }
}
