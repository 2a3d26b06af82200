/*
 * Wraps native data for an infinite line defined by two 3D points and a Type of kRay or kLine.
 * Points and type are written by setters that return a TvResult. They are read back as new owned
 * GePoint3d wrappers, or through get, which passes the native pointers of two caller points. The
 * TvObject base holds the converted pointer, and this class frees its own part first.
 */
package com.garnovex.cadx;

public class TvInfiniteLineData extends TvObject {
  private transient long swigCPtr;

  protected TvInfiniteLineData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvInfiniteLineData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvInfiniteLineData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvInfiniteLineData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Ownership was cleared above, so the base only zeroes its pointer.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvResult get(GePoint3d first, GePoint3d second) {
    // Both caller points go to native code by pointer; a null point passes 0.
    return TvResult.swigToEnum(SouthCADJNI.TvInfiniteLineData_get(swigCPtr, this, GePoint3d.getCPtr(first), first, GePoint3d.getCPtr(second), second));
  }

  public GePoint3d getFirst() {
    // The returned wrapper owns its native point and frees it on delete.
    return new GePoint3d(SouthCADJNI.TvInfiniteLineData_getFirst(swigCPtr, this), true);
  }

  public GePoint3d getSecond() {
    return new GePoint3d(SouthCADJNI.TvInfiniteLineData_getSecond(swigCPtr, this), true);
  }

  public Type getType() {
    // Throws IllegalArgumentException if the native code matches neither kRay nor kLine.
    return Type.swigToEnum(SouthCADJNI.TvInfiniteLineData_getType(swigCPtr, this));
  }

  public TvResult set(GePoint3d first, GePoint3d second) {
    return TvResult.swigToEnum(SouthCADJNI.TvInfiniteLineData_set(swigCPtr, this, GePoint3d.getCPtr(first), first, GePoint3d.getCPtr(second), second));
  }

  public TvResult setFirst(GePoint3d firstPoint) {
    return TvResult.swigToEnum(SouthCADJNI.TvInfiniteLineData_setFirst(swigCPtr, this, GePoint3d.getCPtr(firstPoint), firstPoint));
  }

  public TvResult setSecond(GePoint3d secondPoint) {
    return TvResult.swigToEnum(SouthCADJNI.TvInfiniteLineData_setSecond(swigCPtr, this, GePoint3d.getCPtr(secondPoint), secondPoint));
  }

  public TvResult setType(TvInfiniteLineData.Type type) {
    return TvResult.swigToEnum(SouthCADJNI.TvInfiniteLineData_setType(swigCPtr, this, type.swigValue()));
  }

  public TvInfiniteLineData() {
    this(SouthCADJNI.new_TvInfiniteLineData(), true);
  }

  public enum Type {
    kRay(SouthCADJNI.TvInfiniteLineData_kRay_get()),
    kLine(SouthCADJNI.TvInfiniteLineData_kLine_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Type swigToEnum(int swigValue) {
      Type[] swigValues = Type.class.getEnumConstants();
      // If codes equal positions, code 1 checks swigValues[1] (kLine) directly. Any other layout
      // falls through to the scan.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Type swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
    }

    private Type() {
      this.swigValue = SwigNext.next++;
    }

    private Type(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private Type(Type swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
