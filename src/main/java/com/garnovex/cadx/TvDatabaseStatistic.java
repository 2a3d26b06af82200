/*
 * Wraps a native statistics object, such as the one TvDatabase.getStatistic returns, and reads
 * counts and sizes from it through SouthCADJNI. The nested Types enum selects which count getCount
 * asks for. setFromOther hands another statistic's address to the native side.
 */
package com.garnovex.cadx;

public class TvDatabaseStatistic extends TvStatistic {
  private transient long swigCPtr;

  protected TvDatabaseStatistic(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvDatabaseStatistic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvDatabaseStatistic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDatabaseStatistic(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Numbers follow declaration order from 0: kModel is 0, kLayer 3, kBackground 9 and kLast 10.
   * getCount sends this number, not the Java constant.
   */
  public enum Types {
    kModel,
    kBlock,
    kLinetype,
    kLayer,
    kTextStyle,
    kMaterial,
    kRasterImage,
    kDevice,
    kVisualStyle,
    kBackground,
    kLast;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * The fast path indexes the constants array when the value equals its position; for example, 3
     * returns kLayer directly. Otherwise it scans every constant. A value that matches none, such
     * as 11, throws IllegalArgumentException.
     */
    public static Types swigToEnum(int swigValue) {
      Types[] swigValues = Types.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Types swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Types.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Types() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Types(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Types(Types swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields. Each constructor advances it so that the next constant continues
     * the numbering.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public long getAttributesSize() {
    return SouthCADJNI.TvDatabaseStatistic_getAttributesSize(swigCPtr, this);
  }

  public long getCount(Types type) {
    return SouthCADJNI.TvDatabaseStatistic_getCount(swigCPtr, this, type.swigValue());
  }

  public long getInitialSize() {
    return SouthCADJNI.TvDatabaseStatistic_getInitialSize(swigCPtr, this);
  }

  /**
   * A null other becomes address 0 through getCPtr.
   */
  public void setFromOther(TvDatabaseStatistic other) {
    SouthCADJNI.TvDatabaseStatistic_setFromOther(swigCPtr, this, TvDatabaseStatistic.getCPtr(other), other);
  }

  public TvDatabaseStatistic() {
    this(SouthCADJNI.new_TvDatabaseStatistic(), true);
  }

}
