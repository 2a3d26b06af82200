/*
 * Wraps native settings of a TvBrepData object: the extent query, facet resolution, caching switch
 * and back-face culling mode. The culling mode crosses the native boundary as an int. swigValue
 * converts it on the way in and FaceCulling.swigToEnum converts it on the way out.
 */
package com.garnovex.cadx;

public class TvBrepData extends TvObject {
  private transient long swigCPtr;

  protected TvBrepData(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.TvBrepData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvBrepData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvBrepData(swigCPtr);
      }
      swigCPtr = 0;
    }

    super.delete();
  }

  /**
   * Fills the caller's GeExtents3d and returns only the status.
   */
  public TvResult getBrepExtent(GeExtents3d box)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBrepData_getBrepExtent(swigCPtr, this, GeExtents3d.getCPtr(box), box));
  }

  public TvGeometryStatistic getCacheStatistic()
  {
    return new TvGeometryStatistic(SouthCADJNI.TvBrepData_getCacheStatistic(swigCPtr, this), true);
  }

  public double getFacetRes()
  {
    return SouthCADJNI.TvBrepData_getFacetRes(swigCPtr, this);
  }

  public boolean getCachingEnabled()
  {
    return SouthCADJNI.TvBrepData_getCachingEnabled(swigCPtr, this);
  }

  public TvBrepData.FaceCulling getBackFaceCulling()
  {
    return FaceCulling.swigToEnum(SouthCADJNI.TvBrepData_getBackFaceCulling(swigCPtr, this));
  }

  public TvResult setFacetRes(double facetRes)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBrepData_setFacetRes(swigCPtr, this, facetRes));
  }

  public TvResult setEnableCaching(boolean enable)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBrepData_setEnableCaching(swigCPtr, this, enable));
  }

  public TvResult setBackFaceCulling(TvBrepData.FaceCulling mode)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBrepData_setBackFaceCulling(swigCPtr, this, mode.swigValue()));
  }

  public TvBrepData()
  {
    this(SouthCADJNI.new_TvBrepData(), true);
  }

  /**
   * Each constant's int is read from native code when the enum initializes, so the values need not
   * match the ordinals.
   */
  public enum FaceCulling {
    kInherited(SouthCADJNI.TvBrepData_kInherited_get()),
    kOn(SouthCADJNI.TvBrepData_kOn_get()),
    kOff(SouthCADJNI.TvBrepData_kOff_get());

    public final int swigValue()
    {
      return swigValue;
    }

    public static FaceCulling swigToEnum(int swigValue)
    {
      FaceCulling[] swigValues = FaceCulling.class.getEnumConstants();
      // Fast path: when a value equals its ordinal, the array index finds it directly. For
      // example, value 1 maps to swigValues[1] if that constant holds 1.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Otherwise a linear search finds the match, and an unknown value throws
      // IllegalArgumentException.
      for (FaceCulling swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + FaceCulling.class + " with value " + swigValue);
    }

    /**
     * The no-argument and copying constructors number on from SwigNext.next, which each explicit
     * value resets to value plus one, so after value 4 an implicit constant gets 5.
     */
    private FaceCulling()
    {
      this.swigValue = SwigNext.next++;
    }

    private FaceCulling(int swigValue)
    {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private FaceCulling(FaceCulling swigEnum)
    {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Keeps the counter in a nested class because enum constructors cannot use the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next;
    }
  }

}
