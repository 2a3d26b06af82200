/*
 * Wraps the native DimStyleTable, a SymbolTable subclass, and adds only ways to obtain one. These
 * are cast and typeof on an existing BaseObject, create, the public constructor, and open by
 * DbObjectId with an optional mode and undo flag. Each wrapper owns its handle, and delete frees
 * this level before SymbolTable's.
 */
package com.garnovex.cadx;

public class DimStyleTable extends SymbolTable {
  /**
   * Hands the upcast handle to SymbolTable and keeps the unconverted handle in swigCPtr for this
   * class's own native calls.
   */
  protected DimStyleTable(long objectHandle, boolean owner) {
    super(SouthCADJNI.DimStyleTable_SWIGUpcast(objectHandle), owner);
    swigCPtr = objectHandle;
  }


  public static DimStyleTable cast(BaseObject base) {
    return new DimStyleTable(SouthCADJNI.DimStyleTable_cast(BaseObject.getCPtr(base), base), true);
  }

  public static boolean typeof(BaseObject base) {
    return SouthCADJNI.DimStyleTable_typeof(BaseObject.getCPtr(base), base);
  }

  public static DimStyleTable create() {
    return new DimStyleTable(SouthCADJNI.DimStyleTable_create(), true);
  }

  /**
   * mode and beginUndoRecord are passed straight through. A null mode throws NullPointerException
   * from swigValue() before the native call.
   */
  public static DimStyleTable open(DbObjectId id, OpenMode mode, boolean beginUndoRecord) {
    return new DimStyleTable(SouthCADJNI.DimStyleTable_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), beginUndoRecord), true);
  }

  public DimStyleTable() {
    this(SouthCADJNI.new_DimStyleTable(), true);
  }

  public static DimStyleTable open(DbObjectId id, OpenMode mode) {
    return new DimStyleTable(SouthCADJNI.DimStyleTable_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public static DimStyleTable open(DbObjectId id) {
    return new DimStyleTable(SouthCADJNI.DimStyleTable_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

  protected static long getCPtr(DimStyleTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete, and zeroing swigCPtr afterwards, makes repeated
   * calls and a later finalize do nothing at this level.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DimStyleTable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }


  private transient long swigCPtr;

}
