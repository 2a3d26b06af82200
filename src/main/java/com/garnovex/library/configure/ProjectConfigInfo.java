/*
 * Holds per-project metadata that ProjectConfigManager reads from and writes to the project's XML
 * file. Each field starts at a default: projectName is "default", coordParamType is 1,
 * isRTCMCreatedProject is false, isCopyCadFile is 0, and the other strings are empty. The XStream
 * instance in ProjectConfigManager omits isCopyCadFile, so that value is not written to or read
 * from the project file.
 */
package com.garnovex.library.configure;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Matches the alias ProjectConfigManager registers explicitly for this class.
 */
@XStreamAlias(value = "ProjectConfig")
public class ProjectConfigInfo implements Serializable {

    private String projectName = "default";
    private int coordParamType = 1;
    private String operator = "";
    private String description = "";
    private String projectDescrip = "";

    /**
     * creationDate and diskCapacity are plain strings; nothing here parses or checks their format.
     */
    private String creationDate = "";
    private String diskCapacity = "";
    private boolean isRTCMCreatedProject = false;

    private String targetCopyProjectName = "";
    /**
     * Held as an int, not a boolean. It is the one field ProjectConfigManager's XStream omits, so
     * it lives only in memory.
     */
    private int isCopyCadFile = 0;
    private String targetCopyCadFilePath = "";


    public int getCoordParamType() {
        return coordParamType;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDiskCapacity() {
        return diskCapacity;
    }

    public int getIsCopyCadFile() {
        return isCopyCadFile;
    }

    /**
     * The getter keeps the field's "is" prefix after "get", which differs from the isXxx style
     * used elsewhere.
     */
    public boolean getIsRTCMCreatedProject() {
        return isRTCMCreatedProject;
    }

    public String getOperator() {
        return operator;
    }

    public String getProjectDescrip() {
        return projectDescrip;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTargetCopyCadFilePath() {
        return targetCopyCadFilePath;
    }

    public String getTargetCopyProjectName() {
        return targetCopyProjectName;
    }

    public void setCoordParamType(int coordParamType) {
        this.coordParamType = coordParamType;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiskCapacity(String diskCapacity) {
        this.diskCapacity = diskCapacity;
    }

    public void setIsCopyCadFile(int isCopyCadFile) {
        this.isCopyCadFile = isCopyCadFile;
    }

    public void setIsRTCMCreatedProject(boolean isRTCMCreatedProject) {
        this.isRTCMCreatedProject = isRTCMCreatedProject;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setProjectDescrip(String projectDescrip) {
        this.projectDescrip = projectDescrip;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setTargetCopyCadFilePath(String targetCopyCadFilePath) {
        this.targetCopyCadFilePath = targetCopyCadFilePath;
    }

    public void setTargetCopyProjectName(String targetCopyProjectName) {
        this.targetCopyProjectName = targetCopyProjectName;
    }
}
