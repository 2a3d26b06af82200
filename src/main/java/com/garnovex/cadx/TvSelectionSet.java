/*
 * Wraps a native selection set that holds entities, sub-entities addressed by a TvSubItemPath, and
 * geometry data. Edits and clear return a TvResult converted from the native int. The isMember
 * overloads each call a separate native function chosen by argument types. getIterator, getOptions
 * and clone each return a new wrapper that owns what native code returned. A set is built from
 * TvSelectionOptions through createObject, or with the plain constructor.
 */
package com.garnovex.cadx;

public class TvSelectionSet extends TvObject {
  private transient long swigCPtr;

  protected TvSelectionSet(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvSelectionSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static TvSelectionSet createObject(TvSelectionOptions pOptions) {
    // A null options argument passes address 0.
    return new TvSelectionSet(SouthCADJNI.TvSelectionSet_createObject(TvSelectionOptions.getCPtr(pOptions), pOptions), true);
  }

  protected static long getCPtr(TvSelectionSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSelectionSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }


  public TvResult appendEntity(TvEntityId newEntId)  {
    // Arguments go down as an address and object pair; getCPtr maps a null entity id to 0.
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSet_appendEntity(swigCPtr, this, TvEntityId.getCPtr(newEntId), newEntId));
  }

  public TvResult appendSubEntity(TvEntityId entId, TvSubItemPath path)  {
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSet_appendSubEntity(swigCPtr, this, TvEntityId.getCPtr(entId), entId, TvSubItemPath.getCPtr(path), path));
  }

  public TvResult clear()  {
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSet_clear(swigCPtr, this));
  }

  protected void finalize() {
    delete();
  }

  public TvSelectionSetIterator getIterator()  {
    // The iterator wrapper owns its native object, so deleting it when done releases native memory
    // without waiting for finalize.
    return new TvSelectionSetIterator(SouthCADJNI.TvSelectionSet_getIterator(swigCPtr, this), true);
  }

  public TvSelectionOptions getOptions()  {
    return new TvSelectionOptions(SouthCADJNI.TvSelectionSet_getOptions(swigCPtr, this), true);
  }

  public boolean isMember(TvEntityId entId)  {
    return SouthCADJNI.TvSelectionSet_isMember__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(entId), entId);
  }

  public long numItems()  {
    return SouthCADJNI.TvSelectionSet_numItems(swigCPtr, this);
  }

  public TvResult removeEntity(TvEntityId newEntId)  {
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSet_removeEntity(swigCPtr, this, TvEntityId.getCPtr(newEntId), newEntId));
  }

  public TvResult removeSubEntity(TvEntityId entId, TvSubItemPath path)  {
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSet_removeSubEntity(swigCPtr, this, TvEntityId.getCPtr(entId), entId, TvSubItemPath.getCPtr(path), path));
  }

  /**
   * Overrides Object.clone without calling super.clone, so it declares no
   * CloneNotSupportedException. The result comes from native code and is owned by the new wrapper.
   */
  public TvSelectionSet clone()  {
    return new TvSelectionSet(SouthCADJNI.TvSelectionSet_clone(swigCPtr, this), true);
  }

  public boolean isMember(TvEntityId entId, TvSubItemPath subItem)  {
    return SouthCADJNI.TvSelectionSet_isMember__SWIG_1(swigCPtr, this, TvEntityId.getCPtr(entId), entId, TvSubItemPath.getCPtr(subItem), subItem);
  }

  public TvSelectionSet()  {
    this(SouthCADJNI.new_TvSelectionSet(), true);
  }

  public boolean isMember(TvGeometryDataId dataId)  {
    return SouthCADJNI.TvSelectionSet_isMember__SWIG_2(swigCPtr, this, TvGeometryDataId.getCPtr(dataId), dataId);
  }

  /**
   * Returns native bytes wrapped in RawByteArray rather than a boolean, for a list of select ids
   * at a sub-geometry level. A null selectLevel throws NullPointerException before the native
   * call.
   */
  public RawByteArray isMember(TvGeometryDataId dataId, UInt32Array selectIds, TvSubGeometryType selectLevel)  {
    return new RawByteArray(SouthCADJNI.TvSelectionSet_isMember__SWIG_3(swigCPtr, this, TvGeometryDataId.getCPtr(dataId), dataId, UInt32Array.getCPtr(selectIds), selectIds, selectLevel.swigValue()), true);
  }

  /**
   * Same query without a level, sent to a separate native function.
   */
  public RawByteArray isMember(TvGeometryDataId dataId, UInt32Array selectIds)  {
    return new RawByteArray(SouthCADJNI.TvSelectionSet_isMember__SWIG_4(swigCPtr, this, TvGeometryDataId.getCPtr(dataId), dataId, UInt32Array.getCPtr(selectIds), selectIds), true);
  }

}
