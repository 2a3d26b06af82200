/*
 * Wraps a native coordinate record with a direction flag, east, north, name, radius and an element
 * type. Scalar fields pass straight through native calls; the type is stored natively as an int
 * and converted to and from Element.ElementType at this boundary. Ownership follows the same rule
 * as the other wrappers: delete frees only a record this object allocated and then zeroes the
 * handle.
 */
package com.garnovex.road;

public class Coordinate {
  protected transient boolean ownsMemory;
  /**
   * Zero means deleted or never set; getCPtr returns 0 for a null Coordinate as well.
   */
  private transient long nativeHandle;

  protected Coordinate(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(Coordinate obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_Coordinate(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public boolean getDirection() {
    return southRoadLibJNI.Coordinate_direction_get(nativeHandle, this);
  }

  public double getEast() {
    return southRoadLibJNI.Coordinate_east_get(nativeHandle, this);
  }

  public String getName() {
    return southRoadLibJNI.Coordinate_name_get(nativeHandle, this);
  }

  public double getNorth() {
    return southRoadLibJNI.Coordinate_north_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getRadius() {
    return southRoadLibJNI.Coordinate_radius_get(nativeHandle, this);
  }

  /**
   * Throws whatever swigToEnum throws if the native int matches no ElementType constant.
   */
  public Element.ElementType getType() {
    // The stored int is converted with Element.ElementType.swigToEnum. setType stores
    // value.swigValue(), so those two must stay in step for a value to round-trip.
    return Element.ElementType.swigToEnum(southRoadLibJNI.Coordinate_type_get(nativeHandle, this));
  }

  public void setDirection(boolean value) {
    southRoadLibJNI.Coordinate_direction_set(nativeHandle, this, value);
  }

  public void setEast(double value) {
    southRoadLibJNI.Coordinate_east_set(nativeHandle, this, value);
  }

  public void setName(String value) {
    southRoadLibJNI.Coordinate_name_set(nativeHandle, this, value);
  }

  public void setNorth(double value) {
    southRoadLibJNI.Coordinate_north_set(nativeHandle, this, value);
  }

  public void setRadius(double value) {
    southRoadLibJNI.Coordinate_radius_set(nativeHandle, this, value);
  }

  /**
   * A null value throws NullPointerException at value.swigValue(), before any native call, so the
   * record keeps its old type.
   */
  public void setType(Element.ElementType value) {
    southRoadLibJNI.Coordinate_type_set(nativeHandle, this, value.swigValue());
  }

  /**
   * Allocates and owns a new record; delete or collection frees it.
   */
  public Coordinate() {
    this(southRoadLibJNI.new_Coordinate(), true);
  }

}
