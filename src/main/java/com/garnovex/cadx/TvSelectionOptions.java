/*
 * Wraps native selection options: a selection level, a selection mode and a pick box size, with
 * setDefault resetting them in native code. Level and Mode map between Java constants and ints
 * read from native code. Getters convert the returned int back through swigToEnum, and setters
 * send swigValue(). TvSelectionSet.createObject takes these options, and TvSelectionSet.getOptions
 * returns them in a new owning instance.
 */
package com.garnovex.cadx;

public class TvSelectionOptions {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvSelectionOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvSelectionOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSelectionOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public Level getLevel()  {
    // An int from native code that matches no Level constant makes swigToEnum throw
    // IllegalArgumentException rather than return null.
    return Level.swigToEnum(SouthCADJNI.TvSelectionOptions_getLevel(swigCPtr, this));
  }

  public Mode getMode()  {
    return Mode.swigToEnum(SouthCADJNI.TvSelectionOptions_getMode(swigCPtr, this));
  }

  public  int getPickBoxSize()  {
    return SouthCADJNI.TvSelectionOptions_getPickBoxSize(swigCPtr, this);
  }

  public void setDefault()  {
    SouthCADJNI.TvSelectionOptions_setDefault(swigCPtr, this);
  }

  public  void setLevel(Level level)  {
    // A null level throws NullPointerException in Java before any native call is made.
    SouthCADJNI.TvSelectionOptions_setLevel(swigCPtr, this, level.swigValue());
  }

  public  void setMode(Mode newMode)  {
    SouthCADJNI.TvSelectionOptions_setMode(swigCPtr, this, newMode.swigValue());
  }

  public void setPickBoxSize(int value)  {
    // Any int, negative included, is passed through without a check on the Java side.
    SouthCADJNI.TvSelectionOptions_setPickBoxSize(swigCPtr, this, value);
  }

  public  TvSelectionOptions()  {
    this(SouthCADJNI.new_TvSelectionOptions__SWIG_0(), true);
  }

  public  TvSelectionOptions(TvSelectionOptions otherRef)  {
    // Builds a new owned native object from otherRef's address; a null otherRef passes 0.
    this(SouthCADJNI.new_TvSelectionOptions__SWIG_1(TvSelectionOptions.getCPtr(otherRef), otherRef), true);
  }

  /**
   * Values come from native getters during enum initialisation, so a Level's ordinal and its
   * swigValue may differ.
   */
  public enum Level {
    kEntity(SouthCADJNI.TvSelectionOptions_kEntity_get()),
    kNestedEntity(SouthCADJNI.TvSelectionOptions_kNestedEntity_get()),
    kGeometry(SouthCADJNI.TvSelectionOptions_kGeometry_get()),
    kSubGeometry(SouthCADJNI.TvSelectionOptions_kSubGeometry_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Fast path: the value is used as an index and accepted only if that constant holds the same
     * value; otherwise every constant is scanned in order. With values 0 to 3, swigToEnum(3)
     * returns kSubGeometry without scanning.
     */
    public static Level swigToEnum(int swigValue) {
      Level[] swigValues = Level.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Level swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Level.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Level() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Level(int swigValue) {
      this.swigValue = swigValue;
      // Stores the next value so a later constant without an argument would continue from here;
      // every constant here passes a value.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Level(Level swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the counter, since enum constructors may not touch the enum's own non-constant static
     * fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum Mode {
    kWindow(SouthCADJNI.TvSelectionOptions_kWindow_get()),
    kCrossing(SouthCADJNI.TvSelectionOptions_kCrossing_get()),
    kFence(SouthCADJNI.TvSelectionOptions_kFence_get()),
    kWPoly(SouthCADJNI.TvSelectionOptions_kWPoly_get()),
    kCPoly(SouthCADJNI.TvSelectionOptions_kCPoly_get()),
    kPoint(SouthCADJNI.TvSelectionOptions_kPoint_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * If the native values started at 1, swigToEnum(1) would find kCrossing at index 1 holding 2,
     * fail the check, and the scan would return kWindow; swigToEnum(7) would then throw
     * IllegalArgumentException.
     */
    public static Mode swigToEnum(int swigValue) {
      Mode[] swigValues = Mode.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Mode swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Mode.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Mode() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Mode(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Mode(Mode swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
