/*
 * Java handle to a native object holding nine coordinates, three x, y and z triples, each read or
 * written through LandXmlJNI with the held pointer. The public constructor allocates a native
 * object that this handle owns and frees in delete or finalize. Faces returned by
 * LandXmlReader.loadLandFace are created non-owning, so delete on them only forgets the pointer.
 */
package com.talveza.swig;

public class LandFace {
  /**
   * Native address; it is 0 after delete, and getCPtr also returns 0 for a null handle.
   */
  private transient long swigPtr;
  protected transient boolean swigCMemOwn;

  protected LandFace(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigPtr = cPtr;
  }

  protected static long getCPtr(LandFace obj) {
    return (obj == null) ? 0 : obj.swigPtr;
  }

  /**
   * Hands the native object to the caller: throws unless this handle owns it, clears ownership
   * before delete so delete only zeroes the pointer, and returns the old address.
   */
  protected static long release(LandFace obj) {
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
   * Synchronized, and the native delete runs at most once and only for owned memory; the pointer
   * is zeroed either way, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LandXmlJNI.delete_LandFace(swigPtr);
      }
      swigPtr = 0;
    }
  }

  /**
   * Each accessor passes the raw pointer plus this object; after delete the pointer passed is 0.
   */
  public double getX1() {
    return LandXmlJNI.LandFace_x1_get(swigPtr, this);
  }

  public double getY1() {
    return LandXmlJNI.LandFace_y1_get(swigPtr, this);
  }

  public double getZ1() {
    return LandXmlJNI.LandFace_z1_get(swigPtr, this);
  }

  public double getX2() {
    return LandXmlJNI.LandFace_x2_get(swigPtr, this);
  }

  public double getY2() {
    return LandXmlJNI.LandFace_y2_get(swigPtr, this);
  }

  public double getZ2() {
    return LandXmlJNI.LandFace_z2_get(swigPtr, this);
  }

  public double getX3() {
    return LandXmlJNI.LandFace_x3_get(swigPtr, this);
  }

  public double getY3() {
    return LandXmlJNI.LandFace_y3_get(swigPtr, this);
  }

  public double getZ3() {
    return LandXmlJNI.LandFace_z3_get(swigPtr, this);
  }

  public void setX1(double value) {
    LandXmlJNI.LandFace_x1_set(swigPtr, this, value);
  }

  public void setY1(double value) {
    LandXmlJNI.LandFace_y1_set(swigPtr, this, value);
  }

  public void setZ1(double value) {
    LandXmlJNI.LandFace_z1_set(swigPtr, this, value);
  }

  public void setX2(double value) {
    LandXmlJNI.LandFace_x2_set(swigPtr, this, value);
  }

  public void setY2(double value) {
    LandXmlJNI.LandFace_y2_set(swigPtr, this, value);
  }

  public void setZ2(double value) {
    LandXmlJNI.LandFace_z2_set(swigPtr, this, value);
  }

  public void setX3(double value) {
    LandXmlJNI.LandFace_x3_set(swigPtr, this, value);
  }

  public void setY3(double value) {
    LandXmlJNI.LandFace_y3_set(swigPtr, this, value);
  }

  public void setZ3(double value) {
    LandXmlJNI.LandFace_z3_set(swigPtr, this, value);
  }

  public LandFace() {
    this(LandXmlJNI.new_LandFace(), true);
  }

}
