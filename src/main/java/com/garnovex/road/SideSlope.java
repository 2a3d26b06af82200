/*
 * Wraps a native side-slope record behind JNI calls, where each accessor passes the stored native
 * pointer and this object to southRoadLibJNI to read or write one field. Objects made with the
 * public constructor own their native memory and free it in release or, failing that, on
 * finalization. Nested fields such as the extension info and plate list come back as non-owning
 * wrappers. Enum fields cross the boundary as ints that fromSwigValue maps back to constants.
 */
package com.garnovex.road;

public class SideSlope {
  protected transient boolean owned;
  private transient long nativePointer;

  protected SideSlope(long ptr, boolean own) {
     owned = own;
    nativePointer = ptr;
  }

  protected static long getCPtr(SideSlope obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  /**
   * Synchronized so two threads cannot both see a non-zero pointer and delete it twice. owned is
   * cleared before the delete, and the pointer is zeroed even for non-owning wrappers, so a second
   * call does nothing.
   */
  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_SideSlope(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public SideSlope() {
    this(southRoadLibJNI.new_SideSlope(), true);
  }

  public SideSlopeExtInfo getExtInfo() {
    long result = southRoadLibJNI.SideSlope_extInfo_get(nativePointer, this);
    // A zero result becomes null. Otherwise the wrapper is built with own false, so releasing it
    // never deletes the field, and it keeps no reference to this SideSlope.
    return (result == 0) ? null : new SideSlopeExtInfo(result, false);
  }

  public SideSlopeMode getMode() {
    return SideSlopeMode.fromSwigValue(southRoadLibJNI.SideSlope_mode_get(nativePointer, this));
  }

  public int getMoudleIndex() {
    return southRoadLibJNI.SideSlope_moudleIndex_get(nativePointer, this);
  }

  public VectorPlate getPlateList() {
    long result = southRoadLibJNI.SideSlope_plateList_get(nativePointer, this);
    return (result == 0) ? null : new VectorPlate(result, false);
  }

  @Override
  protected void finalize() {
    release();
  }

  public SideSlopeMark getSideSlopeMark() {
    return SideSlopeMark.fromSwigValue(southRoadLibJNI.SideSlope_sideSlopeMark_get(nativePointer, this));
  }

  public void setExtInfo(SideSlopeExtInfo value) {
    southRoadLibJNI.SideSlope_extInfo_set(nativePointer, this, SideSlopeExtInfo.nativePointerOf(value), value);
  }

  public void setMode(SideSlopeMode value) {
    southRoadLibJNI.SideSlope_mode_set(nativePointer, this, value.getSwigValue());
  }

  public void setMoudleIndex(int value) {
    southRoadLibJNI.SideSlope_moudleIndex_set(nativePointer, this, value);
  }

  public void setPlateList(VectorPlate value) {
    southRoadLibJNI.SideSlope_plateList_set(nativePointer, this, VectorPlate.getCPtr(value), value);
  }

  public void setSideSlopeMark(SideSlopeMark value) {
    southRoadLibJNI.SideSlope_sideSlopeMark_set(nativePointer, this, value.swigValue());
  }

/**
 * Inside SideSlope the name SideSlopeMode resolves to this nested enum, not the top-level one in
 * the package, so getMode and setMode use SIDESLOPE_MODE_MUTATION and SIDESLOPE_MODE_GRADIENT.
 */
public enum SideSlopeMode {
  SIDESLOPE_MODE_MUTATION(southRoadLibJNI.SideSlope_SIDESLOPE_MODE_MUTATION_get()),
  /**
   * The no-argument constructor gives this constant one more than the previous value: if the
   * native MUTATION value were 3, GRADIENT would be 4.
   */
  SIDESLOPE_MODE_GRADIENT;

  public final int getSwigValue() {
    return swigValue;
  }

  public static SideSlopeMode fromSwigValue(int swigValue) {
    SideSlopeMode[] swigValues = SideSlopeMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SideSlopeMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SideSlopeMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SideSlopeMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SideSlopeMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SideSlopeMode(SideSlopeMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  // Enum constructors cannot use the enum's own static fields, so the counter is kept here.
  private static class SwigNext {
    private static int next;
  }
}

}
