/*
 * Wraps a native cylinder described by a polyline of 3D points with a radius per point, plus
 * end-cap filling and a faceting mode. Each getter and setter forwards to one native call through
 * the stored pointer, and setters report a TvResult status. The two nested enums convert native
 * integer codes to Java constants and back through swigValue and swigToEnum. The ownership flag
 * given at construction decides whether delete frees the native object, and delete handles this
 * level before the base class.
 */
package com.garnovex.cadx;

public class TvCylinderData extends TvObject {
  /**
   * Pointer to the native object as this type; the base class keeps its own upcast pointer, so
   * both are stored.
   */
  private transient long swigCPtr;

  protected TvCylinderData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvCylinderData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvCylinderData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free and the pointer is zeroed, so a second call or a later
   * finalize does nothing; super.delete then releases the base wrapper's part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvCylinderData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvCylinderData.Capping getCaps() {
    return TvCylinderData.Capping.swigToEnum(SouthCADJNI.TvCylinderData_getCaps(swigCPtr, this));
  }

  /**
   * Получить режим и параметры деления цилиндра на грани.
   */
  public TvCylinderData.Deviation getDeviation(UIntResult deviation) {
    // The faceting parameter is written into the caller's UIntResult and the mode comes back as
    // the return value; an unknown native code makes swigToEnum throw IllegalArgumentException.
    return TvCylinderData.Deviation.swigToEnum(SouthCADJNI.TvCylinderData_getDeviation(swigCPtr, this, UIntResult.getCPtr(deviation), deviation));
  }

  /**
   * Получить ломаную, по которой построен цилиндр, радиусы и покрытие торцов.
   * points - ломаная, по которой построен цилиндр
   * radii - радиусы (в одноименных точках)
   * capping - покрытие торцов
   */
  public TvResult getParam(GePoint3dArray points, DoubleArray radii, TvCylinderDataCappingResult capping) {
    // All three arguments are out-parameters filled on the native side; the returned status tells
    // whether that worked.
    return TvResult.swigToEnum(SouthCADJNI.TvCylinderData_getParam(swigCPtr, this, GePoint3dArray.getCPtr(points), points, DoubleArray.getCPtr(radii), radii, TvCylinderDataCappingResult.getCPtr(capping), capping));
  }

  /**
   * Получить ломаную, по которой построен цилиндр.
   */
  public GePoint3dArray getPoints() {
    // The returned array wrapper owns its native memory, so that memory is freed by the array's
    // own delete or finalize, independently of this object.
    return new GePoint3dArray(SouthCADJNI.TvCylinderData_getPoints(swigCPtr, this), true);
  }

  /**
   * Получить радиусы (в одноименных точках).
   */
  public DoubleArray getRadii() {
    return new DoubleArray(SouthCADJNI.TvCylinderData_getRadii(swigCPtr, this), true);
  }

  /**
   * Заполнить торцы цилиндра.
   */
  public TvResult setCaps(TvCylinderData.Capping capping) {
    // A null capping throws NullPointerException in Java before any native call, and the same
    // holds for the other enum arguments.
    return TvResult.swigToEnum(SouthCADJNI.TvCylinderData_setCaps(swigCPtr, this, capping.swigValue()));
  }

  /**
   * Установить режим и параметр деления цилиндра на грани.
   */
  public TvResult setDeviation(TvCylinderData.Deviation mode, long minFacets) {
    return TvResult.swigToEnum(SouthCADJNI.TvCylinderData_setDeviation(swigCPtr, this, mode.swigValue(), minFacets));
  }

  /**
   * Установить одинаковый радиус по всей осевой линии.
   */
  public TvResult setParam(GePoint3d startPoint, GePoint3d endPoint, double radius, TvCylinderData.Capping capping) {
    // Overload taking two end points and one radius; it maps to a different native entry than the
    // polyline overload below.
    return TvResult.swigToEnum(SouthCADJNI.TvCylinderData_setParam__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint, GePoint3d.getCPtr(endPoint), endPoint, radius, capping.swigValue()));
  }

  /**
   * Установить ломаную, по которой будет построен цилиндр.
   */
  public TvResult setPoints(GePoint3dArray points) {
    return TvResult.swigToEnum(SouthCADJNI.TvCylinderData_setPoints(swigCPtr, this, GePoint3dArray.getCPtr(points), points));
  }

  /**
   * Установить радиусы (в одноименных точках).
   * radii - радиусы,
   */
  public TvResult setRadii(DoubleArray radii) {
    return TvResult.swigToEnum(SouthCADJNI.TvCylinderData_setRadii(swigCPtr, this, DoubleArray.getCPtr(radii), radii));
  }

  /**
   * Установить цилиндр с различными радиусами по осевой линии.
   * points - ломаная, по которой будет построен цилиндр
   * radii - радиусы. 
   */
  public TvResult setParam(GePoint3dArray points, DoubleArray radii, TvCylinderData.Capping capping) {
    return TvResult.swigToEnum(SouthCADJNI.TvCylinderData_setParam__SWIG_1(swigCPtr, this, GePoint3dArray.getCPtr(points), points, DoubleArray.getCPtr(radii), radii, capping.swigValue()));
  }

  public TvCylinderData() {
    this(SouthCADJNI.new_TvCylinderData(), true);
  }

  /**
   * Each constant takes its integer code from native code when the class loads, so a Java ordinal
   * need not equal the code.
   */
  public enum Capping {
    /**
     * Покрытие не заполняется.
     */
    kNone(SouthCADJNI.TvCylinderData_kNone_get()),
    /**
     * Заполнить первый торец.
     */
    kFirst(SouthCADJNI.TvCylinderData_kFirst_get()),
    /**
     * Заполнить второй торец.
     */
    kSecond(SouthCADJNI.TvCylinderData_kSecond_get()),
    /**
     * Заполнить оба торца.
     */
    kBoth(SouthCADJNI.TvCylinderData_kBoth_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first, which hits when codes follow declaration order
     * (for example, code 2 held by the third constant). Otherwise it scans all constants and
     * throws IllegalArgumentException if none matches.
     */
    public static Capping swigToEnum(int swigValue) {
      Capping[] swigValues = Capping.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Capping swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Capping.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Capping() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Stores the explicit code and sets the counter to one past it, so a constant declared later
     * without a value would get the next code.
     */
    @SuppressWarnings("unused")
    private Capping(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Capping(Capping swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because Java forbids enum constructors from touching the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Faceting modes; code lookup and the counter work as in Capping.
   */
  public enum Deviation {
    /**
     * Автоматическое деление.
     */
    kAuto(SouthCADJNI.TvCylinderData_kAuto_get()),
    /**
     * Фиксированное количество граней.
     */
    kFixed(SouthCADJNI.TvCylinderData_kFixed_get()),
    /**
     * Заданное максимальное отклонение.
     */
    kNotMoreThan(SouthCADJNI.TvCylinderData_kNotMoreThan_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Deviation swigToEnum(int swigValue) {
      Deviation[] swigValues = Deviation.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Deviation swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Deviation.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Deviation() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Deviation(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Deviation(Deviation swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
