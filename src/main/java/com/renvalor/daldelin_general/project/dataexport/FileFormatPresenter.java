/*
 * Wraps the file exporter from ExportFormatManager for the export screen and tracks a selected
 * position in its list of visible formats. The selected bean, its property column names and its
 * separator are all read through that position, which callers change with setPosition. Property
 * names come from the PointProperty string array, loaded once at construction.
 */
package com.renvalor.daldelin_general.project.dataexport;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class FileFormatPresenter {
    private int position = 0;
    // 属性名称列表
    private final ArrayList<String> pointPropertyNames;

    /**
     * The weak reference is dereferenced straight away, so the activity must still be alive when
     * this presenter is created.
     */
    public FileFormatPresenter(WeakReference<DataExportActivity> activity) {
        String[] arr = activity.get().getResources().getStringArray(R.array.PointProperty);
        pointPropertyNames = new ArrayList<String>(Arrays.asList(arr));
    }

    /**
     * A bean with display name CSV and suffix csv becomes "CSV(*.csv)".
     */
    public static String formatDisplayName(@NonNull FileFormatBean bean) {
        return bean.getDisplayName(true) + "(*." + bean.getSuffix() + ")";
    }

    public int getAngleFormatIndex() {
        return ExportFormatManager.getInstance().getFileExporter().getLastAngleTypeIndex();
    }

    /**
     * Matches visible formats against the last used format by unique name. Returns 0 when the list
     * is null or nothing matches.
     */
    public int findSelectedIndex() {
        List<FileFormatBean> listExportFileFormat = ExportFormatManager.getInstance().getFileExporter().getVisibleBeans();
        if (listExportFileFormat != null) {
            for (int i = 0; i < listExportFileFormat.size(); i++) {
                FileFormatBean checkIt = listExportFileFormat.get(i);
                FileFormatBean currentFormat = ExportFormatManager.getInstance().getFileExporter().getLastFileFormat();
                if (Objects.equals(checkIt.getUniqueFormatName(), currentFormat.getUniqueFormatName())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Case-insensitive prefix test on the unique name. Returns false when no bean exists at the
     * position.
     */
    public boolean isBradeLioFormat() {
        FileFormatBean fileFormatBean = ExportFormatManager.getInstance().getFileExporter().getVisibleBean(position);
        if (fileFormatBean == null) {
            return false;
        }
        String name = fileFormatBean.getUniqueFormatName();
        return name.toLowerCase().startsWith("bradelio");
    }

    /**
     * Returns null when the position is past the list, no bean is found, or the index list is
     * empty. For a list such as "0,3,5", each number indexes PointProperty, so the result holds
     * the names at those three indices. A non-numeric entry throws NumberFormatException.
     */
    @Nullable
    public String[] getPointPropertyNames() {
        // Get the point property names for the selected format
        if (position > ExportFormatManager.getInstance().getFileExporter().getVisibleBeans().size() - 1) {
            return null;
        }
        FileFormatBean exportFormat = getSelectedFormat();
        if (exportFormat == null) {
            return null;
        }
        if (exportFormat.getDataIndexList().isEmpty()) {
            return null;
        }
        // DataIndexList存储的是以逗号分割的数字
        String[] indexArray = exportFormat.getDataIndexList().split(",");
        String[] result = new String[indexArray.length];
        for (int i = 0; i < indexArray.length; i++) {
            String indexStr = indexArray[i];
            int type = Integer.parseInt(indexStr);
            // Get the string name for the type from the array
            result[i] = pointPropertyNames.get(type);
        }
        return result;
    }

    public List<String> getFormatDisplayNames() {
        List<FileFormatBean> listExportFileFormat = ExportFormatManager.getInstance().getFileExporter().getVisibleBeans();
        List<String> result = new ArrayList<>();
        for (FileFormatBean format : listExportFileFormat) {
            String formatDescription = formatDisplayName(format);
            result.add(formatDescription);
        }
        return result;
    }

    @Nullable
    public FileFormatBean getSelectedFormat() {
        return ExportFormatManager.getInstance().getFileExporter().getVisibleBean(position);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the selected bean's separator, or "" when the position is out of range or no bean is
     * found.
     */
    public String getSelectedFormatName() {
        if (position > ExportFormatManager.getInstance().getFileExporter().getVisibleBeans().size() - 1) {
            return "";
        }
        FileFormatBean exportFormat = getSelectedFormat();
        if (exportFormat == null) {
            return "";
        }
        return exportFormat.getSeparator();
    }

    /**
     * Persists the given position as the last file format without changing the stored position.
     */
    public void selectFileFormat(int position) {
        ExportFormatManager.getInstance().getFileExporter().setLastFileFormatName(position);
    }

    /**
     * Persists the stored position as the last file format.
     */
    public void saveSelectedFormat(boolean isDataBaseFormat) {
        ExportFormatManager.getInstance().getFileExporter().setLastFileFormatName(position);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
