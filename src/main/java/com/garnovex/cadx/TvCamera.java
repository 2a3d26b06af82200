/*
 * Wraps a native camera for Java: each method forwards its arguments, plus the native address in
 * swigCPtr, to a static entry point in SouthCADJNI and converts the reply. Setters return the
 * native status mapped through TvResult.swigToEnum instead of throwing, so callers must check it.
 * Points, vectors and geometry ids come back as new wrappers that own what they wrap. delete
 * releases the native camera, either when called directly or from finalize, and any call after
 * delete passes address 0 to native code.
 */
package com.garnovex.cadx;

public class TvCamera extends TvHandledObject {
  /**
   * Native address of the camera as this type; the superclass keeps its own upcast address.
   * Because the field is transient it is not serialized, so a deserialized instance holds 0.
   */
  private transient long swigCPtr;

  /**
   * The superclass gets the address converted by the native upcast while this class keeps the raw
   * one, so each level calls native code with the pointer type it expects; cMemoryOwn decides
   * whether delete frees the object.
   */
  protected TvCamera(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvCamera_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Used when a camera is handed to native calls; null maps to address 0 rather than throwing.
   */
  protected static long getCPtr(TvCamera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Pattern for every method taking a wrapper: the native address is passed along with the wrapper
   * itself, so the Java object stays reachable, and cannot be finalized, while native code uses
   * its memory.
   */
  public TvResult assignView(TvGsViewId viewId) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_assignView(swigCPtr, this, TvGsViewId.getCPtr(viewId), viewId));
  }

  /**
   * Synchronized so concurrent calls, including the one from finalize, free the native camera at
   * most once. The ownership flag is cleared before the native delete and the address zeroed
   * after, so repeat calls skip this block, and a non-owning wrapper is only detached. The
   * superclass delete always runs last.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvCamera(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The returned wrapper is created with ownership true, so it frees the native vector it wraps on
   * its own delete, independent of this camera.
   */
  public GeVector3d direction() {
    return new GeVector3d(SouthCADJNI.TvCamera_direction(swigCPtr, this), true);
  }

  public boolean displayGlyph() {
    return SouthCADJNI.TvCamera_displayGlyph(swigCPtr, this);
  }

  public boolean displayTarget() {
    return SouthCADJNI.TvCamera_displayTarget(swigCPtr, this);
  }

  public double farClippingDistance() {
    return SouthCADJNI.TvCamera_farClippingDistance(swigCPtr, this);
  }

  public double fieldHeight() {
    return SouthCADJNI.TvCamera_fieldHeight(swigCPtr, this);
  }

  public double fieldWidth() {
    return SouthCADJNI.TvCamera_fieldWidth(swigCPtr, this);
  }

  public TvGeometryDataId fieldsId() {
    return new TvGeometryDataId(SouthCADJNI.TvCamera_fieldsId(swigCPtr, this), true);
  }

  /**
   * Safe to run after an explicit delete: the zeroed address leaves only the superclass delete to
   * run.
   */
  protected void finalize() {
    delete();
  }

  public double focalLength() {
    return SouthCADJNI.TvCamera_focalLength(swigCPtr, this);
  }

  public java.lang.String getName() {
    return SouthCADJNI.TvCamera_getName(swigCPtr, this);
  }

  /**
   * Returned as a Java long, the same type setGlyphSize takes, so a value read here can be passed
   * back unchanged.
   */
  public long glyphSize() {
    return SouthCADJNI.TvCamera_glyphSize(swigCPtr, this);
  }

  public boolean hasAssignedViews() {
    return SouthCADJNI.TvCamera_hasAssignedViews(swigCPtr, this);
  }

  public boolean isAdjustLensLength() {
    return SouthCADJNI.TvCamera_isAdjustLensLength(swigCPtr, this);
  }

  public boolean isAutoAdjust() {
    return SouthCADJNI.TvCamera_isAutoAdjust(swigCPtr, this);
  }

  public boolean isFarClippingEnabled() {
    return SouthCADJNI.TvCamera_isFarClippingEnabled(swigCPtr, this);
  }

  public boolean isNearClippingEnabled() {
    return SouthCADJNI.TvCamera_isNearClippingEnabled(swigCPtr, this);
  }

  public boolean isPerspective() {
    return SouthCADJNI.TvCamera_isPerspective(swigCPtr, this);
  }

  public boolean isViewAssigned(TvGsViewId viewId) {
    return SouthCADJNI.TvCamera_isViewAssigned(swigCPtr, this, TvGsViewId.getCPtr(viewId), viewId);
  }

  public double lensLength() {
    return SouthCADJNI.TvCamera_lensLength(swigCPtr, this);
  }

  public double nearClippingDistance() {
    return SouthCADJNI.TvCamera_nearClippingDistance(swigCPtr, this);
  }

  public double perspectiveHorizontalViewAngle() {
    return SouthCADJNI.TvCamera_perspectiveHorizontalViewAngle(swigCPtr, this);
  }

  public double perspectiveVerticalViewAngle() {
    return SouthCADJNI.TvCamera_perspectiveVerticalViewAngle(swigCPtr, this);
  }

  public GePoint3d position() {
    return new GePoint3d(SouthCADJNI.TvCamera_position(swigCPtr, this), true);
  }

  public TvGeometryDataId positionId() {
    return new TvGeometryDataId(SouthCADJNI.TvCamera_positionId(swigCPtr, this), true);
  }

  public TvResult setAdjustLensLength(boolean adjust) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setAdjustLensLength(swigCPtr, this, adjust));
  }

  public TvResult setAutoAdjust(boolean autoAdjust) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setAutoAdjust(swigCPtr, this, autoAdjust));
  }

  public TvResult setDisplayGlyph(boolean display) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setDisplayGlyph(swigCPtr, this, display));
  }

  public TvResult setDisplayTarget(boolean display) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setDisplayTarget(swigCPtr, this, display));
  }

  /**
   * Sets enable and distance together through native overload 0; setFarClip(boolean) further down
   * changes only the enable flag.
   */
  public TvResult setFarClip(boolean enable, double distance) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setFarClip__SWIG_0(swigCPtr, this, enable, distance));
  }

  public TvResult setGlyphSize(long sizeInPixels) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setGlyphSize(swigCPtr, this, sizeInPixels));
  }

  public TvResult setLensLength(double lensLength) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setLensLength(swigCPtr, this, lensLength));
  }

  public TvResult setName(java.lang.String name) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setName(swigCPtr, this, name));
  }

  public TvResult setNearClip(boolean enable, double distance) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setNearClip__SWIG_0(swigCPtr, this, enable, distance));
  }

  public TvResult setPosition(GePoint3d position) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setPosition(swigCPtr, this, GePoint3d.getCPtr(position), position));
  }

  public TvResult setTarget(GePoint3d target) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setTarget(swigCPtr, this, GePoint3d.getCPtr(target), target));
  }

  public TvResult setUpVector(GeVector3d upVector) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setUpVector(swigCPtr, this, GeVector3d.getCPtr(upVector), upVector));
  }

  /**
   * Three-argument form goes to native overload 0; the two-argument form below takes a lens length
   * instead of a height and reaches overload 1.
   */
  public TvResult setViewParameters(double fieldWidth, double fieldHeight, boolean convertHeightToWidth) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setViewParameters__SWIG_0(swigCPtr, this, fieldWidth, fieldHeight, convertHeightToWidth));
  }

  /**
   * Orients the camera from a direction vector; the overload further down takes a target point
   * instead, and Java picks between them by the static type of the second argument.
   */
  public TvResult setupCamera(GePoint3d position, GeVector3d direction, GeVector3d upVector) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setupCamera__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(position), position, GeVector3d.getCPtr(direction), direction, GeVector3d.getCPtr(upVector), upVector));
  }

  public TvResult setupCameraFromView(TvGsViewId viewId) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setupCameraFromView(swigCPtr, this, TvGsViewId.getCPtr(viewId), viewId));
  }

  public GePoint3d target() {
    return new GePoint3d(SouthCADJNI.TvCamera_target(swigCPtr, this), true);
  }

  public TvGeometryDataId targetId() {
    return new TvGeometryDataId(SouthCADJNI.TvCamera_targetId(swigCPtr, this), true);
  }

  public TvResult unassignView(TvGsViewId viewId) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_unassignView(swigCPtr, this, TvGsViewId.getCPtr(viewId), viewId));
  }

  public TvGeometryDataId upId() {
    return new TvGeometryDataId(SouthCADJNI.TvCamera_upId(swigCPtr, this), true);
  }

  public GeVector3d upVector() {
    return new GeVector3d(SouthCADJNI.TvCamera_upVector(swigCPtr, this), true);
  }

  /**
   * Enable-only form, native overload 1, which passes no distance.
   */
  public TvResult setFarClip(boolean enable) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setFarClip__SWIG_1(swigCPtr, this, enable));
  }

  public TvResult setNearClip(boolean enable) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setNearClip__SWIG_1(swigCPtr, this, enable));
  }

  public TvResult setViewParameters(double fieldWidth, double lensLength) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setViewParameters__SWIG_1(swigCPtr, this, fieldWidth, lensLength));
  }

  /**
   * Target-point form, native overload 1; a null position, target or up vector reaches native code
   * as address 0.
   */
  public TvResult setupCamera(GePoint3d position, GePoint3d target, GeVector3d upVector) {
    return TvResult.swigToEnum(SouthCADJNI.TvCamera_setupCamera__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(position), position, GePoint3d.getCPtr(target), target, GeVector3d.getCPtr(upVector), upVector));
  }

  /**
   * Creates a new native camera that this wrapper owns, so delete or finalize releases it.
   */
  public TvCamera() {
    this(SouthCADJNI.new_TvCamera(), true);
  }

}
