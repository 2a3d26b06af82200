/*
 * Wraps a native project settings record with seven string fields, each read and written through a
 * get/set pair that goes straight to the native object. LoadformFile and SaveasFile pass a file
 * name to the native side and return its boolean result. The record lives until delete or finalize
 * frees it.
 */
package com.garnovex.southcxxlib.utility;

public class ProjectConfig {
  /**
   * Decides whether delete frees the native record or only drops the handle.
   */
  protected transient boolean owned;
  private transient long nativeHandle;

  protected ProjectConfig(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  /**
   * Returns 0 for null, so a missing record can be passed on as a zero handle.
   */
  protected static long getCPtr(ProjectConfig obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * A false result is the only failure signal; nothing is thrown here.
   */
  public boolean LoadformFile(String fileName) {
    return southutilityJNI.ProjectConfig_LoadformFile(nativeHandle, this, fileName);
  }

  public boolean SaveasFile(String fileName) {
    return southutilityJNI.ProjectConfig_SaveasFile(nativeHandle, this, fileName);
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southutilityJNI.delete_ProjectConfig(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Each getter returns a String from the native call, and since Java strings are immutable, later
   * setter calls never change strings already returned.
   */
  public String getCreateTime() {
    return southutilityJNI.ProjectConfig_getCreateTime(nativeHandle, this);
  }

  public String getDataFile() {
    return southutilityJNI.ProjectConfig_getDataFile(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getDicName() {
    return southutilityJNI.ProjectConfig_getDicName(nativeHandle, this);
  }

  public String getOperator() {
    return southutilityJNI.ProjectConfig_getOperator(nativeHandle, this);
  }

  public String getProjName() {
    return southutilityJNI.ProjectConfig_getProjName(nativeHandle, this);
  }

  public String getRemark() {
    return southutilityJNI.ProjectConfig_getRemark(nativeHandle, this);
  }

  public String getRoadDesignName() {
    return southutilityJNI.ProjectConfig_getRoadDesignName(nativeHandle, this);
  }

  /**
   * The value goes straight to the native record; nothing is kept on the Java side.
   */
  public void setCreateTime(String value) {
    southutilityJNI.ProjectConfig_setCreateTime(nativeHandle, this, value);
  }

  public void setDataFile(String value) {
    southutilityJNI.ProjectConfig_setDataFile(nativeHandle, this, value);
  }

  public void setDicName(String value) {
    southutilityJNI.ProjectConfig_setDicName(nativeHandle, this, value);
  }

  public void setOperator(String value) {
    southutilityJNI.ProjectConfig_setOperator(nativeHandle, this, value);
  }

  public void setProjName(String value) {
    southutilityJNI.ProjectConfig_setProjName(nativeHandle, this, value);
  }

  public void setRemark(String value) {
    southutilityJNI.ProjectConfig_setRemark(nativeHandle, this, value);
  }

  public void setRoadDesignName(String value) {
    southutilityJNI.ProjectConfig_setRoadDesignName(nativeHandle, this, value);
  }

  public ProjectConfig() {
    this(southutilityJNI.new_ProjectConfig(), true);
  }

}
