/*
 * Serializable record of one data head: its name key, owning module, head type, and visibility and
 * deletion flags. @SerializedName fixes the JSON keys that Gson writes. Display text and data
 * count are not stored here; each call asks the DataHeadManager singleton, keyed by
 * uniqueDataHeadName. After construction, only visibility can change.
 */
package com.garnovex.daldelin.datamanager.data.dataheadconfig;

import com.google.gson.annotations.SerializedName;
import com.garnovex.daldelin.datamanager.data.DataHeadManager;
import com.garnovex.daldelin.datamanager.data.ModuleSource;

import java.io.Serializable;
import java.util.UUID;

public class DataHeadBean implements Serializable {
    @SerializedName("uniqueId")
    private String uniqueId = UUID.randomUUID().toString();

    @SerializedName("uniqueDataHeadName")
    private String uniqueDataHeadName = "";

    @SerializedName("module")
    private String module = ModuleSource.SYSTEM.getValue();

    @SerializedName("headType")
    private String headType = DataHeadTypeSource.SYSTEM.getValue();

    @SerializedName("visible")
    private boolean visible = true;

    @SerializedName("isDeleted")
    private boolean isDeleted = false;

    public DataHeadBean(String uniqueDataHeadName, String module, String headType, boolean visible, boolean isDeleted) {
        this.uniqueDataHeadName = uniqueDataHeadName;
        this.module = module;
        this.headType = headType;
        this.visible = visible;
        this.isDeleted = isDeleted;
    }

    public String getHeadType() {
        return headType;
    }

    public String getModule() {
        return module;
    }

    /**
     * The name is looked up on every call, so the result follows whatever DataHeadManager holds at
     * that moment.
     */
    public String getDisplayName(){
        return DataHeadManager.getInstance().getHeadTitle(uniqueDataHeadName);
    }

    public int getDataCount(){
        return DataHeadManager.getInstance().getHeadExtraValue(uniqueDataHeadName);
    }

    public String getUniqueDataHeadName() {
        return uniqueDataHeadName;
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

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
