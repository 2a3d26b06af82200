/*
 * Wraps the shared export and import format singletons for the custom-format screens: counting,
 * fetching by position, deleting, and importing a format from a JSON file. Each operation exists
 * twice, one going to ExportFormatManager's file exporter and one to ImportFormatManager's file
 * importer, with the same steps otherwise. Imports parse the file with Gson, accept only beans
 * whose source is CUSTOM, strip invalid data indices, and save a freshly built bean made from the
 * parsed fields.
 */
package com.renvalor.daldelin_general.project.customformat;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatSource;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin.datamanager.pointlibrary.ImportFormatManager;

import java.util.LinkedHashSet;

public class CustomFormatManager {

    public void deleteFormat(int paramInt) {
        // -1 means no selection and is skipped; a null bean for the position also ends the call
        // without removing anything.
        if (paramInt == -1) {
            return;
        }

        FileFormatBean fileFormatBean = getFormat(paramInt);
        if (fileFormatBean == null) {
            return;
        }

        ExportFormatManager.getInstance().getFileExporter().removeBean(fileFormatBean);
    }

    public void deletePointFormat(int paramInt) {
        if (paramInt == -1) {
            return;
        }

        FileFormatBean fileFormatBean = getPointFormat(paramInt);
        if (fileFormatBean == null) {
            return;
        }

        ImportFormatManager.getInstance().getFileImporter().removeBean(fileFormatBean);
    }

    public int getFormatCount() {
        // The count is the size of the exporter's custom bean collection only.
        return ExportFormatManager.getInstance().getFileExporter().getCustomBeans().size();
    }


    public FileFormatBean getFormat(int paramInt) {
        return ExportFormatManager.getInstance().getFileExporter().getCustomBean(paramInt);
    }

    public int getPointFormatCount() {
        return ImportFormatManager.getInstance().getFileImporter().getCustomBeans().size();
    }

    public FileFormatBean getPointFormat(int paramInt) {
        return ImportFormatManager.getInstance().getFileImporter().getCustomBean(paramInt);
    }

    public boolean importFormat(String filePath, int maxDataIndex) {
        // Each failure path returns false rather than throwing: empty path, empty or unreadable
        // file content, JSON that Gson cannot parse, a non-custom source, or a save that returns
        // null.
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }

        String jsonContent = FileIOUtils.readFile2String(filePath);
        if (StringUtils.isEmpty(jsonContent)) {
            return false;
        }

        FileFormatBean fileFormatBean;
        try {
            // Parse errors of any kind are caught here, so a malformed file only yields false.
            fileFormatBean = GsonUtils.fromJson(jsonContent, FileFormatBean.class);
        } catch (Exception e) {
            return false;
        }

        FileFormatSource fileFormatSource = FileFormatSource.fromValue(fileFormatBean.getSource());
        // Only formats marked CUSTOM may be imported; any other source value is rejected before
        // anything is saved.
        if (FileFormatSource.CUSTOM != fileFormatSource) {
            return false;
        }

        // Indices are cleaned against the caller's maximum before saving, so stored positions
        // always fit the name array the caller measured.
        String filteredDataIndexList = parseValidIndices(fileFormatBean.getDataIndexList(), maxDataIndex);
        // getDisplayName receives true on the export side here and false on the import side in
        // importPointFormat.
        FileFormatBean newfileFormatBean = new FileFormatBean(fileFormatBean.getDisplayName(true), filteredDataIndexList, fileFormatBean.getSeparator(), fileFormatBean.getSuffix(), fileFormatBean.isWriteHead(), fileFormatBean.getSource());
        Object format = ExportFormatManager.getInstance().saveFormat(0, newfileFormatBean);
        if (format == null) {
            return false;
        }

        return true;
    }

    /**
     * Same steps as importFormat, but the name is read with getDisplayName(false) and the bean is
     * saved through ImportFormatManager.
     */
    public boolean importPointFormat(String filePath, int maxDataIndex) {
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }

        String jsonContent = FileIOUtils.readFile2String(filePath);
        if (StringUtils.isEmpty(jsonContent)) {
            return false;
        }

        FileFormatBean fileFormatBean;
        try {
            fileFormatBean = GsonUtils.fromJson(jsonContent, FileFormatBean.class);
        } catch (Exception e) {
            return false;
        }

        FileFormatSource fileFormatSource = FileFormatSource.fromValue(fileFormatBean.getSource());
        if (FileFormatSource.CUSTOM != fileFormatSource) {
            return false;
        }

        String filteredDataIndexList = parseValidIndices(fileFormatBean.getDataIndexList(), maxDataIndex);
        FileFormatBean newfileFormatBean = new FileFormatBean(fileFormatBean.getDisplayName(false), filteredDataIndexList, fileFormatBean.getSeparator(), fileFormatBean.getSuffix(), fileFormatBean.isWriteHead(), fileFormatBean.getSource());
        Object format = ImportFormatManager.getInstance().saveFormat(0, newfileFormatBean);
        if (format == null) {
            return false;
        }

        return true;
    }

    /**
     * Turns a comma-separated index string into a cleaned one: entries are trimmed, parsed as
     * ints, kept only within 0..maxDataIndex, and de-duplicated in first-seen order by the
     * LinkedHashSet. With maxDataIndex 10, "3, 1,x,3,99" gives "3,1". Null or empty input gives an
     * empty string, and so does input with no valid entry.
     */
    private static String parseValidIndices(String dataIndexList, int maxDataIndex) {
        if (StringUtils.isEmpty(dataIndexList)) {
            return "";
        }

        String[] indice = dataIndexList.split(",");
        LinkedHashSet<String> indiceSet = new LinkedHashSet<>();

        for (String itemIndice : indice) {
            try {
                // Trimming lets lists written with spaces after commas parse, and writing the
                // parsed int back through String.valueOf turns forms like "03" or "+3" into "3".
                int number = Integer.parseInt(itemIndice.trim());
                if (number >= 0 && number <= maxDataIndex) {
                    indiceSet.add(String.valueOf(number));
                }
            } catch (NumberFormatException e) {
            }
        }

        return String.join(",", indiceSet);
    }
}
