/*
 * Wraps a native record with a single string field, name, which is read and written through
 * southRoadLibJNI on each call rather than kept in Java. The public constructor allocates an owned
 * record. delete frees it once, clearing ownership before the native free, and finalize calls
 * delete.
 */
package com.garnovex.road;

public class RoadMoudleName {
  protected transient boolean swigCMemOwn;

  protected RoadMoudleName(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoadMoudleName obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_RoadMoudleName(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getName() {
    return southRoadLibJNI.RoadMoudleName_name_get(swigCPtr, this);
  }

  public void setName(String value) {
    southRoadLibJNI.RoadMoudleName_name_set(swigCPtr, this, value);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public RoadMoudleName() {
    this(southRoadLibJNI.new_RoadMoudleName(), true);
  }

  private transient long swigCPtr;

}
