/*
 * Java handle on a native curve node struct: every getter and setter reads or writes the native
 * field through southCurveLibJNI, with no copy kept in Java, and the node type crosses as an int
 * that the nested enum converts both ways.
 */
package com.garnovex.curvelib;

public class tagCurveNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected tagCurveNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(tagCurveNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the struct only when this handle owns it, then zeroes the address; accessors used after
   * that pass a zero address to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_tagCurveNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    // The string goes straight to the native name field; nothing here checks for null or length.
    southCurveLibJNI.tagCurveNode_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return southCurveLibJNI.tagCurveNode_name_get(swigCPtr, this);
  }

  public void setCode(String value) {
    southCurveLibJNI.tagCurveNode_code_set(swigCPtr, this, value);
  }

  public String getCode() {
    return southCurveLibJNI.tagCurveNode_code_get(swigCPtr, this);
  }

  public void setNorth(double value) {
    southCurveLibJNI.tagCurveNode_north_set(swigCPtr, this, value);
  }

  /**
   * Each getter returns the value the native struct holds now, so a change made on the native side
   * is seen at once.
   */
  public double getNorth() {
    return southCurveLibJNI.tagCurveNode_north_get(swigCPtr, this);
  }

  public void setEast(double value) {
    southCurveLibJNI.tagCurveNode_east_set(swigCPtr, this, value);
  }

  public double getEast() {
    return southCurveLibJNI.tagCurveNode_east_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    southCurveLibJNI.tagCurveNode_height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return southCurveLibJNI.tagCurveNode_height_get(swigCPtr, this);
  }

  public void setMileage(double value) {
    southCurveLibJNI.tagCurveNode_mileage_set(swigCPtr, this, value);
  }

  public double getMileage() {
    return southCurveLibJNI.tagCurveNode_mileage_get(swigCPtr, this);
  }

  public void setAzimuth(double value) {
    southCurveLibJNI.tagCurveNode_azimuth_set(swigCPtr, this, value);
  }

  public double getAzimuth() {
    return southCurveLibJNI.tagCurveNode_azimuth_get(swigCPtr, this);
  }

  public void setNodeType(tagCurveNode.eCurveNodeType value) {
    // The constant is sent as its swigValue, so a null value throws NullPointerException before
    // any native call.
    southCurveLibJNI.tagCurveNode_nodeType_set(swigCPtr, this, value.swigValue());
  }

  public tagCurveNode.eCurveNodeType getNodeType() {
    // A native code with no matching constant makes swigToEnum throw rather than return a default.
    return tagCurveNode.eCurveNodeType.swigToEnum(southCurveLibJNI.tagCurveNode_nodeType_get(swigCPtr, this));
  }

  public tagCurveNode() {
    // A node created here is owned by this handle and freed by delete or finalize.
    this(southCurveLibJNI.new_tagCurveNode(), true);
  }

  /**
   * Where a node comes from. CURVE_NODE_TYPE_COOR_LIB marks a node taken from the coordinate (point)
   * library, whose values are kept as they are; DEFAULT is any other node (the callers name only
   * COOR_LIB, so DEFAULT is the name given here to the unset value 0).
   */
  public enum eCurveNodeType {
    CURVE_NODE_TYPE_DEFAULT,
    CURVE_NODE_TYPE_COOR_LIB;

    public final int swigValue() {
      return swigValue;
    }

    public static eCurveNodeType swigToEnum(int swigValue) {
      eCurveNodeType[] swigValues = eCurveNodeType.class.getEnumConstants();
      // 1 resolves to CURVE_NODE_TYPE_COOR_LIB by direct index and 0 to CURVE_NODE_TYPE_DEFAULT;
      // any other value throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (eCurveNodeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + eCurveNodeType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private eCurveNodeType() {
      // Numbering comes from declaration order, so the two constants must keep their places to
      // match the native values.
      this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next;
    }
  }
}
