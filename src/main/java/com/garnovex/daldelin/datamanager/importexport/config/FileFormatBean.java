/*
 * Describes one file format for import or export: which data columns to write, the separator, the
 * file suffix, whether a header line is written, where the format came from, and visibility and
 * deletion flags. @SerializedName fixes the Gson key for each field, and the column list is kept
 * as a comma-joined string. The display name comes from a string resource found through the export
 * or import manager, and falls back to the raw name.
 */
package com.garnovex.daldelin.datamanager.importexport.config;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;
import com.google.gson.annotations.SerializedName;
import com.garnovex.daldelin.datamanager.pointlibrary.ExportFormatManager;
import com.garnovex.daldelin.datamanager.pointlibrary.ImportFormatManager;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class FileFormatBean implements Serializable {
    @SerializedName("uniqueId")
    private String uniqueId = UUID.randomUUID().toString();

    @SerializedName("uniqueFormatName")
    private String uniqueFormatName = "";

    /**
     * Column indexes joined by commas, for example "0,2,5". It is held as text whichever
     * constructor built the bean.
     */
    @SerializedName("dataIndexList")
    private String dataIndexList = "";

    @SerializedName("separator")
    private String separator = ",";

    @SerializedName("suffix")
    private String suffix = "dat";

    @SerializedName("writeHead")
    private boolean writeHead = true;

    @SerializedName("source")
    private String source = FileFormatSource.CUSTOM.getValue();

    @SerializedName("visible")
    private boolean visible = true;

    @SerializedName("isDeleted")
    private boolean isDeleted = false;

    public FileFormatBean(String uniqueFormatName, List<Integer> dataIndexList, String separator,
                          String suffix, boolean writeHead, String source) {
        this.uniqueFormatName = uniqueFormatName;
        StringBuilder sb = new StringBuilder();
        // The list must hold at least one index. An empty list leaves the builder empty, and
        // substring(0, -1) then throws. Example: [0, 2, 5] builds "0,2,5," and the trim gives
        // "0,2,5".
        for (Integer value : dataIndexList) {
            sb.append(value);
            sb.append(",");
        }
        //去掉最后一个","
        String result = sb.toString().substring(0, sb.length() - 1);
        this.dataIndexList = result;
        this.separator = separator;
        this.suffix = suffix;
        this.writeHead = writeHead;
        this.source = source;
    }

    public FileFormatBean(String uniqueFormatName, String dataIndexList, String separator,
                          String suffix, boolean writeHead, String source) {
        this.uniqueFormatName = uniqueFormatName;
        this.dataIndexList = dataIndexList;
        this.separator = separator;
        this.suffix = suffix;
        this.writeHead = writeHead;
        this.source = source;
    }

    /**
     * Only this constructor sets visible and isDeleted; the other two keep the defaults, true and
     * false.
     */
    public FileFormatBean(String uniqueFormatName, String dataIndexList, String separator, String suffix, boolean writeHead, String source, boolean visible, boolean isDeleted) {
        this.uniqueFormatName = uniqueFormatName;
        this.dataIndexList = dataIndexList;
        this.separator = separator;
        this.suffix = suffix;
        this.writeHead = writeHead;
        this.source = source;
        this.visible = visible;
        this.isDeleted = isDeleted;
    }

    @StringRes
    private int getNameResId(boolean isExport) {
        if (isExport) {
            return ExportFormatManager.getInstance().getFileExporter().getResId(uniqueFormatName);
        } else {
            return ImportFormatManager.getInstance().getFileImporter().getResId(uniqueFormatName);
        }
    }

    public String getDataIndexList() {
        return dataIndexList;
    }

    /**
     * A resource id of 0 counts as no resource, and the raw unique name is shown instead. Any
     * other id is resolved through the app's resources.
     */
    public String getDisplayName(boolean isExport) {
        int resId = getNameResId(isExport);
        return resId == 0 ?
                uniqueFormatName :
                Utils.getApp().getResources().getString(resId);
    }

    public String getSeparator() {
        return separator;
    }

    public String getSource() {
        return source;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getUniqueFormatName() {
        return uniqueFormatName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isWriteHead() {
        return writeHead;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Copies only the five format settings. uniqueId, source, visible and isDeleted stay as they
     * were, so an edited format keeps its identity and its place among the active or deleted
     * beans.
     */
    public void copyFrom(FileFormatBean beanToExport) {
        this.uniqueFormatName = beanToExport.uniqueFormatName;
        this.dataIndexList = beanToExport.dataIndexList;
        this.separator = beanToExport.separator;
        this.suffix = beanToExport.suffix;
        this.writeHead = beanToExport.writeHead;
    }

    @Override
    public String toString() {
        return "FileFormatBean{" +
                "uniqueId='" + uniqueId + '\'' +
                ", uniqueFormatName='" + uniqueFormatName + '\'' +
                ", dataIndexList='" + dataIndexList + '\'' +
                ", separator='" + separator + '\'' +
                ", suffix='" + suffix + '\'' +
                ", writeHead=" + writeHead +
                ", source='" + source + '\'' +
                ", visible=" + visible +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
