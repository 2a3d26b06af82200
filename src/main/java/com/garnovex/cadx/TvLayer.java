/*
 * Wraps a native layer and exposes its properties as getter and setter pairs. Setters return a
 * TvResult status mapped from the native code. Getters of compound values return new wrappers that
 * own their native values, while strings and booleans come back directly. delete frees the native
 * layer once if owned, zeroes swigCPtr, then delegates to TvHandledObject.
 */
package com.garnovex.cadx;

public class TvLayer extends TvHandledObject {
  /**
   * Native layer address used by every call here; zero after delete.
   */
  private transient long swigCPtr;

  protected TvLayer(long cPtr, boolean cMemoryOwn) {
    // The parent gets the upcast address, while this class keeps cPtr for its own calls.
    super(SouthCADJNI.TvLayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native delete and zeroing the pointer afterwards make a second
   * call do nothing at this level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * There is no resolver-free overload here; a null resolver reaches native code as address 0.
   */
  public TvResult copyTo(TvLayerId targetId, TvAttributeResolver activeResolver) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_copyTo(swigCPtr, this, TvLayerId.getCPtr(targetId), targetId, TvAttributeResolver.getCPtr(activeResolver), activeResolver));
  }

  /**
   * Each call builds a new TvColorDef that owns its native value, so callers should delete it or
   * leave it to finalize.
   */
  public TvColorDef getColor() {
    return new TvColorDef(SouthCADJNI.TvLayer_getColor(swigCPtr, this), true);
  }

  public String getDescription() {
    return SouthCADJNI.TvLayer_getDescription(swigCPtr, this);
  }

  public boolean getIsByBlock() {
    return SouthCADJNI.TvLayer_getIsByBlock(swigCPtr, this);
  }

  public TvLineWeightDef getLineWeight() {
    return new TvLineWeightDef(SouthCADJNI.TvLayer_getLineWeight(swigCPtr, this), true);
  }

  public TvLinetypeDef getLinetype() {
    return new TvLinetypeDef(SouthCADJNI.TvLayer_getLinetype(swigCPtr, this), true);
  }

  public TvMaterialDef getMaterial() {
    return new TvMaterialDef(SouthCADJNI.TvLayer_getMaterial(swigCPtr, this), true);
  }

  public String getName() {
    return SouthCADJNI.TvLayer_getName(swigCPtr, this);
  }

  /**
   * Reads a native flag separate from getVisible; this wrapper does not relate the two.
   */
  public boolean getTotallyInvisible() {
    return SouthCADJNI.TvLayer_getTotallyInvisible(swigCPtr, this);
  }

  public TvTransparencyDef getTransparency() {
    return new TvTransparencyDef(SouthCADJNI.TvLayer_getTransparency(swigCPtr, this), true);
  }

  public boolean getVisible() {
    return SouthCADJNI.TvLayer_getVisible(swigCPtr, this);
  }

  public TvResult setColor(TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setColor(swigCPtr, this, TvColorDef.getCPtr(color), color));
  }

  public TvResult setDescription(String description) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setDescription(swigCPtr, this, description));
  }

  public TvResult setIsByBlock(boolean isByBlock) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setIsByBlock(swigCPtr, this, isByBlock));
  }

  public TvResult setLineWeight(TvLineWeightDef lineWeight) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setLineWeight(swigCPtr, this, TvLineWeightDef.getCPtr(lineWeight), lineWeight));
  }

  public TvResult setLinetype(TvLinetypeDef linetype) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setLinetype(swigCPtr, this, TvLinetypeDef.getCPtr(linetype), linetype));
  }

  public TvResult setMaterial(TvMaterialDef material) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setMaterial(swigCPtr, this, TvMaterialDef.getCPtr(material), material));
  }

  public TvResult setName(String name) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setName(swigCPtr, this, name));
  }

  /**
   * Sets the flag read back by getTotallyInvisible, independently of setVisible.
   */
  public TvResult setTotallyInvisible(boolean layerTotallyInvisible) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setTotallyInvisible(swigCPtr, this, layerTotallyInvisible));
  }

  public TvResult setTransparency(TvTransparencyDef transparency) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setTransparency(swigCPtr, this, TvTransparencyDef.getCPtr(transparency), transparency));
  }

  public TvResult setVisible(boolean visible) {
    return TvResult.swigToEnum(SouthCADJNI.TvLayer_setVisible(swigCPtr, this, visible));
  }

  /**
   * Allocates a new native layer and takes ownership of it.
   */
  public TvLayer() {
    this(SouthCADJNI.new_TvLayer(), true);
  }

}
