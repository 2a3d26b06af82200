/*
 * Plain data holder for a settings template: an id, a name, a creation time and a list of command
 * entities created empty on first read.
 */
package com.garnovex.library.database.greendao;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingTemplateEntity {
    private Long templateID;

    private String name;

    private long createDate;

    private List<RtkCommandEntity> mCommandEntities;

    /**
     * The command list is not a constructor argument and stays null until it is read or set.
     */
    public DeviceSettingTemplateEntity(Long templateID, String name, long createDate) {
        this.templateID = templateID;
        this.name = name;
        this.createDate = createDate;
    }

    public DeviceSettingTemplateEntity() {
    }

    /**
     * Creates and keeps an empty ArrayList when none is set, so callers always get a list they can
     * add to; after setCommandEntities(null) the next call creates a new one.
     */
    public List<RtkCommandEntity> getCommandEntities() {
        if (mCommandEntities == null)
            mCommandEntities = new ArrayList<>();
        return mCommandEntities;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public String getName() {
        return this.name;
    }

    public Long getTemplateID() {
        return this.templateID;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getCommandEntities.
     */
    public void setCommandEntities(List<RtkCommandEntity> commandEntities) {
        mCommandEntities = commandEntities;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateID(Long templateID) {
        this.templateID = templateID;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the field directly, so before any getter or setter call the commands show as null
        // rather than an empty list.
        return "DeviceSettingTemplateEntity{" +
                "templateID=" + templateID +
                ", name='" + name + '\'' +
                ", createDate=" + createDate +
                ", mCommandEntities=" + mCommandEntities +
                '}';
    }
}
