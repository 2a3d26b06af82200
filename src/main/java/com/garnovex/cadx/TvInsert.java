/*
 * Wraps a native insert object behind a Java handle. swigCPtr holds the native address, and every
 * public method forwards it, with its arguments, to a static SouthCADJNI call. Raw results come
 * back as new Java wrappers or as TvResult values. Object arguments cross over as their own native
 * addresses, obtained through their getCPtr. Native memory is released by delete, either called
 * directly or from finalize; afterwards the handle is zero, so any later call passes 0 to native
 * code.
 */
package com.garnovex.cadx;

public class TvInsert extends TvHandledObject {
  /**
   * Native address of this insert, used by every call here and zero once delete has run.
   * Transient, so default Java serialization leaves it out.
   */
  private transient long swigCPtr;

  protected TvInsert(long cPtr, boolean cMemoryOwn) {
    // The parent is given the address as converted by TvInsert_SWIGUpcast, while this class keeps
    // the unconverted cPtr, so each level calls native code with the address it was handed.
    super(SouthCADJNI.TvInsert_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a null argument reaches native code as address zero instead of failing
   * in Java.
   */
  protected static long getCPtr(TvInsert obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two calls, including one from finalize, cannot both see an owned nonzero
   * pointer and free it twice. The flag is cleared before the native delete and the pointer zeroed
   * after it, so a repeat call does nothing here; the parent's delete runs unconditionally.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvInsert(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Passing this next to swigCPtr keeps the wrapper reachable during the native call, so finalize
   * cannot free it midway; object arguments are paired with their addresses the same way.
   */
  public TvResult addViewDependency(TvGsViewId viewId) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_addViewDependency(swigCPtr, this, TvGsViewId.getCPtr(viewId), viewId));
  }

  /**
   * The id wrapper is built with ownership true and frees its native value on delete. The
   * no-argument overload below uses a separate native entry point.
   */
  public TvEntityId appendSubEntity(String subEntityType) {
    return new TvEntityId(SouthCADJNI.TvInsert_appendSubEntity__SWIG_0(swigCPtr, this, subEntityType), true);
  }

  /**
   * Takes no TvAttributeResolver; the two-argument overload further down calls a different native
   * entry point.
   */
  public TvResult copyTo(TvEntityId targetId) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_copyTo__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(targetId), targetId));
  }

  public TvEntityId findSubEntity(long key) {
    return new TvEntityId(SouthCADJNI.TvInsert_findSubEntity(swigCPtr, this, key), true);
  }

  public TvBlockId getBlock() {
    return new TvBlockId(SouthCADJNI.TvInsert_getBlock(swigCPtr, this), true);
  }

  public GeMatrix3d getBlockTransform() {
    return new GeMatrix3d(SouthCADJNI.TvInsert_getBlockTransform(swigCPtr, this), true);
  }

  /**
   * Only a status is returned. The boundary array, both matrices, the two DoubleResult objects and
   * the BoolResult are handed over by native address, so any values come back through these
   * caller-supplied objects.
   */
  public TvResult getClippingBoundary(GePoint2dArray clipBoundary, GeMatrix3d secondaryBoundaryMatrix, GeMatrix3d blockReferenceMatrix, DoubleResult frontClipDistance, DoubleResult backClipDistance, BoolResult clipBoundaryIsEnabled) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_getClippingBoundary(swigCPtr, this, GePoint2dArray.getCPtr(clipBoundary), clipBoundary, GeMatrix3d.getCPtr(secondaryBoundaryMatrix), secondaryBoundaryMatrix, GeMatrix3d.getCPtr(blockReferenceMatrix), blockReferenceMatrix, DoubleResult.getCPtr(frontClipDistance), frontClipDistance, DoubleResult.getCPtr(backClipDistance), backClipDistance, BoolResult.getCPtr(clipBoundaryIsEnabled), clipBoundaryIsEnabled));
  }

  public TvColorDef getColor() {
    return new TvColorDef(SouthCADJNI.TvInsert_getColor(swigCPtr, this), true);
  }

  public boolean getContentsSelectable() {
    return SouthCADJNI.TvInsert_getContentsSelectable(swigCPtr, this);
  }

  /**
   * type.swigValue() is read in Java, so a null type throws NullPointerException before native
   * code is reached; the one-argument overload takes no type.
   */
  public TvResult getExtents(GeExtents3d extents, TvExtentsType type) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_getExtents__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(extents), extents, type.swigValue()));
  }

  public TvLayerDef getLayer() {
    return new TvLayerDef(SouthCADJNI.TvInsert_getLayer(swigCPtr, this), true);
  }

  public TvLineWeightDef getLineWeight() {
    return new TvLineWeightDef(SouthCADJNI.TvInsert_getLineWeight(swigCPtr, this), true);
  }

  public TvLinetypeDef getLinetype() {
    return new TvLinetypeDef(SouthCADJNI.TvInsert_getLinetype(swigCPtr, this), true);
  }

  public TvMaterialDef getMaterial() {
    return new TvMaterialDef(SouthCADJNI.TvInsert_getMaterial(swigCPtr, this), true);
  }

  public String getName() {
    return SouthCADJNI.TvInsert_getName(swigCPtr, this);
  }

  public GeVector3d getNormal() {
    return new GeVector3d(SouthCADJNI.TvInsert_getNormal(swigCPtr, this), true);
  }

  public GePoint3d getPosition() {
    return new GePoint3d(SouthCADJNI.TvInsert_getPosition(swigCPtr, this), true);
  }

  public double getRotation() {
    return SouthCADJNI.TvInsert_getRotation(swigCPtr, this);
  }

  public GeScale3d getScaleFactors() {
    return new GeScale3d(SouthCADJNI.TvInsert_getScaleFactors(swigCPtr, this), true);
  }

  /**
   * The iterator wrapper owns its native iterator; calling delete on it frees that iterator right
   * away instead of waiting for finalize.
   */
  public TvEntitiesIterator getSubEntitiesIterator() {
    return new TvEntitiesIterator(SouthCADJNI.TvInsert_getSubEntitiesIterator(swigCPtr, this), true);
  }

  public TvGsViewIdsArray getViewDependencies() {
    return new TvGsViewIdsArray(SouthCADJNI.TvInsert_getViewDependencies(swigCPtr, this), true);
  }

  public TvVisibilityDef getVisibility() {
    return new TvVisibilityDef(SouthCADJNI.TvInsert_getVisibility(swigCPtr, this), true);
  }

  public boolean hasSubEntities() {
    return SouthCADJNI.TvInsert_hasSubEntities(swigCPtr, this);
  }

  public boolean isViewDependent() {
    return SouthCADJNI.TvInsert_isViewDependent(swigCPtr, this);
  }

  public TvResult removeViewDependencies() {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_removeViewDependencies(swigCPtr, this));
  }

  public TvResult removeViewDependency(TvGsViewId viewId) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_removeViewDependency(swigCPtr, this, TvGsViewId.getCPtr(viewId), viewId));
  }

  public TvResult setBlock(TvBlockId blockId) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setBlock(swigCPtr, this, TvBlockId.getCPtr(blockId), blockId));
  }

  public TvResult setBlockTransform(GeMatrix3d matrix) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setBlockTransform(swigCPtr, this, GeMatrix3d.getCPtr(matrix), matrix));
  }

  /**
   * Four overloads share the first three arguments and drop trailing ones: this one sends all six,
   * and the others send five, four or three, each to its own native entry point.
   */
  public TvResult setClippingBoundary(GePoint2dArray clipBoundary, GeMatrix3d secondaryBoundaryMatrix, GeMatrix3d blockReferenceMatrix, double frontClipDistance, double backClipDistance, boolean clipBoundaryEnabled) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setClippingBoundary__SWIG_0(swigCPtr, this, GePoint2dArray.getCPtr(clipBoundary), clipBoundary, GeMatrix3d.getCPtr(secondaryBoundaryMatrix), secondaryBoundaryMatrix, GeMatrix3d.getCPtr(blockReferenceMatrix), blockReferenceMatrix, frontClipDistance, backClipDistance, clipBoundaryEnabled));
  }

  public TvResult setColor(TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setColor(swigCPtr, this, TvColorDef.getCPtr(color), color));
  }

  public TvResult setContentsSelectable(boolean contentsSelectable) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setContentsSelectable(swigCPtr, this, contentsSelectable));
  }

  public TvResult setExtents(GeExtents3d extents) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setExtents(swigCPtr, this, GeExtents3d.getCPtr(extents), extents));
  }

  public TvResult setLayer(TvLayerDef layer) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setLayer(swigCPtr, this, TvLayerDef.getCPtr(layer), layer));
  }

  public TvResult setLineWeight(TvLineWeightDef lineWeight) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setLineWeight(swigCPtr, this, TvLineWeightDef.getCPtr(lineWeight), lineWeight));
  }

  public TvResult setLinetype(TvLinetypeDef linetype) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setLinetype(swigCPtr, this, TvLinetypeDef.getCPtr(linetype), linetype));
  }

  public TvResult setMaterial(TvMaterialDef material) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setMaterial(swigCPtr, this, TvMaterialDef.getCPtr(material), material));
  }

  public TvResult setName(String name) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setName(swigCPtr, this, name));
  }

  public TvResult setNormal(GeVector3d normal) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setNormal(swigCPtr, this, GeVector3d.getCPtr(normal), normal));
  }

  public TvResult setPosition(GePoint3d position) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setPosition(swigCPtr, this, GePoint3d.getCPtr(position), position));
  }

  public TvResult setRotation(double rotation) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setRotation(swigCPtr, this, rotation));
  }

  public TvResult setScaleFactors(GeScale3d scale) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setScaleFactors(swigCPtr, this, GeScale3d.getCPtr(scale), scale));
  }

  public TvResult setVisibility(TvVisibilityDef visibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setVisibility(swigCPtr, this, TvVisibilityDef.getCPtr(visibility), visibility));
  }

  /**
   * Variant of appendSubEntity that sends no type string, through a separate native entry point.
   */
  public TvEntityId appendSubEntity() {
    return new TvEntityId(SouthCADJNI.TvInsert_appendSubEntity__SWIG_1(swigCPtr, this), true);
  }

  /**
   * Variant of copyTo that also passes an attribute resolver; a null resolver arrives as address
   * 0.
   */
  public TvResult copyTo(TvEntityId targetId, TvAttributeResolver activeResolver) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_copyTo__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(targetId), targetId, TvAttributeResolver.getCPtr(activeResolver), activeResolver));
  }

  /**
   * Variant with no TvExtentsType, so nothing is read from Java objects beforehand, and a null
   * extents goes through as 0.
   */
  public TvResult getExtents(GeExtents3d extents) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_getExtents__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(extents), extents));
  }

  /**
   * Same as the six-argument form without clipBoundaryEnabled.
   */
  public TvResult setClippingBoundary(GePoint2dArray clipBoundary, GeMatrix3d secondaryBoundaryMatrix, GeMatrix3d blockReferenceMatrix, double frontClipDistance, double backClipDistance) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setClippingBoundary__SWIG_1(swigCPtr, this, GePoint2dArray.getCPtr(clipBoundary), clipBoundary, GeMatrix3d.getCPtr(secondaryBoundaryMatrix), secondaryBoundaryMatrix, GeMatrix3d.getCPtr(blockReferenceMatrix), blockReferenceMatrix, frontClipDistance, backClipDistance));
  }

  /**
   * Allocates a new native insert and owns it, so delete or finalize frees it.
   */
  public TvInsert() {
    this(SouthCADJNI.new_TvInsert(), true);
  }

  /**
   * Drops backClipDistance and clipBoundaryEnabled.
   */
  public TvResult setClippingBoundary(GePoint2dArray clipBoundary, GeMatrix3d secondaryBoundaryMatrix, GeMatrix3d blockReferenceMatrix, double frontClipDistance) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setClippingBoundary__SWIG_2(swigCPtr, this, GePoint2dArray.getCPtr(clipBoundary), clipBoundary, GeMatrix3d.getCPtr(secondaryBoundaryMatrix), secondaryBoundaryMatrix, GeMatrix3d.getCPtr(blockReferenceMatrix), blockReferenceMatrix, frontClipDistance));
  }

  /**
   * Sends only the boundary and the two matrices.
   */
  public TvResult setClippingBoundary(GePoint2dArray clipBoundary, GeMatrix3d secondaryBoundaryMatrix, GeMatrix3d blockReferenceMatrix) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsert_setClippingBoundary__SWIG_3(swigCPtr, this, GePoint2dArray.getCPtr(clipBoundary), clipBoundary, GeMatrix3d.getCPtr(secondaryBoundaryMatrix), secondaryBoundaryMatrix, GeMatrix3d.getCPtr(blockReferenceMatrix), blockReferenceMatrix));
  }

}
