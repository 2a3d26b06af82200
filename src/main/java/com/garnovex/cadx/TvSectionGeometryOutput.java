/*
 * Wraps a native section-geometry output object and adds settings for closed sections, opened
 * sections, polyline output of closed sections and a section tolerance override to the
 * clipped-output base class. Every method forwards to SouthCADJNI with the address held in
 * swigCPtr, so an instance is usable only until delete clears that address.
 */
package com.garnovex.cadx;

public class TvSectionGeometryOutput extends TvClippedGeometryOutput {
  /**
   * Native address of this object as its own type. The superclass keeps the converted address
   * separately, and zero means the object has been released.
   */
  private transient long swigCPtr;

  protected TvSectionGeometryOutput(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to its own type, while this class keeps the
    // unconverted one for its own native calls.
    super(SouthCADJNI.TvSectionGeometryOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Like the public constructor, this yields a wrapper that owns its native object and frees it on
   * delete.
   */
  public static TvSectionGeometryOutput createObject() {
    return new TvSectionGeometryOutput(SouthCADJNI.TvSectionGeometryOutput_createObject(), true);
  }

  protected static long getCPtr(TvSectionGeometryOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when this wrapper owns it. The flag is cleared first, so a second
   * call or finalize cannot free it again. The superclass then releases its own part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSectionGeometryOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }


  public void enableClosedSectionsOutput(boolean bEnable)  {
    SouthCADJNI.TvSectionGeometryOutput_enableClosedSectionsOutput(swigCPtr, this, bEnable);
  }

  public void enableOpenedSectionsOutput(boolean bEnable)  {
    SouthCADJNI.TvSectionGeometryOutput_enableOpenedSectionsOutput(swigCPtr, this, bEnable);
  }

  public void enableOutputOfClosedSectionsAsPolylines(boolean bEnable)  {
    SouthCADJNI.TvSectionGeometryOutput_enableOutputOfClosedSectionsAsPolylines(swigCPtr, this, bEnable);
  }

  /**
   * Runs when the wrapper becomes unreachable. Because delete zeroes the address, an earlier
   * explicit delete makes this call do nothing.
   */
  protected void finalize() {
    delete();
  }

  public boolean isClosedSectionsOutputEnabled()  {
    return SouthCADJNI.TvSectionGeometryOutput_isClosedSectionsOutputEnabled(swigCPtr, this);
  }

  public boolean isOpenedSectionsOutputEnabled()  {
    return SouthCADJNI.TvSectionGeometryOutput_isOpenedSectionsOutputEnabled(swigCPtr, this);
  }

  public boolean isOutputOfClosedSectionsAsPolylinesEnabled()  {
    return SouthCADJNI.TvSectionGeometryOutput_isOutputOfClosedSectionsAsPolylinesEnabled(swigCPtr, this);
  }

  public boolean isSectionToleranceOverrideEnabled()  {
    return SouthCADJNI.TvSectionGeometryOutput_isSectionToleranceOverrideEnabled(swigCPtr, this);
  }

  public void resetSectionToleranceOverride()  {
    SouthCADJNI.TvSectionGeometryOutput_resetSectionToleranceOverride(swigCPtr, this);
  }

  public double sectionToleranceOverride()  {
    return SouthCADJNI.TvSectionGeometryOutput_sectionToleranceOverride(swigCPtr, this);
  }

  public void setSectionToleranceOverride(double tolerance)  {
    SouthCADJNI.TvSectionGeometryOutput_setSectionToleranceOverride(swigCPtr, this, tolerance);
  }

  public  TvSectionGeometryOutput()  {
    this(SouthCADJNI.new_TvSectionGeometryOutput(), true);
  }

}
