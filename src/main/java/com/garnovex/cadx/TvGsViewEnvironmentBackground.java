/*
 * Exposes an environment background's image, image file name, name, latitude, longitude and
 * field-of-view override as getters and setters that pass this object's handle to SouthCADJNI.
 * Each setter returns a TvResult decoded from the integer status of its call. The override angle
 * is read through a DoubleResult out-parameter rather than returned. The class keeps its own
 * handle next to the upcast handle held by TvHandledObject. delete releases its own handle first
 * and then calls super.delete so the base class releases its state too.
 */
package com.garnovex.cadx;

public class TvGsViewEnvironmentBackground extends TvHandledObject {
  private transient long swigCPtr;

  protected TvGsViewEnvironmentBackground(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the handle converted by TvGsViewEnvironmentBackground_SWIGUpcast, so the
    // base and this class may hold different handle values for the same object.
    super(SouthCADJNI.TvGsViewEnvironmentBackground_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGsViewEnvironmentBackground obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn comes from TvHandledObject. It is cleared before the free, and the handle is
      // zeroed after it, so a repeated or finalizer-driven delete does not free twice on this
      // class's side.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsViewEnvironmentBackground(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The returned handle is wrapped in a new RasterImage marked as owner, so that image is freed
   * when it is deleted or finalized.
   */
  public RasterImage getEnvironmentImage() {
    return new RasterImage(SouthCADJNI.TvGsViewEnvironmentBackground_getEnvironmentImage(swigCPtr, this), true);
  }

  public String getEnvironmentImageFileName() {
    return SouthCADJNI.TvGsViewEnvironmentBackground_getEnvironmentImageFileName(swigCPtr, this);
  }

  /**
   * Writes the override angle into fov and returns the call's boolean. A null fov is passed as
   * handle 0 by DoubleResult.getCPtr.
   */
  public boolean getFovOverride(DoubleResult fov) {
    return SouthCADJNI.TvGsViewEnvironmentBackground_getFovOverride(swigCPtr, this, DoubleResult.getCPtr(fov), fov);
  }

  public double getLatitude() {
    return SouthCADJNI.TvGsViewEnvironmentBackground_getLatitude(swigCPtr, this);
  }

  public double getLongitude() {
    return SouthCADJNI.TvGsViewEnvironmentBackground_getLongitude(swigCPtr, this);
  }

  public String getName() {
    return SouthCADJNI.TvGsViewEnvironmentBackground_getName(swigCPtr, this);
  }

  public TvResult setEnvironmentImage(RasterImage rasterImage) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewEnvironmentBackground_setEnvironmentImage(swigCPtr, this, RasterImage.getCPtr(rasterImage), rasterImage));
  }

  public TvResult setEnvironmentImageFileName(String fileName) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewEnvironmentBackground_setEnvironmentImageFileName(swigCPtr, this, fileName));
  }

  /**
   * This overload and the one-argument form below call different entry points. This one passes
   * both the enable flag and the angle.
   */
  public TvResult setFovOverride(boolean enable, double fov) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewEnvironmentBackground_setFovOverride__SWIG_0(swigCPtr, this, enable, fov));
  }

  public TvResult setLatitude(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewEnvironmentBackground_setLatitude(swigCPtr, this, value));
  }

  public TvResult setLongitude(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewEnvironmentBackground_setLongitude(swigCPtr, this, value));
  }

  public TvResult setName(String value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewEnvironmentBackground_setName(swigCPtr, this, value));
  }

  /**
   * Passes only the enable flag. The angle used is decided by the __SWIG_1 entry point, not by
   * this code.
   */
  public TvResult setFovOverride(boolean enable) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewEnvironmentBackground_setFovOverride__SWIG_1(swigCPtr, this, enable));
  }

  /**
   * Creates a new background and takes ownership of it.
   */
  public TvGsViewEnvironmentBackground() {
    this(SouthCADJNI.new_TvGsViewEnvironmentBackground(), true);
  }

}
