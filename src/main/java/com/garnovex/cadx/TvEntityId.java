/*
 * Wraps a native identifier extending TvId that leads to an entity. It reports the owner model and
 * block, WCS extents and a type code, and it opens the entity either generically or as an insert,
 * light or camera. Each open method has one overload taking a TvOpenMode and one without, and each
 * overload calls a different native entry point. The nested EntityTypes enum maps the native type
 * code returned for getType().
 */
package com.garnovex.cadx;

/**
  <c>TvEntityId</c> class.
*/

public class TvEntityId extends TvId {
  private transient long swigCPtr;
  
  protected TvEntityId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvEntityId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvEntityId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvEntityId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public TvModelId getOwnerModel() {
    return new TvModelId(SouthCADJNI.TvEntityId_getOwnerModel(swigCPtr, this), true);
  }
  
  public TvBlockId getOwnerBlock() {
    return new TvBlockId(SouthCADJNI.TvEntityId_getOwnerBlock(swigCPtr, this), true);
  }
  
  public TvEntity openObject(TvOpenMode mode) {
    // The mode is sent as its swigValue(). A zero native result becomes null, and otherwise the
    // caller owns the returned TvEntity.
    long cPtr = SouthCADJNI.TvEntityId_openObject__SWIG_0(swigCPtr, this, mode.swigValue());
    return (cPtr == 0) ? null : new TvEntity(cPtr, true);
  }
  
  public TvInsert openObjectAsInsert(TvOpenMode mode) {
    long cPtr = SouthCADJNI.TvEntityId_openObjectAsInsert__SWIG_0(swigCPtr, this, mode.swigValue());
    // Here too a zero handle, not an exception, marks failure, so callers must check for null
    // before using the TvInsert.
    return (cPtr == 0) ? null : new TvInsert(cPtr, true);
  }
  
  public TvLight openObjectAsLight(TvOpenMode mode) {
    long cPtr = SouthCADJNI.TvEntityId_openObjectAsLight__SWIG_0(swigCPtr, this, mode.swigValue());
    return (cPtr == 0) ? null : new TvLight(cPtr, true);
  }
  
  public TvCamera openObjectAsCamera(TvOpenMode mode) {
    long cPtr = SouthCADJNI.TvEntityId_openObjectAsCamera__SWIG_0(swigCPtr, this, mode.swigValue());
    return (cPtr == 0) ? null : new TvCamera(cPtr, true);
  }
  
  public enum EntityTypes {
    kUndefined(SouthCADJNI.TvEntityId_kUndefined_get()),
    kEntity(SouthCADJNI.TvEntityId_kEntity_get()),
    kInsert(SouthCADJNI.TvEntityId_kInsert_get()),
    kLight(SouthCADJNI.TvEntityId_kLight_get()),
    kCamera(SouthCADJNI.TvEntityId_kCamera_get());
  
    public final int swigValue() {
      return swigValue;
    }
  
    public static EntityTypes swigToEnum(int swigValue) {
      EntityTypes[] swigValues = EntityTypes.class.getEnumConstants();
      // Uses the same lookup as the other enums: an index fast path when the code equals the
      // constant's position, a linear scan otherwise, and IllegalArgumentException if no constant
      // matches.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (EntityTypes swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + EntityTypes.class + " with value " + swigValue);
    }
  
    private EntityTypes() {
      this.swigValue = SwigNext.next++;
    }
  
    private EntityTypes(int swigValue) {
      this.swigValue = swigValue;
      // Records the next value so that a constant declared without one would follow this one, e.g.
      // after a value of 4 the next would be 5.
      SwigNext.next = swigValue+1;
    }
  
    private EntityTypes(EntityTypes swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
  
    private final int swigValue;
  
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public TvEntity openObject() {
    // Uses the native overload without a mode argument, and returns null on a zero handle like the
    // version that takes a mode.
    long cPtr = SouthCADJNI.TvEntityId_openObject__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new TvEntity(cPtr, true);
  }

  public TvInsert openObjectAsInsert() {
    long cPtr = SouthCADJNI.TvEntityId_openObjectAsInsert__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new TvInsert(cPtr, true);
  }

  public TvLight openObjectAsLight() {
    long cPtr = SouthCADJNI.TvEntityId_openObjectAsLight__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new TvLight(cPtr, true);
  }

  public TvCamera openObjectAsCamera() {
    long cPtr = SouthCADJNI.TvEntityId_openObjectAsCamera__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new TvCamera(cPtr, true);
  }

  public GeExtents3d getWCSExtents() {
    // Returns a new owning GeExtents3d built from the native result.
    return new GeExtents3d(SouthCADJNI.TvEntityId_getWCSExtents(swigCPtr, this), true);
  }

  public EntityTypes getType() {
    // A native code with no matching constant makes this throw IllegalArgumentException from
    // EntityTypes.swigToEnum.
    return EntityTypes.swigToEnum(SouthCADJNI.TvEntityId_getType(swigCPtr, this));
  }

  public TvEntityId() {
    this(SouthCADJNI.new_TvEntityId(), true);
  }

}
