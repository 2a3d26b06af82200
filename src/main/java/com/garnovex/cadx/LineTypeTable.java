/*
 * Wraps a linetype table reached through SouthCADJNI, with the same lifetime scheme as
 * LayerTableRecord: create, cast, each open overload and the public constructor all return
 * wrappers that own their handle. The base SymbolTable keeps an upcast copy of the handle, and
 * delete frees the object at most once before clearing the base. The two lookups return the ids of
 * special linetypes as new owning DbObjectId wrappers.
 */
package com.garnovex.cadx;

public class LineTypeTable extends SymbolTable {
	protected LineTypeTable(long cPtr, boolean cMemoryOwn) {
		// The base receives the upcast handle, and this class keeps the unconverted one for its
		// own calls.
		super(SouthCADJNI.LineTypeTable_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(LineTypeTable obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	private transient long swigCPtr;

	public static LineTypeTable cast(BaseObject object) {
		LineTypeTable ret = new LineTypeTable(SouthCADJNI.LineTypeTable_cast(BaseObject.getCPtr(object), object), true);
		return ret;
	}
	
  public static LineTypeTable create() {
    return new LineTypeTable(SouthCADJNI.LineTypeTable_create(), true);
  }

  @Override
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Dropping ownership first means that a repeated delete, or the finalizer after an
        // explicit delete, skips delete_LineTypeTable.
        swigCMemOwn = false;
        SouthCADJNI.delete_LineTypeTable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  

  public static LineTypeTable open(DbObjectId baseId, OpenMode openMode, boolean openErasedRecord) {
    // A null openMode throws NullPointerException here, before SouthCADJNI is called.
    return new LineTypeTable(SouthCADJNI.LineTypeTable_open__SWIG_0(DbObjectId.getCPtr(baseId), baseId, openMode.swigValue(), openErasedRecord), true);
  }

  public static boolean typeof(BaseObject anyObjectPtr) {
    return SouthCADJNI.LineTypeTable_typeof(BaseObject.getCPtr(anyObjectPtr), anyObjectPtr);
  }

  public DbObjectId getLinetypeByBlockId() {
    // Every call creates a new owning DbObjectId wrapper, so comparing two results by Java
    // reference does not compare the ids.
    return new DbObjectId(SouthCADJNI.LineTypeTable_getLinetypeByBlockId(swigCPtr, this), true);
  }

  public DbObjectId getLinetypeByLayerId() {
    return new DbObjectId(SouthCADJNI.LineTypeTable_getLinetypeByLayerId(swigCPtr, this), true);
  }

  public static LineTypeTable open(DbObjectId baseId, OpenMode openMode) {
    return new LineTypeTable(SouthCADJNI.LineTypeTable_open__SWIG_1(DbObjectId.getCPtr(baseId), baseId, openMode.swigValue()), true);
  }

  public LineTypeTable() {
    this(SouthCADJNI.new_LineTypeTable(), true);
  }

  public static LineTypeTable open(DbObjectId baseId) {
    return new LineTypeTable(SouthCADJNI.LineTypeTable_open__SWIG_2(DbObjectId.getCPtr(baseId), baseId), true);
  }

}
