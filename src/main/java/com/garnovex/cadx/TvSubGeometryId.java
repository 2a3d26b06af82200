/*
 * Identifies part of a geometry by a sub-geometry type and a set of indexes kept in a native
 * object. Indexes can be added one at a time or in bulk, set from an array, cleared, tested singly
 * or as a batch, and read back as an array or as a set. Copying, comparison and rebinding to a raw
 * address work as in the other wrappers, and TvSubItemPath exposes one of these as its last part.
 */
package com.garnovex.cadx;

public class TvSubGeometryId extends NativeObjectWrapper {
  private transient long swigCPtr;

  protected TvSubGeometryId(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast pointer, while swigCPtr keeps this type's pointer.
    super(SouthCADJNI.TvSubGeometryId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvSubGeometryId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSubGeometryId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void addIndex(long item, boolean ignoreDuplicates) {
    // The two-argument overloads let the caller choose whether a repeated index is ignored. The
    // one-argument overloads further down reach different native entries and take no such flag.
    SouthCADJNI.TvSubGeometryId_addIndex__SWIG_0(swigCPtr, this, item, ignoreDuplicates);
  }

  public void addIndexes(UInt32Array indexArray, boolean ignoreDuplicates) {
    SouthCADJNI.TvSubGeometryId_addIndexes__SWIG_0(swigCPtr, this, UInt32Array.getCPtr(indexArray), indexArray, ignoreDuplicates);
  }

  public void clear() {
    SouthCADJNI.TvSubGeometryId_clear(swigCPtr, this);
  }

  public UInt32Array indexes() {
    // Returns an owned UInt32Array, so its native storage is freed when that wrapper is deleted or
    // finalized.
    return new UInt32Array(SouthCADJNI.TvSubGeometryId_indexes(swigCPtr, this), true);
  }

  public UIntSet indexesMap() {
    // The same indexes as a UIntSet, also owned by the returned wrapper.
    return new UIntSet(SouthCADJNI.TvSubGeometryId_indexesMap(swigCPtr, this), true);
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvSubGeometryId_isEmpty(swigCPtr, this);
  }

  public boolean isEqual(TvSubGeometryId otherNativeObj) {
    return SouthCADJNI.TvSubGeometryId_isEqual(swigCPtr, this, TvSubGeometryId.getCPtr(otherNativeObj), otherNativeObj);
  }

  public boolean isMember(long item) {
    return SouthCADJNI.TvSubGeometryId_isMember__SWIG_0(swigCPtr, this, item);
  }

  public void setFromOther(TvSubGeometryId otherNativeObj) {
    SouthCADJNI.TvSubGeometryId_setFromOther(swigCPtr, this, TvSubGeometryId.getCPtr(otherNativeObj), otherNativeObj);
  }

  public void setIndexes(UInt32Array indexArray) {
    SouthCADJNI.TvSubGeometryId_setIndexes(swigCPtr, this, UInt32Array.getCPtr(indexArray), indexArray);
  }

  public void setObj(long pPointer) {
    SouthCADJNI.TvSubGeometryId_setObj(swigCPtr, this, pPointer);
  }

  public void setType(TvSubGeometryType type) {
    // A null type throws NullPointerException at swigValue() before the native call.
    SouthCADJNI.TvSubGeometryId_setType(swigCPtr, this, type.swigValue());
  }

  public TvSubGeometryType type() {
    return TvSubGeometryType.swigToEnum(SouthCADJNI.TvSubGeometryId_type(swigCPtr, this));
  }

  public void addIndex(long item) {
    SouthCADJNI.TvSubGeometryId_addIndex__SWIG_1(swigCPtr, this, item);
  }

  public void addIndexes(UInt32Array indexArray) {
    SouthCADJNI.TvSubGeometryId_addIndexes__SWIG_1(swigCPtr, this, UInt32Array.getCPtr(indexArray), indexArray);
  }

  public void isMember(UInt32Array arrayOfIndices, RawByteArray memberMask) {
    // The batch form returns nothing; both arrays go to the native call by pointer, memberMask
    // beside the queried indices.
    SouthCADJNI.TvSubGeometryId_isMember__SWIG_1(swigCPtr, this, UInt32Array.getCPtr(arrayOfIndices), arrayOfIndices, RawByteArray.getCPtr(memberMask), memberMask);
  }

  public TvSubGeometryId(long pAcisObject) {
    this(SouthCADJNI.new_TvSubGeometryId__SWIG_0(pAcisObject), true);
  }

  public TvSubGeometryId() {
    this(SouthCADJNI.new_TvSubGeometryId__SWIG_1(), true);
  }

  public TvSubGeometryId(TvSubGeometryId rhs) {
    this(SouthCADJNI.new_TvSubGeometryId__SWIG_2(TvSubGeometryId.getCPtr(rhs), rhs), true);
  }

  public TvSubGeometryId(TvSubGeometryType type, UInt32Array indexArray) {
    // Builds a new owned id from the type's native value and indexArray; a null type throws
    // NullPointerException first.
    this(SouthCADJNI.new_TvSubGeometryId__SWIG_3(type.swigValue(), UInt32Array.getCPtr(indexArray), indexArray), true);
  }

}
