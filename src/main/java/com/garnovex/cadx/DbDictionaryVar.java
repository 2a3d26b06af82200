/*
 * Wraps a native dictionary variable holding one value. The value can be written as text, int,
 * boolean, double or a 2D or 3D point, and read back as text or converted into a holder the caller
 * supplies. open, cast and create each produce an owning wrapper around a native pointer, and
 * every instance method forwards swigCPtr and the wrapper itself to a SouthCADJNI call. delete()
 * releases the native object once and then lets the superclass handle its own pointer.
 */
package com.garnovex.cadx;

public class DbDictionaryVar extends DbObject {

	  private transient long swigCPtr;

	  protected DbDictionaryVar(long cPtr, boolean cMemoryOwn) {
	    super(SouthCADJNI.DbDictionaryVar_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  public static DbDictionaryVar cast(BaseObject src) {
	    return new DbDictionaryVar(SouthCADJNI.DbDictionaryVar_cast(BaseObject.getCPtr(src), src), true);
	  }

	  public static DbDictionaryVar create() {
	    return new DbDictionaryVar(SouthCADJNI.DbDictionaryVar_create(), true);
	  }

	  protected static long getCPtr(DbDictionaryVar obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * The three open overloads each call a separate native entry point rather than delegating to
	   * one another, so any default for an omitted openMode or openErasedRec is left to the native
	   * side. A null openMode fails with NullPointerException at swigValue() before any native
	   * call.
	   */
	  public static DbDictionaryVar open(DbObjectId objectId, OpenMode openMode, boolean openErasedRec) {
	    return new DbDictionaryVar(SouthCADJNI.DbDictionaryVar_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedRec), true);
	  }

	  public static boolean typeof(BaseObject src) {
	    return SouthCADJNI.DbDictionaryVar_typeof(BaseObject.getCPtr(src), src);
	  }

	  /**
	   * Ownership is cleared before the native delete and the pointer zeroed after it, so a second
	   * delete or a later finalize skips the release instead of freeing twice.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthCADJNI.delete_DbDictionaryVar(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	    super.delete();
	  }

	  protected void finalize() {
	    delete();
	  }

	  public short getSchema() {
	    return SouthCADJNI.DbDictionaryVar_getSchema(swigCPtr, this);
	  }

	  public void setSchema(short schema) {
	    SouthCADJNI.DbDictionaryVar_setSchema(swigCPtr, this, schema);
	  }

	  public void setValue(String value) {
	    SouthCADJNI.DbDictionaryVar_setValue__SWIG_0(swigCPtr, this, value);
	  }

	  public String value() {
	    return SouthCADJNI.DbDictionaryVar_value(swigCPtr, this);
	  }

	  /**
	   * Each valueAs variant hands the native call the holder's pointer together with the holder
	   * object, which keeps the holder reachable for the duration of the call; the boolean
	   * returned is the native call's result.
	   */
	  public boolean valueAs(StringResult value0) {
	    return SouthCADJNI.DbDictionaryVar_valueAs__SWIG_0(swigCPtr, this, StringResult.getCPtr(value0), value0);
	  }

	  public boolean valueAsBool(BoolResult value0) {
	    return SouthCADJNI.DbDictionaryVar_valueAsBool(swigCPtr, this, BoolResult.getCPtr(value0), value0);
	  }

	  public boolean valueAsDouble(DoubleResult value0) {
	    return SouthCADJNI.DbDictionaryVar_valueAsDouble(swigCPtr, this, DoubleResult.getCPtr(value0), value0);
	  }

	  public boolean valueAsInt(IntResult value0) {
	    return SouthCADJNI.DbDictionaryVar_valueAsInt(swigCPtr, this, IntResult.getCPtr(value0), value0);
	  }

	  public static DbDictionaryVar open(DbObjectId objectId, OpenMode openMode) {
	    return new DbDictionaryVar(SouthCADJNI.DbDictionaryVar_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
	  }

	  public void setValue(int value) {
	    SouthCADJNI.DbDictionaryVar_setValue__SWIG_1(swigCPtr, this, value);
	  }

	  public boolean valueAs(GePoint2d value0) {
	    return SouthCADJNI.DbDictionaryVar_valueAs__SWIG_1(swigCPtr, this, GePoint2d.getCPtr(value0), value0);
	  }

	  /**
	   * Uses the new_DbDictionaryVar entry point rather than the create one; both give a wrapper
	   * that owns its native object.
	   */
	  public DbDictionaryVar() {
	    this(SouthCADJNI.new_DbDictionaryVar(), true);
	  }

	  public static DbDictionaryVar open(DbObjectId objectId) {
	    return new DbDictionaryVar(SouthCADJNI.DbDictionaryVar_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
	  }

	  public void setValue(boolean value) {
	    SouthCADJNI.DbDictionaryVar_setValue__SWIG_2(swigCPtr, this, value);
	  }

	  public boolean valueAs(GePoint3d value0) {
	    return SouthCADJNI.DbDictionaryVar_valueAs__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(value0), value0);
	  }

	  public void setValue(double value) {
	    SouthCADJNI.DbDictionaryVar_setValue__SWIG_3(swigCPtr, this, value);
	  }

	  public void setValue(GePoint2d value) {
	    SouthCADJNI.DbDictionaryVar_setValue__SWIG_4(swigCPtr, this, GePoint2d.getCPtr(value), value);
	  }

	  public void setValue(GePoint3d value) {
	    SouthCADJNI.DbDictionaryVar_setValue__SWIG_5(swigCPtr, this, GePoint3d.getCPtr(value), value);
	  }

	}
