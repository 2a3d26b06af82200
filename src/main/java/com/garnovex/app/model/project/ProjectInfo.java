/*
 * Serializable record of a project's configuration, mapped by XStream under the element name
 * "ProjectConfig". Every string field starts as an empty string, so getters return "" rather than
 * null until a setter stores something else. Equality and hashing depend only on projectName.
 */
package com.garnovex.app.model.project;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Objects;

@XStreamAlias("ProjectConfig")
public class ProjectInfo implements Serializable {
    /**
     * Public, static and not final, so it is shared by all instances, and Java serialization does
     * not write it with an object.
     */
    public static String configFileName = "Project.configure";
    private String projectName="";
    private String operator="";
    private String description="";
    private String projectDescrip="";
    private String creationDate="";
    private String diskCapacity="";
    /**
     * Read and written through getDbFile and setDbFile.
     */
    private String DBFile ="";

    public String getCreationDate() {
        return creationDate;
    }

    public String getDbFile() {
        return DBFile;
    }

    public String getDescription() {
        return description;
    }

    public String getDiskCapacity() {
        return diskCapacity;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Two projects with the same name are equal whatever their other fields; instanceof also
     * accepts subclasses.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof ProjectInfo)) return false;
        ProjectInfo that = (ProjectInfo) obj;
        return Objects.equals(getProjectName(), that.getProjectName());
    }

    public String getProjectDescrip() {
        return projectDescrip;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * Hashes only projectName, to match equals. Changing the name of an object held in a
     * hash-based set or map changes its hash, so it should be taken out before the change.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getProjectName());
    }

    public void setDbFile(String DBFile) {
        this.DBFile = DBFile;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiskCapacity(String diskCapacity) {
        this.diskCapacity = diskCapacity;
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
}
