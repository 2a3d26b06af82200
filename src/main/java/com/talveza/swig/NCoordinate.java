/*
 * Java handle to a native object with an integer id and x, y and z values, each read or written
 * through LandXmlJNI. Both public constructors allocate and own a native object, one empty and one
 * from the given id and coordinates. Instances from LandXmlReader.loadNCoordinate are non-owning.
 */
package com.talveza.swig;

public class NCoordinate {
  private transient long swigPtr;
  protected transient boolean swigCMemOwn;

  protected NCoordinate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigPtr = cPtr;
  }

  protected static long getCPtr(NCoordinate obj) {
    return (obj == null) ? 0 : obj.swigPtr;
  }

  /**
   * Transfers ownership: throws for a non-owning handle, otherwise returns the address and zeroes
   * this handle without freeing.
   */
  protected static long release(NCoordinate obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native delete, so the native object is freed at most once, and
   * the pointer is zeroed even when it is not owned.
   */
  public synchronized void delete() {
    if (swigPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LandXmlJNI.delete_NCoordinate(swigPtr);
      }
      swigPtr = 0;
    }
  }

  public int getId() {
    return LandXmlJNI.NCoordinate_id_get(swigPtr, this);
  }

  public double getX() {
    return LandXmlJNI.NCoordinate_x_get(swigPtr, this);
  }

  public double getY() {
    return LandXmlJNI.NCoordinate_y_get(swigPtr, this);
  }

  public double getZ() {
    return LandXmlJNI.NCoordinate_z_get(swigPtr, this);
  }

  public void setId(int value) {
    LandXmlJNI.NCoordinate_id_set(swigPtr, this, value);
  }

  public void setX(double value) {
    LandXmlJNI.NCoordinate_x_set(swigPtr, this, value);
  }

  public void setY(double value) {
    LandXmlJNI.NCoordinate_y_set(swigPtr, this, value);
  }

  public void setZ(double value) {
    LandXmlJNI.NCoordinate_z_set(swigPtr, this, value);
  }

  public NCoordinate() {
    this(LandXmlJNI.new_NCoordinate__SWIG_0(), true);
  }

  /**
   * Uses the four-argument native constructor overload, and the new handle owns the result.
   */
  public NCoordinate(int id, double x, double y, double z) {
    this(LandXmlJNI.new_NCoordinate__SWIG_1(id, x, y, z), true);
  }

}
