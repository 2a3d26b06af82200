package com.garnovex.library.project;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.configure.ProjectConfigInfo;

import java.io.Serializable;

/**
 * What the new-project screens chose: the new project's info and coordinate system, and, when
 * the project is made from another one (sourceProjectName), which parts of it are copied.
 */
public class CreateProjectResult implements Serializable {
    private CoordinateReferenceSystem coordinateSystem;
    private ProjectConfigInfo projectInfo;
    private String cadFilePath = "";
    private String sourceProjectName = "";
    private boolean coordinateSystemChanged;
    private boolean createNew;
    private boolean copyFromProject;
    private boolean copyCoordinateSystem;
    private boolean copySurveyConfig;
    private boolean copyTransformParams;
    private boolean copyPoints;
    private boolean copyCodes;
    private boolean copyStationData;
    private boolean copyCad;

    public CoordinateReferenceSystem getCoordinateSystem() {
        return coordinateSystem;
    }

    public void setCoordinateSystem(CoordinateReferenceSystem coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }

    public ProjectConfigInfo getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(ProjectConfigInfo projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getCadFilePath() {
        return cadFilePath;
    }

    public void setCadFilePath(String cadFilePath) {
        this.cadFilePath = cadFilePath;
    }

    public String getSourceProjectName() {
        return sourceProjectName;
    }

    public void setSourceProjectName(String sourceProjectName) {
        this.sourceProjectName = sourceProjectName;
    }

    public boolean isCoordinateSystemChanged() {
        return coordinateSystemChanged;
    }

    public void setCoordinateSystemChanged(boolean changed) {
        this.coordinateSystemChanged = changed;
    }

    /** A project made from scratch (the default project), not from the screens. */
    public boolean isCreateNew() {
        return createNew;
    }

    public void setCreateNew(boolean createNew) {
        this.createNew = createNew;
    }

    public boolean isCopyFromProject() {
        return copyFromProject;
    }

    public void setCopyFromProject(boolean copyFromProject) {
        this.copyFromProject = copyFromProject;
    }

    public boolean isCopyCoordinateSystem() {
        return copyCoordinateSystem;
    }

    public void setCopyCoordinateSystem(boolean copy) {
        this.copyCoordinateSystem = copy;
    }

    public boolean isCopySurveyConfig() {
        return copySurveyConfig;
    }

    public void setCopySurveyConfig(boolean copy) {
        this.copySurveyConfig = copy;
    }

    public boolean isCopyTransformParams() {
        return copyTransformParams;
    }

    public void setCopyTransformParams(boolean copy) {
        this.copyTransformParams = copy;
    }

    public boolean isCopyPoints() {
        return copyPoints;
    }

    public void setCopyPoints(boolean copy) {
        this.copyPoints = copy;
    }

    public boolean isCopyCodes() {
        return copyCodes;
    }

    public void setCopyCodes(boolean copy) {
        this.copyCodes = copy;
    }

    public boolean isCopyStationData() {
        return copyStationData;
    }

    public void setCopyStationData(boolean copy) {
        this.copyStationData = copy;
    }

    public boolean isCopyCad() {
        return copyCad;
    }

    public void setCopyCad(boolean copy) {
        this.copyCad = copy;
    }
}
